/*
 * Keeps a fixed pool of ten pop-up window slots, stores each slot's properties as a row of static
 * ints in windowList, and animates and draws those slots every frame. createWindow clamps a
 * requested size and places the box beside, above or below an anchor point. It then calls
 * initWindow, which claims the first free slot, seeds the animation counters and returns the slot
 * index that closeWindow, clearWindow and setWindowPos take as a handle. drawWindow walks every
 * slot once per frame, and drawAWindow steps the opening or closing animation and renders it
 * through winDraw and drawWinLine in one of three frame styles. closeWindow relies on the SAVE
 * column that drawAWindow writes when an opening ends. The image and camera-relative styles index
 * border_Image, so initBorderImg must run before such a window is drawn.
 */
package com.valvotia.ui;

import game.CTools;
import game.Camera;
import game.IGame;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

/**
 * Windows are plain int rows, not objects; implementing IGame brings in the screen size and colour
 * constants used here without qualification.
 */
public class Windows implements IGame {
    /**
     * Values kept at WINDOWS_STATUS. NULL marks a free slot that initWindow may claim; drawAWindow
     * counts the OPENING variants down to OPENED and the CLOSING variants up and back to NULL.
     */
    public static final byte WINDOWS_STATE_NULL = 0;
    public static final byte WINDOWS_STATE_OPENED = 1;
    public static final byte WINDOWS_STATE_OPENING = 2;
    public static final byte WINDOWS_STATE_CLOSING = 3;
    public static final byte WINDOWS_STATE_MOVING = 4;
    public static final byte WINDOWS_STATE_OPENING_H = 5;
    public static final byte WINDOWS_STATE_OPENING_V = 6;
    public static final byte WINDOWS_STATE_CLOSING_H = 7;
    public static final byte WINDOWS_STATE_CLOSING_V = 8;

    /**
     * Values kept at WINDOWS_SHOW_TYPE; ARROW makes the borderless style draw a triangle pointing
     * from the box to the anchor point.
     */
    public static final byte WINDOWS_SHOW_TYPE_NORMAL = 0;
    public static final byte WINDOWS_SHOW_TYPE_ARROW = 1;

    /**
     * Values kept at WINDOWS_FLAG. drawAWindow writes CLOSED while a window animates and OPENED on
     * each frame it is drawn open, so callers can test whether the box is fully shown;
     * createWindow seeds NULL.
     */
    public static final byte FLAG_NULL = -1;
    public static final byte FLAG_CLOSED = 0;
    public static final byte FLAG_OPENED = 1;

    /**
     * Values kept at WINDOWS_FRAME_TYPE. Frame type 2 has no constant here: it draws a filled box
     * and lines shifted by the camera offset, and it is the only type that setWindowPos will move.
     */
    public static final byte WINDOWS_DRAW_TYPE_USEIMAGE = 0;
    //直接画出边框,不使用图片渲染
    public static final byte WINDOWS_DRAW_TYPE_UN_USEIMAGE = 1;

    public static final byte WINDOWS_LOCKPOS = 2;
    public static final byte WINDOWS_XTIMES = 6;
    public static final byte WINDOWS_YTIMES = 7;
    /**
     * 6 and 4 equal the pixels per counter step that initWindow and drawAWindow write as literals
     * for full and one-axis animations.
     */
    public static final byte WINDOWS_TIMES = 6;
    public static final byte WINDOWS_TIMES_HV = 4;
    public static final byte WINDOWS_WIDTH = 3;
    public static final byte WINDOWS_HEIGHT = 4;
    public static final byte WINDOWS_COLOR = 5;
    public static final byte WINDOWS_FLAG = 8;
    public static final byte WINDOWS_SAVE = 9;
    /**
     * Column indices into each windowList row. WINDOWS_PRO_LENGTH is the row length, so a new
     * column needs an unused index and a larger length.
     */
    public static final byte WINDOWS_STATUS = 0;
    public static final byte WINDOWS_XPOS = 1;
    public static final byte WINDOWS_YPOS = 2;
    public static final byte WINDOWS_STARTPOS_X = 10;
    public static final byte WINDOWS_STARTPOS_Y = 11;
    public static final byte WINDOWS_SHOW_TYPE = 12;
    public static final byte WINDOWS_FRAME_TYPE = 13;
    public static final byte WINDOWS_PRO_LENGTH = 14;
    /**
     * Ten slots means at most ten windows can exist at once; initWindow returns -1 when all of
     * them are taken.
     */
    public static final int numberOfWindows = 10;
    public static byte list_Size;
    public static byte list_Capcity;
    public static byte opDrawIndex;
    public static int opIndex;
    public static String opDlgStr;
    /**
     * windowFrameColor outlines the borderless style and the sides of the arrow. windowBackColor
     * fills that style's body and the arrow, so the arrow blends into the body.
     */
    public static int windowFrameColor = COLOR_LINE2;
    public static int windowBackColor = 0xF9F5D1;
    public static int windowColor1 = 0x3F77AAFF;
    public static int windowColor2 = 0x3F7700FF;
    public static int windowColor3 = 0x7F3D4959;
    public static int windowColor4 = -1;
    /**
     * Animation steps applied per drawAWindow call, with only the last step drawn, so 2 moves the
     * box twice as fast at one draw per frame. At 0 the loops never run, so an animating window
     * neither draws nor progresses.
     */
    public static int windowspeed = 2;
    public static int windowbackoffset = 2;
    public static int wincornerimg = 2;
    public static int openedWindow = -1;
    public static int openedWindow1 = -1;
    public static int openedWindow2 = -1;
    public static int openedWindow3 = -1;
    public static int openedWindow4 = -1;
    public static int[] windowID = new int[numberOfWindows];
    /**
     * Holds one row per slot, indexed by the column constants above; the row index is the window
     * handle.
     */
    public static int[][] windowList = new int[numberOfWindows][WINDOWS_PRO_LENGTH];
    public static final byte BORDER_WIDTH = 18;
    public static final byte BORDER_HEIGHT = 18;
    private static Image[] border_Image;
    /**
     * Scratch buffer for the arrow: the tip's x,y, then the two base corners' x,y. One buffer is
     * shared by every draw.
     */
    public static int G_TEMP_POINTS[] = new int[6];
    public static short G_ARROW_WIDTH = 10;
    /**
     * drawWindow sets this before drawing each slot. FindAndDrawArrowPoint and the show-type test
     * in drawWinLine read it instead of a parameter, so a direct drawAWindow call uses whichever
     * slot drawWindow set last.
     */
    public static int S_Cur_Window_ID;

    public Windows() {
    }

    /**
     * Overwrites the single shared set of list settings and resets both op indexes to 0.
     */
    public static void initList(byte size, byte capcity, String opStr) {
        list_Size = size;
        list_Capcity = capcity;
        opIndex = 0;
        opDrawIndex = 0;
        opDlgStr = opStr;
    }

    /**
     * Returns the slot index from initWindow, or -1 when every slot is busy. offset is the gap
     * between the anchor (x, y) and the box; isDialog also sends a wide box above the anchor even
     * when the anchor is in the top half.
     */
    public static int createWindow(int status, int x, int y, int w, int h, int offset, int color, boolean isDialog, int frameType) {
        int windowID ;
        int Wxpos;
        int Wypos;
        // All clamping and edge alignment below measure against these fixed 470 and 310 bounds,
        // not S_WIDTH/S_HEIGHT.
        int widthMax = 470;
        int heightMax = 310;
        int halfWX = S_WIDTH_HALF;
        int halfWY = S_HEIGHT_HALF;
        if (w >= widthMax) {
            w = widthMax;
        }

        if (h >= heightMax) {
            h = heightMax;
        }

        // A wide box is capped at heightMax - offset, and a tall or square one at widthMax -
        // offset. Example: w=400, h=100, offset=8 gives w=302. The h test never changes h, because
        // h is already at most 310.
        if (w > h) {
            if (h >= widthMax) {
                h = widthMax;
            }

            if (w >= heightMax - offset) {
                w = heightMax - offset;
            }
        } else if (w >= widthMax - offset) {
            w = widthMax - offset;
        }

        // A tall or square box sits to the side of the anchor and is centred on it vertically; a
        // wide box goes above or below it.
        if (w <= h) {
            // Left half: the box starts offset px right of the anchor and its width is cut to end
            // at 470. Right half: the box ends offset px left of the anchor, or, if it cannot fit
            // there, starts at 10 and shrinks to x - offset.
            if (x <= halfWX) {
                Wxpos = x + offset;
                if (w >= widthMax - Wxpos) {
                    w = widthMax - Wxpos;
                }
            } else if (x - offset > w) {
                Wxpos = x - offset - w;
            } else {
                Wxpos = 10;
                w = x - offset;
            }

            // Centred on y, pinned to 10 when y ≤ h/2. In the lower half the bottom is pinned at
            // 310 when centring would pass it. Example: y=280, h=100: 50 ≥ 310-280=30, so
            // Wypos=210.
            if (y <= halfWY) {
                if (h / 2 - y >= 0) {
                    Wypos = 10;
                } else {
                    Wypos = y - h / 2;
                }
            } else if (h / 2 < y) {
                if (h < heightMax) {
                    if (h / 2 >= heightMax - y) {
                        Wypos = heightMax - h;
                    } else {
                        Wypos = y - h / 2;
                    }
                } else {
                    Wypos = 10;
                }
            } else {
                Wypos = 10;
            }
        } else {
            // In the top half, and when the box is not a dialog, it goes offset px below the
            // anchor; otherwise its bottom sits offset px above y.
            if (y <= halfWY && !isDialog) {
                Wypos = y + offset;
            } else {
                Wypos = y - offset - h;
            }

            // Centred on x with a +10 nudge in the left half, pinned to 10 when half the width
            // reaches x. In the right half it is right-aligned to 460 when it would pass 470.
            // Example: x=400, w=200: 70 < 100, so Wxpos = 400-130-10 = 260, and the right edge is
            // 460.
            if (x <= halfWX) {
                if (w / 2 >= x) {
                    Wxpos = 10;
                } else {
                    Wxpos = x - w / 2 + 10;
                }
            } else if (widthMax - x < w / 2) {
                Wxpos = x - (w - (widthMax - x)) - 10;
            } else {
                Wxpos = x - w / 2;
            }
        }

        // isDialog becomes the show type: dialogs get no arrow.
        if (isDialog) {
            windowID = initWindow(x, y, Wxpos, Wypos, w, h, status, color, true, FLAG_NULL, frameType);
        } else {
            windowID = initWindow(x, y, Wxpos, Wypos, w, h, status, color, false, FLAG_NULL, frameType);
        }

        return windowID;
    }

    /**
     * Fills the first slot whose status is NULL from the arguments and returns its index, or -1 if
     * no slot is free. The stored height is height + 4, but the counters below use the height
     * passed in. For statuses other than MOVING and the opening states, XTIMES and YTIMES keep
     * whatever the slot held before.
     */
    public static int initWindow(int xstartpos, int ystartpos, int xpos, int ypos, int width, int height, int status, int color, boolean isDialog, int windowCtrl, int frameType) {
        int i = -1;

        for (int window = 0; window < numberOfWindows; ++window) {
            // A slot becomes free again only when its status returns to NULL, through clearWindow,
            // clearAllWindow or a finished closing animation.
            if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_NULL) {
                windowList[window][WINDOWS_STATUS] = status;
                windowList[window][WINDOWS_XPOS] = xpos;
                windowList[window][WINDOWS_YPOS] = ypos;
                windowList[window][WINDOWS_STARTPOS_X] = xstartpos;
                windowList[window][WINDOWS_STARTPOS_Y] = ystartpos;
                windowList[window][WINDOWS_WIDTH] = width;
                windowList[window][WINDOWS_HEIGHT] = height + 4;
                windowList[window][WINDOWS_COLOR] = color;
                if (isDialog) {
                    windowList[window][WINDOWS_SHOW_TYPE] = WINDOWS_SHOW_TYPE_NORMAL;
                } else {
                    windowList[window][WINDOWS_SHOW_TYPE] = WINDOWS_SHOW_TYPE_ARROW;
                }

                // The counters are the number of steps drawAWindow needs. A full opening insets
                // each side by 6 px per step; a one-axis opening insets only that axis by 4 px.
                // Example OPENING, width 120, height 80: XTIMES=9, YTIMES=5, so the box starts
                // inset 54 and 30 px and grows as those fall to 0.
                if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_MOVING) {
                    windowList[window][WINDOWS_XTIMES] = width / 4 - 1;
                    windowList[window][WINDOWS_YTIMES] = height / 4 - 1;
                } else if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_OPENING) {
                    windowList[window][WINDOWS_XTIMES] = width / 2 / 6 - 1;
                    windowList[window][WINDOWS_YTIMES] = height / 2 / 6 - 1;
                } else if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_OPENING_V) {
                    windowList[window][WINDOWS_XTIMES] = 0;
                    windowList[window][WINDOWS_YTIMES] = height / 2 / 4 - 1;
                } else if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_OPENING_H) {
                    windowList[window][WINDOWS_XTIMES] = width / 2 / 4 - 1;
                    windowList[window][WINDOWS_YTIMES] = 0;
                }

                windowList[window][WINDOWS_FLAG] = windowCtrl;
                windowList[window][WINDOWS_FRAME_TYPE] = frameType;
                i = window;
                // Moving the loop variable past the end stops the scan, so each call claims at
                // most one slot.
                window = numberOfWindows;
            }
        }

        return i;
    }

    /**
     * Frees every slot at once with no closing animation, and sets FLAG_CLOSED so callers see the
     * windows as not shown.
     */
    public static void clearAllWindow() {
        if (windowList != null) {
            for (int window = 0; window < numberOfWindows; ++window) {
                windowList[window][WINDOWS_STATUS] = WINDOWS_STATE_NULL;
                windowList[window][WINDOWS_FLAG] = FLAG_CLOSED;
            }
        }

    }

    /**
     * Starts the closing animation on every slot, chosen from the opening state kept in SAVE. A
     * slot whose SAVE holds any other value keeps its status.
     */
    public static void closeAllWindow() {
        if (windowList != null) {
            for (int window = 0; window < numberOfWindows; ++window) {
                if (windowList[window][WINDOWS_SAVE] == WINDOWS_STATE_OPENED || windowList[window][WINDOWS_SAVE] == WINDOWS_STATE_OPENING) {
                    windowList[window][WINDOWS_STATUS] = WINDOWS_STATE_CLOSING;
                } else if (windowList[window][WINDOWS_SAVE] == WINDOWS_STATE_OPENING_H) {
                    windowList[window][WINDOWS_STATUS] = WINDOWS_STATE_CLOSING_H;
                } else if (windowList[window][WINDOWS_SAVE] == WINDOWS_STATE_OPENING_V) {
                    windowList[window][WINDOWS_STATUS] = WINDOWS_STATE_CLOSING_V;
                }
            }
        }

    }

    /**
     * Frees one slot at once, with no animation. A negative id, such as the -1 returned when no
     * slot was free, is ignored; the caller must keep the id below numberOfWindows.
     */
    public static void clearWindow(int windowID) {
        if (windowList != null && windowID >= 0) {
            windowList[windowID][WINDOWS_STATUS] = WINDOWS_STATE_NULL;
            windowList[windowID][WINDOWS_FLAG] = FLAG_CLOSED;
        }

    }

    /**
     * closeAllWindow for a single slot: the CLOSING variant is chosen from the state saved in
     * SAVE, and drawAWindow then runs that animation and frees the slot. A negative id is ignored.
     */
    public static void closeWindow(int windowID) {
        if (windowList != null && windowID >= 0) {
            if (windowList[windowID][WINDOWS_SAVE] == WINDOWS_STATE_OPENED || windowList[windowID][WINDOWS_SAVE] == WINDOWS_STATE_OPENING) {
                windowList[windowID][WINDOWS_STATUS] = WINDOWS_STATE_CLOSING;
            } else if (windowList[windowID][WINDOWS_SAVE] == WINDOWS_STATE_OPENING_H) {
                windowList[windowID][WINDOWS_STATUS] = WINDOWS_STATE_CLOSING_H;
            } else if (windowList[windowID][WINDOWS_SAVE] == WINDOWS_STATE_OPENING_V) {
                windowList[windowID][WINDOWS_STATUS] = WINDOWS_STATE_CLOSING_V;
            }

        }
    }

    /**
     * Call once per frame: it resets the clip to the full screen, then steps and draws each slot
     * in index order, so a higher slot is painted over a lower one.
     */
    public static void drawWindow(Graphics g) {
        g.setClip(0, 0, S_WIDTH, S_HEIGHT);
        if (windowList != null) {
            for (int window = 0; window < numberOfWindows; ++window) {
                S_Cur_Window_ID = window;
                drawAWindow(g, window);
            }
        }
    }

    /**
     * Draws one slot and advances its animation by windowspeed steps. A status with no case here,
     * such as NULL or MOVING, draws nothing.
     */
    public static void drawAWindow(Graphics g, int window) {
        if (window >= 0) {
            switch (windowList[window][WINDOWS_STATUS]) {
                case WINDOWS_STATE_OPENED:
                    winDraw(g, window, windowList[window][WINDOWS_XPOS], windowList[window][WINDOWS_YPOS], windowList[window][WINDOWS_WIDTH], windowList[window][WINDOWS_HEIGHT], windowList[window][WINDOWS_COLOR], 0);
                    // Marks the slot as fully shown on every frame it is drawn opened.
                    windowList[window][WINDOWS_FLAG] = FLAG_OPENED;
                    break;
                case WINDOWS_STATE_OPENING:
                case WINDOWS_STATE_OPENING_H:
                case WINDOWS_STATE_OPENING_V:
                    // CLOSED while animating, so FLAG_OPENED appears only after a frame drawn in
                    // the OPENED state.
                    windowList[window][WINDOWS_FLAG] = FLAG_CLOSED;

                    // Only the last of the windowspeed steps is drawn; the earlier steps only move
                    // the counters. The drawn box is inset by counter × step size on each side, so
                    // it reaches full size as the counters reach 0.
                    for (int speed = 0; speed < windowspeed; ++speed) {
                        int timesx;
                        int timesy;
                        if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_OPENING) {
                            timesx = windowList[window][WINDOWS_XTIMES] * 6;
                            timesy = windowList[window][WINDOWS_YTIMES] * 6;
                        } else {
                            timesx = windowList[window][WINDOWS_XTIMES] * 4;
                            timesy = windowList[window][WINDOWS_YTIMES] * 4;
                        }

                        if (speed == windowspeed - 1) {
                            winDraw(g, window, windowList[window][WINDOWS_XPOS] + timesx, windowList[window][WINDOWS_YPOS] + timesy, windowList[window][WINDOWS_WIDTH] - timesx * 2, windowList[window][WINDOWS_HEIGHT] - timesy * 2, windowList[window][WINDOWS_COLOR], 0);
                        }

                        if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_OPENING) {
                            if (windowList[window][WINDOWS_XTIMES] > 0) {
                                --windowList[window][WINDOWS_XTIMES];
                            }

                            if (windowList[window][WINDOWS_YTIMES] > 0) {
                                --windowList[window][WINDOWS_YTIMES];
                            }
                        } else if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_OPENING_H) {
                            if (windowList[window][WINDOWS_XTIMES] > 0) {
                                --windowList[window][WINDOWS_XTIMES];
                            }
                        } else if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_OPENING_V && windowList[window][WINDOWS_YTIMES] > 0) {
                            --windowList[window][WINDOWS_YTIMES];
                        }

                        // When both counters are 0, the current status is copied into SAVE and the
                        // slot becomes OPENED. If that happens before the last step, the remaining
                        // steps draw the full-size box and copy OPENED into SAVE, so closeWindow
                        // then picks the full CLOSING animation.
                        if (windowList[window][WINDOWS_XTIMES] == 0 && windowList[window][WINDOWS_YTIMES] == 0) {
                            windowList[window][WINDOWS_SAVE] = windowList[window][WINDOWS_STATUS];
                            windowList[window][WINDOWS_STATUS] = WINDOWS_STATE_OPENED;
                        }
                    }

                    return;
                case WINDOWS_STATE_CLOSING:
                case WINDOWS_STATE_CLOSING_H:
                case WINDOWS_STATE_CLOSING_V:
                    windowList[window][WINDOWS_FLAG] = FLAG_CLOSED;

                    for (int speed = 0; speed < windowspeed; ++speed) {
                        int timesx;
                        int timesy;
                        int x;
                        int y;
                        // The closing target uses the same formula initWindow used to start the
                        // opening, but on the stored height, which includes the +4. Example: width
                        // 120 and stored height 84 give targets 9 and 6.
                        if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_CLOSING) {
                            timesx = windowList[window][WINDOWS_XTIMES] * 6;
                            timesy = windowList[window][WINDOWS_YTIMES] * 6;
                            x = windowList[window][WINDOWS_WIDTH] / 2 / 6 - 1;
                            y = windowList[window][WINDOWS_HEIGHT] / 2 / 6 - 1;
                        } else {
                            timesx = windowList[window][WINDOWS_XTIMES] * 4;
                            timesy = windowList[window][WINDOWS_YTIMES] * 4;
                            x = windowList[window][WINDOWS_WIDTH] / 2 / 4 - 1;
                            y = windowList[window][WINDOWS_HEIGHT] / 2 / 4 - 1;
                        }

                        if (speed == windowspeed - 1) {
                            winDraw(g, window, windowList[window][WINDOWS_XPOS] + timesx, windowList[window][WINDOWS_YPOS] + timesy, windowList[window][WINDOWS_WIDTH] - timesx * 2, windowList[window][WINDOWS_HEIGHT] - timesy * 2, windowList[window][WINDOWS_COLOR], 0);
                        }

                        // Closing runs the opening in reverse: each step raises the counters by
                        // one toward the target, widening the inset until the box has shrunk away.
                        if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_CLOSING) {
                            if (windowList[window][WINDOWS_XTIMES] < x) {
                                ++windowList[window][WINDOWS_XTIMES];
                            }

                            if (windowList[window][WINDOWS_YTIMES] < y) {
                                ++windowList[window][WINDOWS_YTIMES];
                            }
                        } else if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_CLOSING_H) {
                            if (windowList[window][WINDOWS_XTIMES] < x) {
                                ++windowList[window][WINDOWS_XTIMES];
                            }
                        } else if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_CLOSING_V && windowList[window][WINDOWS_YTIMES] < y) {
                            ++windowList[window][WINDOWS_YTIMES];
                        }

                        // Reaching the target frees the slot. The remaining steps of this call
                        // then do nothing.
                        if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_CLOSING) {
                            if (windowList[window][WINDOWS_XTIMES] == x && windowList[window][WINDOWS_YTIMES] == y) {
                                windowList[window][WINDOWS_STATUS] = WINDOWS_STATE_NULL;
                            }
                        } else if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_CLOSING_H) {
                            if (windowList[window][WINDOWS_XTIMES] == x) {
                                windowList[window][WINDOWS_STATUS] = WINDOWS_STATE_NULL;
                            }
                        } else if (windowList[window][WINDOWS_STATUS] == WINDOWS_STATE_CLOSING_V && windowList[window][WINDOWS_YTIMES] == y) {
                            windowList[window][WINDOWS_STATUS] = WINDOWS_STATE_NULL;
                        }
                    }

                    return;
            }
        }

    }

    /**
     * Moves only a frame-type-2 window, whose stored position is shifted by the camera offset when
     * drawn; a window of any other type ignores the call.
     */
    public static void setWindowPos(int windowid, int x, int y) {
        if (windowList[windowid][WINDOWS_FRAME_TYPE] == 2) {
            windowList[windowid][WINDOWS_XPOS] = x;
            windowList[windowid][WINDOWS_YPOS] = y;
        }
    }


    /**
     * Loads the corner and arrow images once; the null checks on the array and its first entry
     * make later calls reuse them. This must run before a type 0 or type 2 window is drawn,
     * because winDraw indexes border_Image.
     */
    public static void initBorderImg() {
        if (border_Image == null) {
            border_Image = new Image[5];
        }
        if (border_Image[0] == null) {
            border_Image[0] = CTools.loadImage("border_lu");
            border_Image[1] = CTools.loadImage("border_lb");
            // 右上角由左上角图片镜像得到
            border_Image[2] = Image.createImage(border_Image[0]
                    , 0, 0, border_Image[0].getWidth(),
                    border_Image[0].getHeight()
                    , 2);
            border_Image[3] = CTools.loadImage("border_rb");
            border_Image[4] = CTools.loadImage("arrow");
        }
    }

    /**
     * 绘制窗口边框
     */
    public static void winDraw(Graphics g, int windowID, int x, int y,
                               int width, int height, int backcol, int status) {
        //画窗口边框
        drawWinLine(g, windowID, x, y, width, height);

        //画普通窗口边框
        if (windowList[windowID][WINDOWS_FRAME_TYPE] == WINDOWS_DRAW_TYPE_USEIMAGE) {
            // The fill is painted after drawWinLine, so it hides whatever it covers. Its 3 px
            // margin leaves the outline lines that sit 4 to 6 px out on the top and left visible.
            if (border_Image[0] != null) {
                //画窗口主体部分
                CTools.fillPolygon(g, x - 3, y - 3, width + 6, height + 6, COLOR_RECT1);
                // Each corner image is centred on its box corner by subtracting half its width and
                // half its height from the corner point.
                int iw = border_Image[0].getWidth() >> 1;
                int ih = border_Image[0].getHeight() >> 1;
                //左上角
                g.drawImage(border_Image[0], x - iw, y - ih, Graphics.LEFT | Graphics.TOP);
                //左下角
                g.drawImage(border_Image[1], x - iw, y + height - ih, Graphics.LEFT | Graphics.TOP);
                //右上角
                g.drawImage(border_Image[2], x + width - iw, y - ih, Graphics.LEFT | Graphics.TOP);
                //右下角
                g.drawImage(border_Image[3], x + width - iw, y + height - ih, Graphics.LEFT | Graphics.TOP);
            }
        } else if (windowList[windowID][WINDOWS_FRAME_TYPE] == 2) {
            // Frame type 2 has no corner images and only a camera-shifted fill, which is skipped
            // until initBorderImg has loaded the first corner image.
            if (border_Image[0] != null) {
                CTools.fillPolygon(g, x - Camera.cameraLeft - 3, y - Camera.cameraTop - 3, width + 6, height + 6, COLOR_RECT);
            }
        }
    }

    /**
     * 画复杂边框
     */
    private static void drawWinLine(Graphics g, int windowID, int x, int y,
                                    int width, int height) {
        if (windowList[windowID][WINDOWS_FRAME_TYPE] == 2) {
            g.setColor(COLOR_LINE3);
            g.drawLine(x - Camera.cameraLeft - 4, y - 5 - Camera.cameraTop,
                    x + width - Camera.cameraLeft + 4,
                    y - 5 - Camera.cameraTop);
            g.drawLine(x - Camera.cameraLeft - 4, y + height
                            + 4 - Camera.cameraTop,
                    x + width - Camera.cameraLeft + 4,
                    y + height + 4 - Camera.cameraTop);
            g.drawLine(x - 5 - Camera.cameraLeft,
                    y - Camera.cameraTop - 4,
                    x - 5 - Camera.cameraLeft, y + height
                            - Camera.cameraTop + 4);
            g.drawLine(x + width + 4 - Camera.cameraLeft,
                    y - Camera.cameraTop - 4, x + width
                            + 4 - Camera.cameraLeft, y + height
                            - Camera.cameraTop + 4);

            g.setColor(COLOR_LINE2);
            g.drawLine(x - Camera.cameraLeft - 4,
                    y - 6 - Camera.cameraTop, x + width
                            - Camera.cameraLeft + 4,
                    y - 6 - Camera.cameraTop);
            g.drawLine(x - Camera.cameraLeft - 4,
                    y + height + 5 - Camera.cameraTop, x + width
                            - Camera.cameraLeft + 4, y + height
                            + 5 - Camera.cameraTop);
            g.drawLine(x - 6 - Camera.cameraLeft,
                    y - Camera.cameraTop - 4,
                    x - 6 - Camera.cameraLeft, y + height
                            - Camera.cameraTop + 4);
            g.drawLine(x + width + 5 - Camera.cameraLeft,
                    y - Camera.cameraTop - 4, x + width
                            + 5 - Camera.cameraLeft, y + height
                            - Camera.cameraTop + 4);

            g.setColor(COLOR_LINE);
            g.drawLine(x - Camera.cameraLeft - 4,
                    y - 4 - Camera.cameraTop, x + width
                            - Camera.cameraLeft + 4,
                    y - 4 - Camera.cameraTop);
            g.drawLine(x - Camera.cameraLeft - 4,
                    y + height + 3 - Camera.cameraTop, x + width
                            - Camera.cameraLeft + 4, y + height
                            + 3 - Camera.cameraTop);
            g.drawLine(x - 4 - Camera.cameraLeft,
                    y - Camera.cameraTop - 4,
                    x - 4 - Camera.cameraLeft, y + height
                            - Camera.cameraTop + 4);
            g.drawLine(x + width + 3 - Camera.cameraLeft,
                    y - Camera.cameraTop - 4, x + width
                            + 3 - Camera.cameraLeft, y + height
                            - Camera.cameraTop + 4);
        } else if (windowList[windowID][WINDOWS_FRAME_TYPE] == WINDOWS_DRAW_TYPE_USEIMAGE) {
            //绘制重影效果
            g.setColor(COLOR_LINE3);
            g.drawLine(x, y - 5, x + width, y - 5);
            g.drawLine(x, y + height + 4, x + width, y + height + 4);
            g.drawLine(x - 5, y, x - 5, y + height);
            g.drawLine(x + width + 4, y, x + width + 4, y + height);


            g.setColor(COLOR_LINE2);
            g.drawLine(x, y - 6, x + width, y - 6);
            g.drawLine(x, y + height + 5, x + width, y + height + 5);
            g.drawLine(x - 6, y, x - 6, y + height);
            g.drawLine(x + width + 5, y, x + width + 5, y + height);

            g.setColor(COLOR_LINE);
            g.drawLine(x, y - 4, x + width, y - 4);
            g.drawLine(x, y + height + 3, x + width, y + height + 3);
            g.drawLine(x - 4, y, x - 4, y + height);
            g.drawLine(x + width + 3, y, x + width + 3, y + height);
        } else if (windowList[windowID][WINDOWS_FRAME_TYPE] == WINDOWS_DRAW_TYPE_UN_USEIMAGE) {
            //直接画边框
            int i = 0;
            // With i at 0 the body and outline match the box exactly. This style fills its own
            // background here because winDraw fills nothing for type 1.
            g.setColor(windowBackColor);
            g.fillRect(x, y, width + i, height + i);
            //外框
            g.drawLine(x, y, x + width + i, y);
            g.drawLine(x, y + height + i, x + width + i, y + height + i);
            g.drawLine(x, y, x, y + height + i);
            g.drawLine(x + width + i, y, x + width + i, y + height + i);

            g.setColor(COLOR_LINE2);
            g.drawLine(x, y - 1, x + width + i, y - 1);
            g.drawLine(x, y + height + i + 1, x + width + i, y
                    + height + i + 1);
            g.drawLine(x - 1, y, x - 1, y + height + i);
            g.drawLine(x + width + i + 1, y, x + width + i + 1, y
                    + height + i);


            //内框
            g.setColor(COLOR_LINE);
            g.drawLine(x, y - 1, x + width + i, y - 1);
            g.drawLine(x, y + height + i + 1, x + width + i, y
                    + height + i + 1);
            g.drawLine(x - 1, y, x - 1, y + height + i);
            g.drawLine(x + width + i + 1, y, x + width + i + 1, y
                    + height + i);

            g.setColor(windowFrameColor);
            g.drawRect(x, y, width + i, height + i);
            g.drawRect(x - 1, y - 1, width + i + 2, height + i + 2);
            // The arrow is added only for boxes created with isDialog false, and this test reads
            // the slot in S_Cur_Window_ID, not windowID.
            if (windowList[S_Cur_Window_ID][WINDOWS_SHOW_TYPE] == WINDOWS_SHOW_TYPE_ARROW) {
                g.setColor(windowBackColor);
                FindAndDrawArrowPoint(g);
            }
        }
    }

    /**
     * 根据起始点的位置的决定绘制小三角形
     */
    private static void FindAndDrawArrowPoint(Graphics g) {
        // Draws a triangle from the anchor point (the tip) to a 10 px base centred on the edge
        // facing it: top or bottom when the anchor's x lies strictly inside the box, otherwise
        // left or right. It uses the slot's full stored size, not the animated inset, so during an
        // animation the base sits on the final edge.
        int vFirstPointX = windowList[S_Cur_Window_ID][WINDOWS_STARTPOS_X];
        int vFirstPointY = windowList[S_Cur_Window_ID][WINDOWS_STARTPOS_Y];


        G_TEMP_POINTS[0] = vFirstPointX;
        G_TEMP_POINTS[1] = vFirstPointY;

        // An anchor above the top edge gets the arrow on the top edge; any other y, even one
        // inside the box, uses the bottom edge.
        if (vFirstPointX > windowList[S_Cur_Window_ID][WINDOWS_XPOS]
                && vFirstPointX < windowList[S_Cur_Window_ID][WINDOWS_XPOS] +
                windowList[S_Cur_Window_ID][WINDOWS_WIDTH]
        ) {


            //顶部
            if (vFirstPointY < windowList[S_Cur_Window_ID][WINDOWS_YPOS]) {
                // Operator precedence makes this xpos + ((width - 10) >> 1). Example: width 120
                // puts the base from xpos+55 to xpos+65.
                G_TEMP_POINTS[2] = windowList[S_Cur_Window_ID][WINDOWS_XPOS] +
                        (windowList[S_Cur_Window_ID][WINDOWS_WIDTH] - G_ARROW_WIDTH >> 1);
                G_TEMP_POINTS[4] = G_TEMP_POINTS[2] + G_ARROW_WIDTH;
                G_TEMP_POINTS[3] = windowList[S_Cur_Window_ID][WINDOWS_YPOS];
                G_TEMP_POINTS[5] = G_TEMP_POINTS[3];

                g.setColor(windowBackColor);

                // The filled base is moved 2 px into the box so the fill covers the 2 px frame
                // where the arrow joins it; the sides drawn later use the unshifted base.
                g.fillTriangle(G_TEMP_POINTS[0], G_TEMP_POINTS[1]
                        , G_TEMP_POINTS[2], G_TEMP_POINTS[3] + 2
                        , G_TEMP_POINTS[4], G_TEMP_POINTS[5] + 2
                );
            } else {
                G_TEMP_POINTS[2] = windowList[S_Cur_Window_ID][WINDOWS_XPOS] +
                        (windowList[S_Cur_Window_ID][WINDOWS_WIDTH] - G_ARROW_WIDTH >> 1);
                G_TEMP_POINTS[4] = G_TEMP_POINTS[2] + G_ARROW_WIDTH;
                G_TEMP_POINTS[3] = windowList[S_Cur_Window_ID][WINDOWS_YPOS]
                        + windowList[S_Cur_Window_ID][WINDOWS_HEIGHT];
                G_TEMP_POINTS[5] = G_TEMP_POINTS[3];


                g.setColor(windowBackColor);
                g.fillTriangle(G_TEMP_POINTS[0], G_TEMP_POINTS[1]
                        , G_TEMP_POINTS[2], G_TEMP_POINTS[3] - 2
                        , G_TEMP_POINTS[4], G_TEMP_POINTS[5] - 2
                );
            }

        } else {
            /*左方*/
            if (vFirstPointX < windowList[S_Cur_Window_ID][WINDOWS_XPOS]) {
                // Anchor left of the box: the base is vertical on the left edge, starting (height
                // - 10) >> 1 below ypos.
                G_TEMP_POINTS[2] = windowList[S_Cur_Window_ID][WINDOWS_XPOS];
                G_TEMP_POINTS[4] = G_TEMP_POINTS[2];
                G_TEMP_POINTS[3] = windowList[S_Cur_Window_ID][WINDOWS_YPOS] +
                        (windowList[S_Cur_Window_ID][WINDOWS_HEIGHT] - G_ARROW_WIDTH >> 1)
                ;
                G_TEMP_POINTS[5] = G_TEMP_POINTS[3] + G_ARROW_WIDTH;
                g.setColor(windowBackColor);

                g.fillTriangle(G_TEMP_POINTS[0], G_TEMP_POINTS[1]
                        , G_TEMP_POINTS[2] + 2, G_TEMP_POINTS[3]
                        , G_TEMP_POINTS[4] + 2, G_TEMP_POINTS[5]
                );
            }
            /*右方*/
            else {
                // Otherwise the base lies on the right edge at xpos + width, and the fill is moved
                // 2 px left into the box.
                G_TEMP_POINTS[2] = windowList[S_Cur_Window_ID][WINDOWS_XPOS] +
                        windowList[S_Cur_Window_ID][WINDOWS_WIDTH];
                G_TEMP_POINTS[4] = G_TEMP_POINTS[2];
                G_TEMP_POINTS[3] = windowList[S_Cur_Window_ID][WINDOWS_YPOS] +
                        (windowList[S_Cur_Window_ID][WINDOWS_HEIGHT] - G_ARROW_WIDTH >> 1)
                ;
                G_TEMP_POINTS[5] = G_TEMP_POINTS[3] + G_ARROW_WIDTH;

                g.setColor(windowBackColor);

                g.fillTriangle(G_TEMP_POINTS[0], G_TEMP_POINTS[1]
                        , G_TEMP_POINTS[2] - 2, G_TEMP_POINTS[3]
                        , G_TEMP_POINTS[4] - 2, G_TEMP_POINTS[5]
                );
            }

        }

        // Both sides are then outlined in the frame colour from the tip to each unshifted base
        // corner, leaving the base open so the arrow reads as part of the box.
        g.setColor(windowFrameColor);

        g.drawLine(G_TEMP_POINTS[0], G_TEMP_POINTS[1]
                , G_TEMP_POINTS[2], G_TEMP_POINTS[3]
        );

        g.drawLine(G_TEMP_POINTS[0], G_TEMP_POINTS[1]
                , G_TEMP_POINTS[4], G_TEMP_POINTS[5]
        );
    }


}
