package game.object;

import com.valvotia.font.CustomFont;
import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.res.ResLoader;

import game.CGame;
import game.CTools;
import game.IGame;
import game.Script;
import game.key.CKey;
import game.util.GameText;

import java.util.Vector;

import renbera.lcdui.Graphics;

/**
 * An actor of the level, and the base of Tower and Enemy. Positions and velocities are 8-bit
 * fixed point world pixels (m_x >> 8 is the pixel). A placed actor comes from its scene record;
 * a runtime actor (m_actorID -1) is a copy of the template record m_linkID.
 *
 * The only AI of this class is the script actor (AI 1 without animation), which opens a level
 * with its dialog and may then start the tutorial.
 */
public class CObject {

    /**
     * Flags: the top bits 0x80000000 (status) and 0x40000000 (runtime) name the group, the other
     * 30 bits are the mask. The groups use different mask bits, so one word holds them all.
     */
    private static final int FLAG_MASK = 0x3FFFFFFF;
    public static final int FLAG_VISIBLE = 0x80000008;
    public static final int FLAG_DEAD = 0x80000100;
    public static final int FLAG_FIRST_UPDATE = 0x40080000;
    public static final int FLAG_ACTION_OVER = 0x40400000;
    /**
     * Basic flags of a record.
     */
    private static final int BASIC_HIDDEN = 0x1;
    public static final int BASIC_TEMPLATE = 0x2;
    public static final int INFO_CLASS = 0;
    public static final int INFO_BASIC_FLAG = 2;
    private static final int INFO_X = 3;
    private static final int INFO_Y = 4;
    private static final int INFO_Z = 5;
    private static final int INFO_PARAM_COUNT = 14;
    /**
     * Script actor parameters: dialog number (LEVEL_<n>_DIALOG), 1 to start the tutorial after
     * it, and the quest variable that marks the script done.
     */
    private static final int PARAM_SCRIPT_DIALOG = 0x4000 | 0xf;
    private static final int PARAM_SCRIPT_TUTORIAL = 0x4000 | 0x10;
    private static final int PARAM_SCRIPT_DONE_VAR = 0x4000 | 0x11;
    private static final int ST_SCRIPT_RUN = 1;
    private static final int ST_SCRIPT_END = 2;
    private static final int ANI_TEACH_HAND = 0x4a;
    private static final int DLG_BOX_WIDTH = 440;
    private static final int DLG_PADDING = 8;
    private static final int DLG_BACK_COLOR = 0xC043556B;
    private static final int DLG_FRAME_COLOR = 0x7AC4F8;

    /**
     * Scratch boxes {left, top, right, bottom}.
     */
    public static short[] s_colBox1 = new short[4];
    public static short[] s_colBox2 = new short[4];
    public static int FONT_H;
    public static int LINE_H;
    /**
     * Set while the tutorial owns the keys.
     */
    public static boolean isLockAutoKey = false;
    /**
     * While set, update() runs no AI.
     */
    public static boolean isLockStopLogic = false;
    public static int m_otherCamera;
    public static int runScriptPauseTimer = 0;
    /**
     * The template that the next runtime actor is loaded from; set by allocActor.
     */
    private static int s_allocLinkID = -1;

    public int m_x;
    public int m_y;
    public int m_vX;
    public int m_vY;
    public int m_z;
    public int m_classID;
    public int m_actorID = -1;
    public int m_linkID = -1;
    public int m_shellID = -1;
    public int m_currentState;
    /**
     * AI scratch, saved and restored whole. It outlives destroy(), because bullets still read the
     * owner's values after it died.
     */
    public int[] m_actorProperty = new int[16];
    public int m_animationID = -1;
    public int m_actionID;
    /**
     * A counter of the AI's own; the base class never changes it.
     */
    public int m_timer;
    public int map_x;
    public int map_y;
    public AniPlayer aniPlayer;
    public boolean isDrawHp;
    public int drawHpIndex;
    public int timelineIndex = -1;
    public int currentKeyFrameIndex;
    public boolean isInScriptRunning;
    public boolean isScriptDlg;
    private int flags;
    private int faceDir = 1;
    private String[] dialogPages;
    private int dialogPage;

    /**
     * A placed actor (actorID >= 0) marked as template is not loaded unless bForcely; a runtime
     * actor (actorID -1) is loaded from the template given to allocActor.
     */
    public boolean load(short shellID, int actorID, boolean bForcely) {
        int linkID = actorID >= 0 ? actorID : s_allocLinkID;
        int off = ResLoader.actorsBasicInfoOffset[linkID];
        int basicFlag = ResLoader.actorsBasicInfo[off + INFO_BASIC_FLAG];
        if (actorID >= 0 && (basicFlag & BASIC_TEMPLATE) != 0 && !bForcely) {
            return false;
        }
        m_shellID = shellID;
        m_actorID = actorID;
        m_linkID = linkID;
        m_currentState = 0;
        m_actorProperty = new int[16];
        m_timer = 0;
        m_vX = 0;
        m_vY = 0;
        isDrawHp = false;
        drawHpIndex = 0;
        timelineIndex = -1;
        currentKeyFrameIndex = 0;
        isInScriptRunning = false;
        isScriptDlg = false;
        dialogPages = null;
        dialogPage = 0;
        faceDir = 1;
        flags = FLAG_FIRST_UPDATE & FLAG_MASK;
        m_classID = ResLoader.actorsBasicInfo[off + INFO_CLASS];
        m_z = ResLoader.actorsBasicInfo[off + INFO_Z];
        if (actorID >= 0) {
            m_x = ResLoader.actorsBasicInfo[off + INFO_X] << 8;
            m_y = ResLoader.actorsBasicInfo[off + INFO_Y] << 8;
        }
        m_animationID = ResLoader.classesAnimID[m_classID];
        if (m_animationID >= 0 && ResLoader.animations[m_animationID] != null) {
            aniPlayer = new AniPlayer(ResLoader.animations[m_animationID]);
        } else {
            aniPlayer = null;
        }
        if ((basicFlag & BASIC_HIDDEN) == 0 && m_animationID >= 0) {
            setFlag(FLAG_VISIBLE);
        }
        return true;
    }

    /**
     * Runs once right after activation. The AI sets itself up on its first update.
     */
    public void initialize() {
        if (aniPlayer != null) {
            setAnimAction(0);
            aniPlayer.setSpritePos(m_x >> 8, m_y >> 8);
        }
    }

    /**
     * Returns false when the actor runs no AI this tick: dead, inactive, or logic stopped.
     */
    public boolean update() {
        if (m_shellID < 0 || testFlag(FLAG_DEAD) || isLockStopLogic) {
            return false;
        }
        if (ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_SCRIPT
                && m_animationID == dActorClass.Animation_ID_SCRIPT) {
            ai_script();
        }
        return true;
    }

    /**
     * On its first update the script actor opens its dialog, unless its quest variable says it
     * has already run. It ends once the dialog is closed and the tutorial, if any, is over.
     */
    private void ai_script() {
        int doneVar = getActorInfo(PARAM_SCRIPT_DONE_VAR);
        if (testFlag(FLAG_FIRST_UPDATE)) {
            clearFlag(FLAG_FIRST_UPDATE);
            if (Script.systemVariates[doneVar] != 0) {
                setState(ST_SCRIPT_END);
                return;
            }
            dialogPages = CTools.split(GameText.getInstance().getText(
                    "LEVEL_" + getActorInfo(PARAM_SCRIPT_DIALOG) + "_DIALOG"), "|");
            dialogPage = 0;
            isScriptDlg = true;
            isInScriptRunning = true;
            setState(ST_SCRIPT_RUN);
        } else if (m_currentState == ST_SCRIPT_RUN && !isScriptDlg && !CKey.m_isKeyLocked) {
            isInScriptRunning = false;
            Script.systemVariates[doneVar] = 1;
            setState(ST_SCRIPT_END);
        }
    }

    /**
     * Advances the animation one tick; CGame calls it on every active actor before update().
     */
    public void updateAnimation() {
        if (aniPlayer != null) {
            aniPlayer.setSpritePos(m_x >> 8, m_y >> 8);
            aniPlayer.flip = faceDir < 0;
            aniPlayer.updateAnimation();
            if (aniPlayer.testAniPlayFlag(4)) {
                setFlag(FLAG_ACTION_OVER);
            }
        }
    }

    /**
     * Draws the current frame in world space without advancing it.
     */
    public void paint(Graphics g) {
        if (aniPlayer != null) {
            aniPlayer.setSpritePos(m_x >> 8, m_y >> 8);
            aniPlayer.drawFrame(g, null);
        }
    }

    public void setAnimAction(int id) {
        m_actionID = id;
        clearFlag(FLAG_ACTION_OVER);
        if (aniPlayer != null) {
            aniPlayer.setAnimAction(id);
        }
    }

    /**
     * True once the current action has played its last frame, and always without animation.
     */
    public boolean isActionOver() {
        return aniPlayer == null || aniPlayer.testAniPlayFlag(4);
    }

    /**
     * True on the one tick of each pass that enters the frame marked as key frame.
     */
    public boolean isAttackKeyFrame() {
        return aniPlayer != null && aniPlayer.isKeyFrame();
    }

    /**
     * -1 faces left (the art is mirrored), 1 faces right.
     */
    public void setFaceDir(int dir) {
        faceDir = dir;
    }

    /**
     * Sets the state only. The two-argument form is overridden and calls this one.
     */
    public void setState(int s) {
        m_currentState = s;
    }

    public void setState(int s, boolean setAni) {
        setState(s);
        if (setAni) {
            setAnimAction(s);
        }
    }

    public boolean testFlag(int f) {
        return (flags & f & FLAG_MASK) != 0;
    }

    public void setFlag(int f) {
        flags |= f & FLAG_MASK;
    }

    public void clearFlag(int f) {
        flags &= ~(f & FLAG_MASK);
    }

    public boolean testClasssFlag(int mask) {
        return (ResLoader.classFlags[m_classID] & mask) != 0;
    }

    /**
     * Entry index & 0x3FFF of this actor's record (a runtime actor reads its template). 0x4000|0xf
     * is parameter 0. An index past the record gives 0.
     */
    public int getActorInfo(int index) {
        int off = ResLoader.actorsBasicInfoOffset[m_linkID];
        int i = index & 0x3FFF;
        if (i >= ResLoader.RECORD_HEADER_LENGTH + ResLoader.actorsBasicInfo[off + INFO_PARAM_COUNT]) {
            return 0;
        }
        return ResLoader.actorsBasicInfo[off + i];
    }

    /**
     * Writes box kind 1 (body) or 2 (attack) of the current action into box, moved to the actor's
     * position, and returns box. Without animation it is the 32-px square around the position.
     */
    public short[] getActorBoxInfo(int kind, short[] box) {
        int px = m_x >> 8;
        int py = m_y >> 8;
        short[] rel = aniPlayer != null ? aniPlayer.getBox(kind) : null;
        if (rel != null) {
            box[0] = (short) (px + rel[0]);
            box[1] = (short) (py + rel[1]);
            box[2] = (short) (px + rel[2]);
            box[3] = (short) (py + rel[3]);
        } else {
            box[0] = (short) (px - 16);
            box[1] = (short) (py - 16);
            box[2] = (short) (px + 15);
            box[3] = (short) (py + 15);
        }
        return box;
    }

    public void drawHp(Graphics g) {
    }

    public void restorePos() {
    }

    /**
     * Whether the shell may be deactivated.
     */
    public boolean pack() {
        return true;
    }

    /**
     * Frees the animation after the shell was deactivated. Position, class and properties stay
     * readable.
     */
    public void destroy() {
        if (aniPlayer != null) {
            aniPlayer.clear();
            aniPlayer = null;
        }
        m_shellID = -1;
    }

    /**
     * Removes the actor at once. Unless reload, a placed actor is marked as template so that it
     * is not activated again in this level.
     */
    public void die(boolean reload) {
        if (m_shellID < 0 || testFlag(FLAG_DEAD)) {
            return;
        }
        setFlag(FLAG_DEAD);
        clearFlag(FLAG_VISIBLE);
        isDrawHp = false;
        if (m_actorID >= 0 && !reload) {
            ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[m_actorID] + INFO_BASIC_FLAG] |= BASIC_TEMPLATE;
        }
        if (CGame.deactivateShell(m_shellID) != null) {
            destroy();
        }
    }

    /**
     * Makes a runtime copy of template linkID at (x, y), fixed point. Its AI sets itself up on its
     * first update.
     */
    public static CObject allocActor(int linkID, int x, int y, boolean reserved) {
        s_allocLinkID = linkID;
        CGame.setTempClassID(linkID);
        CObject obj = CGame.activateActor(-1, true);
        if (obj != null) {
            obj.m_linkID = linkID;
            obj.m_x = x;
            obj.m_y = y;
            obj.initialize();
        }
        return obj;
    }

    public static CObject getActor(int actorID) {
        return CGame.actorsShellID[actorID] >= 0 ? CGame.m_actorShells[CGame.actorsShellID[actorID]] : null;
    }

    /**
     * Goes to the next page on FIRE (or a tap, which CGame turns into FIRE). True once the last
     * page has been passed.
     */
    public boolean doDialog() {
        if (CKey.isKeyPressed(16384)) {
            dialogPage++;
        }
        return dialogPage >= dialogPages.length;
    }

    /**
     * The current page, word-wrapped, in a translucent box in the middle of the screen.
     */
    public void drawDialog(Graphics g) {
        int textWidth = DLG_BOX_WIDTH - DLG_PADDING * 2;
        int lines = getTextLines(dialogPages[dialogPage], true, textWidth).length;
        int h = lines * LINE_H + DLG_PADDING * 2;
        int x = (IGame.S_WIDTH - DLG_BOX_WIDTH) / 2;
        int y = (IGame.S_HEIGHT - h) / 2;
        g.setClip(0, 0, IGame.S_WIDTH, IGame.S_HEIGHT);
        CTools.fillPolygon(g, x, y, DLG_BOX_WIDTH, h, DLG_BACK_COLOR);
        g.setColor(DLG_FRAME_COLOR);
        g.drawRect(x, y, DLG_BOX_WIDTH, h);
        drawText(g, dialogPages[dialogPage], 0, x + DLG_PADDING, y + DLG_PADDING, lines,
                CustomFont.TYPE_ART, LINE_H - FONT_H, true, textWidth, 0);
    }

    /**
     * Closes the dialog. With the tutorial to follow, the keys are locked to its first step and
     * the pointing hand is put above that step's rectangle; otherwise the script ends.
     */
    public void exitDialog() {
        isScriptDlg = false;
        if (getActorInfo(PARAM_SCRIPT_TUTORIAL) != 0) {
            CKey.m_isKeyLocked = true;
            CKey.isShowHint = true;
            CKey.m_hintStringID = 0;
            isLockAutoKey = true;
            int[] r = CKey.teachAutoKey[0];
            CGame.teachPlayer = new AniPlayer(ResLoader.animations[ANI_TEACH_HAND]);
            CGame.teachPlayer.setSpritePos((r[0] + r[2]) >> 1, r[1] - 10);
        } else {
            isInScriptRunning = false;
        }
    }

    /**
     * Draws s with its top-left at (x, y) in the default font, colour of css cssID. Lines break
     * at '|' and, with wrap, between words within wrapWidth; they are FONT_H + lineGap apart.
     * Lines firstLine .. firstLine + maxLines - 1 are drawn.
     */
    public static void drawText(Graphics g, String s, int cssID, int x, int y, int maxLines,
            int fontType, int lineGap, boolean wrap, int wrapWidth, int firstLine) {
        String[] lines = getTextLines(s, wrap, wrapWidth);
        int color = CGame.getColor(cssID);
        for (int i = 0; i < maxLines && firstLine + i < lines.length; i++) {
            CGame.defaultFont.drawCustomString(g, fontType, lines[firstLine + i], x,
                    y + i * (FONT_H + lineGap), color, IGame.DLG_TEXT_EDEGE_COLOR,
                    Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Example: "a b c" with a width of two letters gives {"a b", "c"}. A word wider than the
     * width gets a line of its own.
     */
    private static String[] getTextLines(String s, boolean wrap, int wrapWidth) {
        String[] parts = CTools.split(s, "|");
        Vector<String> lines = new Vector<>();
        for (int i = 0; i < parts.length; i++) {
            String[] words = wrap ? CTools.splitBlank(parts[i], ' ') : null;
            if (words == null) {
                lines.addElement(parts[i]);
                continue;
            }
            String line = "";
            for (int j = 0; j < words.length; j++) {
                String next = line + words[j];
                if (line.length() > 0 && CGame.defaultFont.stringWidth(next.trim()) > wrapWidth) {
                    lines.addElement(line.trim());
                    line = words[j];
                } else {
                    line = next;
                }
            }
            lines.addElement(line.trim());
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
