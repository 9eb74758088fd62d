/*
 * Runs the game's canvas, frame loop and in-level play, all through static state shared by every
 * method here. A thread asks for a repaint about every 70 ms, and each paint runs the current
 * screen's logic, draws it and then advances key state. Level actors live in a fixed pool of 200
 * shells threaded on two doubly linked index lists, one inactive and one active. Each logic pass
 * activates actors whose activation box meets the camera, by region bitmask and by box test, and
 * deactivates the rest. Screen changes go through setGameState, and CGame's own IScreen methods
 * handle the run and game-menu states. saveGame and restoreGame stream enemy, path and actor state
 * in the same order.
 */
package game;

import com.valvotia.effect.CutoverScreenEffect;
import com.valvotia.font.CustomFont;
import com.valvotia.font.EngFont;
import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.mdl.map.MapData;
import com.valvotia.mdl.map.MapDraw;
import com.valvotia.res.ResLoader;
import com.valvotia.sound.SoundPlayer;
import com.valvotia.ui.UIdata;
import com.valvotia.ui.Windows;

import game.key.CKey;
import game.object.Bullet;
import game.object.CObject;
import game.object.Enemy;
import game.object.LootMoneyData;
import game.object.Tower;
import game.object.dActorClass;
import game.screen.GameMenuScreen;
import game.screen.IScreen;
import game.screen.LanguageSelectScreen;
import game.screen.LevelSelectScreen;
import game.screen.PreLoadScreen;
import game.screen.ScreenFactory;
import game.util.GameText;
import game.util.PathUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import renbera.lcdui.Canvas;
import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class CGame extends Canvas implements Runnable, IScreen {

    /**
     * Regions are squares of 1 << 8 = 256 pixels; getRegionFlags shifts pixel coordinates right by
     * this to get region columns and rows.
     */
    public static final int REGION_SIZE_BITS = 8;
    public static final byte MODE_CHALLANGE = 1;
    public static final byte MODE_STORY = 0;
    static final byte TYPE_CAMARE_FALLOWHERO = 1;
    static final byte TYPE_CAMARE_NOLOCK = 2;
    static final byte TYPE_CAMARE_AUTO = 0;
    public static boolean isPauseApp = false;
    public static int curLevelID = 0;
    /**
     * Starts at -1, which no level index uses.
     */
    public static int oldLevelID = -1;
    private static Thread mainThread;
    public static int HP_HEIGHT;
    public static int HP_WIDTH;
    public static Image goldImg;
    static Image scoreImage;
    static Image enemyCountImage;
    static Image backImg;
    public static Image tileImage;
    public static Image scoreImg;
    public static Image waveImage;
    public static Image mainMenu;
    static Image wuXiaoImg;
    /**
     * Eleven equal cells cut from one strip image in loadGolabal; drawImageNum draws numbers from
     * it, and cell 10 is drawn on its own between the current wave and the wave total.
     */
    private static Image[] waveImg;
    /**
     * Two frames cut from the top and bottom halves of one image; HP_WIDTH and HP_HEIGHT hold the
     * size of one half.
     */
    public static Image[] hpImg;
    public static CGame cGame;
    public static IScreen curScreen;
    public static int m_curState;
    public static int m_preState;
    public static boolean isRunning;
    public static final int MAX_ACTIVE_ACTORS_COUNT = 200;
    /**
     * AI class for the next shell created without a level actor (negative actor id);
     * createSubObject reads it and resets it to -1 once a shell class has been chosen.
     */
    public static int m_tempClassID = -1;
    /**
     * Fixed pool of shells. createSubObject may replace an entry with a Tower or Enemy, so hold an
     * index rather than a CObject reference across activation.
     */
    public static CObject[] m_actorShells = new CObject[MAX_ACTIVE_ACTORS_COUNT];
    /**
     * Index of the first free shell, or -1 when all 200 are in use; activateActor takes shells
     * from this end.
     */
    public static int inactiveActorsListHead;
    /**
     * Index of the most recently activated shell, or -1 when none is active; new shells are pushed
     * here, so the active list runs newest first.
     */
    public static int activeActorsListHead;
    /**
     * One next/prev pair serves both lists, since each shell sits on exactly one of them; -1 ends
     * a list in either direction.
     */
    public static int[] nextActorShellID = new int[MAX_ACTIVE_ACTORS_COUNT];
    public static int[] prevActorShellID = new int[MAX_ACTIVE_ACTORS_COUNT];
    /**
     * Traversal cursor kept in a field: update loops store the next index here before touching the
     * current shell, so a shell can leave the active list during its own update.
     * sortAndPaintActors reuses it for the display list.
     */
    public static int nextUpdateShellID;
    /**
     * Paint-order links, rebuilt every frame by sortAndPaintActors; they are separate from
     * nextActorShellID, so sorting leaves the active list intact.
     */
    public static int[] nextDisplayedShellID = new int[MAX_ACTIVE_ACTORS_COUNT];
    public static boolean enemyEscapeFlag;
    /**
     * Maps a level actor id to its shell index, or -1 while the actor is inactive. destroyLevel
     * nulls it, so it must be sized to ResLoader.nActorsCount before initLevel runs.
     */
    public static short[] actorsShellID;
    /**
     * Per level actor, the bitmask of 256-pixel regions covered by its activation box, computed
     * once in initLevel and ANDed against the camera's mask each logic pass.
     */
    public static long[] actorsRegionFlags;
    public static Graphics m_g;
    /**
     * True while some active actor reports isInScriptRunning; it blocks the menu key and routes
     * taps to the tutorial logic in pointLogic.
     */
    public static boolean isInScript;
    public static int[] animationID;
    public static int[] releaseAniID;
    public static byte curDiff;
    public static final byte DIFF_EASY = 0;
    public static final byte DIFF_NOMARL = 1;
    public static final byte DIFF_HARD = 2;
    public static byte curMode;
    public static int curLvlMoney;
    public static int curLvlCount;
    public static int curLvlScore;
    public static int curLvlWaveCount;
    public static int curWave;
    public static CustomFont defaultFont;
    public static CustomFont bigFont;
    public static CustomFont smallFont;
    public static EngFont engFont;
    private static boolean isPauseGame = false;
    private static final String ENEMY_FILE = "gameconfig.bin";
    public static String enemyData;
    public static String lvlEnemyData;
    public static int TOWER_LENGTH;
    public static final int TOWER_WIDTH = 45;
    public static int towerX;
    public static int currentTrailerCameraActorID;
    /**
     * currentTrailerIndex >= 0 means a trailer is selected; updateActorLogic treats actors with a
     * timeline as trailer-driven only while currentTrailerFrame is also >= 0.
     */
    public static int currentTrailerIndex,  currentTrailerFrame,  currentTrailerFrameX3;
    public static CObject currentTrailerCamera;
    public static AniPlayer teachPlayer;
    public static final byte PUB_ANI_SYS = 0;
    public static final byte PUB_ANI_DLG_HEAD = 1;
    public static final byte PUB_ANI_GOODS_ICON = 2;
    public static final byte PUB_ANI_EFFECT = 3;
    public static final byte PUB_ANI_UI = 4;
    public static final byte PUB_ANI_CG = 5;
    public static byte loadType;
    public static final byte LOAD_TYPE_NEW_GAME = 0;
    public static final byte LOAD_TYPE_CONTINUE_GAME = 1;
    public static final byte LOAD_TYPE_COMMON_LOAD = 2;
    public static AniPlayer[] towerPlayer;
    /**
     * Number of tower icons, counted from index 0, whose price at Tower.link_tower[i * 2 + 1] is
     * within curLvlMoney; recomputed by updateTowerIcon.
     */
    public static int moneyIndex;
    /**
     * Icon chosen for building; it also indexes Tower.showTower, the preview that follows the
     * cursor.
     */
    public static int towerIndex = 0;
    /**
     * When true, the next updateMap call redraws the whole buffer; updateEngineLogic clears it
     * after one use.
     */
    public static boolean bRedrawmap = true;
    /**
     * Tap rectangles for the tower bar, built lazily in pointLogic as {left, top, right, bottom,
     * index}; destroyLevel nulls it so the next level rebuilds it with its own towerX and
     * TOWER_LENGTH.
     */
    static int[][] tiPos;
    /**
     * Screen x and y of the last press during the run state, with tempCameraX holding the camera
     * left edge at that moment; pointerDragged measures drag distance from these.
     */
    int preDragX;
    int preDragY;
    int tempCameraX;

    static {
        MapDraw.createBufferMap();
    }

    /**
     * Sets up fonts and the shared line metrics taken from the default font, enters the logo
     * state, and starts the frame thread last, so the first paint sees a screen already
     * initialised.
     */
    public CGame() {
        super();
        setFullScreenMode(true);
        cGame = this;
        isRunning = true;
        defaultFont = new CustomFont("font.bin");
        bigFont = new CustomFont("fontbig.bin");
        smallFont = new CustomFont("fontsmall.bin");
        CObject.FONT_H = CGame.defaultFont.getHeight();
        CObject.LINE_H = CObject.FONT_H + 1;
        PreLoadScreen.isFirstLoad = true;
        setGameState(GST_TEAM_LOGO);
        mainThread = new Thread(this);
        mainThread.start();
    }

    /**
     * Loads the main-menu image only once, but asks LevelSelectScreen to load its level map on
     * every call.
     */
    public static void loadUIImg() {
        if (mainMenu == null) {
            mainMenu = CTools.loadImage("mainmenu");
        }
        LevelSelectScreen.loadLevelMap();
    }

    /**
     * Each image is loaded only while its field is still null, so repeated calls reuse what is
     * already loaded. After the images it loads HP frames, the global data through doPreLoad and
     * the UI images, then turns sound and music on.
     */
    public static void loadGolabal() {
        if (enemyCountImage == null) {
            enemyCountImage = CTools.loadImage("enemycount");
        }
        if (goldImg == null) {
            goldImg = CTools.loadImage("gameui");
        }
        if (wuXiaoImg == null) {
            wuXiaoImg = CTools.loadImage("wuxian");
        }
        if (scoreImage == null) {
            scoreImage = CTools.loadImage("s");
        }
        if (backImg == null) {
            backImg = CTools.loadImage("uiback");
        }
        if (waveImg == null) {
            waveImg = new Image[11];
            Image temp = CTools.loadImage("wavenum");
            // Integer division: if the strip width is not a multiple of 11, the leftover
            // right-hand pixels are never cut into a cell.
            int w = temp.getWidth() / 11;
            int h = temp.getHeight();
            for (int i = 0; i < 11; i++) {
                waveImg[i] = Image.createImage(temp, i * w, 0, w, h, 0);
            }
        }
        loadHpImg();
        doPreLoad();
        loadUIImg();
        MapDraw.createBufferMap();
        LootMoneyData.initGameImg();
        CTools.loadImageNumber();
        Windows.initBorderImg();
        SoundPlayer.getInstance();
        SoundPlayer.m_isSoundOn = true;
        SoundPlayer.m_isMusicOn = true;
    }

    /**
     * Unlike the other loaders this has no null check; each call reloads the image and replaces
     * both frames.
     */
    public static void loadHpImg() {
        Image temp = CTools.loadImage("hp");
        int w = temp.getWidth();
        HP_WIDTH = w;
        int h = temp.getHeight() / 2;
        HP_HEIGHT = h;
        hpImg = new Image[2];
        hpImg[0] = Image.createImage(temp, 0, 0, w, h, 0);
        hpImg[1] = Image.createImage(temp, 0, h, w, h, 0);
    }

    /**
     * Loads global resources, UI data, quest variables, dialog options and CSS styles, then reads
     * the whole enemy configuration text into enemyData for getLvlEnemyData to slice later.
     */
    private static void doPreLoad() {
        ResLoader.loadGlobalData();
        UIdata.getInstance();
        UIdata.loadUIAni();
        Script.loadQuestVar();
        ResLoader.loadOptionDlgData();
        ResLoader.loadCssData();
        readFileEnemy();
    }

    /**
     * Looks up the first value of a CSS entry: 0 means the default dialog text colour, and any
     * other value indexes SD_COLOR_TABLE.
     */
    public static final int getColor(int cssID) {
        switch (ResLoader.CSS[cssID][0]) {
            case 0:
                return DLG_TEXT_DEFAULT_COLOR;
            default:
                return SD_COLOR_TABLE[ResLoader.CSS[cssID][0]];
        }
    }

    /**
     * Advances and draws one animation frame; the result is the player's flag 4, and a null player
     * gives false.
     */
    public static boolean drawPublicFrame(Graphics g, AniPlayer publicFrame) {
        if (publicFrame == null) {
            return false;
        }
        publicFrame.updateAnimation();
        publicFrame.drawFrame(g, null);
        return publicFrame.testAniPlayFlag(4);
    }

    /**
     * Walks the active list; the first script-dialog actor whose doDialog returns true exits its
     * dialog, and drawing stops there for this frame, so dialogs later in the list are skipped
     * until the next frame.
     */
    private static void drawGameDialog(Graphics g) {
        CObject actor;
        for (int shell_id = CGame.activeActorsListHead; shell_id >= 0; shell_id = CGame.nextActorShellID[shell_id]) {
            actor = CGame.m_actorShells[shell_id];
            if (actor.isScriptDlg) {
                if (actor.doDialog()) {
                    actor.exitDialog();
                    return;
                }
                actor.drawDialog(g);
            }
        }
    }

    /**
     * Drops the level's actor tables, trailer tables, level scripts, path and cursor state, tower
     * icons and bullets. With destroyAllAnimation it also frees every animation and MLG and clears
     * the temporary players before asking the VM to collect garbage.
     */
    public static void destroyLevel(boolean destroyAllAnimation) {
        AniData.setMlgs(ResLoader.aniMlgs);
        ResLoader.actorsBasicInfo = null;
        ResLoader.actorsBasicInfoOffset = null;
        CGame.actorsShellID = null;
        CGame.actorsRegionFlags = null;
        if (MapDraw.getInstance().mapRes != null) {
            MapData.getInstance().destroyLeveLMap(destroyAllAnimation);
        }
        CGame.destroyAni(destroyAllAnimation);
        ResLoader.nTrailersDuration = null;
        ResLoader.nTrailersTimeLinesCount = null;
        ResLoader.nTrailersTimeLinesActorID = null;
        ResLoader.trailers = null;
        Script.scriptLevelConditions = null;
        Script.scriptLevelConducts = null;
        Script.dailogLevelText = null;
        PathUtil.getInstance().destroy();
        Cursor.getInstance().destroy();
        towerPlayer = null;
        tiPos = null;
        Bullet.release();
        Enemy.isLastLvl = false;
        // The next level reads its first wave before initWave runs, so a challenge game's HP bonus
        // must not outlive its level.
        Enemy.unlimitHpPercent = 0;
        if (destroyAllAnimation) {
            for (int i = 0; i < AniPlayer.tempAniPlayer.length; i++) {
                AniPlayer.tempAniPlayer[i] = null;
            }
        }
        if (destroyAllAnimation) {
            System.gc();
        }
    }

    /**
     * Finishes level loading according to loadType; setGameState runs inside the new and continue
     * cases, before the cursor is initialised.
     */
    public static void doAfterLoadLevel() {
        switch (loadType) {
            case LOAD_TYPE_NEW_GAME:
                // New game: build the path grid, slice this level's wave text, reset the shell
                // pool, run one activation pass so camera-visible actors exist, then set money,
                // enemy count and waves through initWave.
                PathUtil.getInstance().init();
                getLvlEnemyData();
                initLevel();
                updateActorLogic();
                initWave();
                setGameState(GST_GAME_RUN);
                Cursor.getInstance().init();
                for (int i = 0; i < Script.systemVariates.length; i++) {
                    if (Script.svType[i] == 2) {
                        Script.systemVariates[i] = 0;
                    }
                }
                break;
            case LOAD_TYPE_CONTINUE_GAME:
                // Continue: same setup, but state comes from Recorder.loadScense instead of
                // initWave, and bullets are cleared after the restore.
                PathUtil.getInstance().init();
                getLvlEnemyData();
                initLevel();
                updateActorLogic();
                Recorder.loadScense();
                Bullet.release();
                setGameState(GST_GAME_RUN);
                Cursor.getInstance().init();
                for (int i = 0; i < Script.systemVariates.length; i++) {
                    if (Script.svType[i] == 2) {
                        Script.systemVariates[i] = 0;
                    }
                }
                break;
            // Common load only switches to the run state; the level data already in memory is
            // kept.
            case LOAD_TYPE_COMMON_LOAD:
                setGameState(GST_GAME_RUN);
                break;
        }
        CutoverScreenEffect.initScreenEffect(CutoverScreenEffect.CUT_SCRN_EFF_DBL_WINDOW, CutoverScreenEffect.SCRN_EFF_OPEN);
        // System variables of type 2 are zeroed again here on every load type, including the
        // common load.
        for (int i = 0; i < Script.systemVariates.length; i++) {
            if (Script.svType[i] == 2) {
                Script.systemVariates[i] = 0;
            }
        }
        CKey.initKey();
    }

    /**
     * Reads the whole configuration file, sized by available(), into one string decoded with the
     * platform's default charset; on failure the exception is printed and enemyData keeps its old
     * value.
     */
    private static void readFileEnemy() {
        DataInputStream dis = null;
        try {
            dis = CTools.getDataInputStream(ENEMY_FILE);
            int len = dis.available();
            byte[] data = new byte[len];
            dis.read(data);
            enemyData = new String(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (dis != null) {
                    dis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Level N's wave text is the line after the N-th '\n'. For example, with enemyData
     * "a|b\nc\nd\n", level 0 gives "a|b" and level 1 gives "c". The line returned for level N must
     * itself end with '\n'.
     */
    public static void getLvlEnemyData() {
        int index = 0;
        if (curLevelID > 0) {
            // index counts the line breaks seen and the inner scan returns as soon as it reaches
            // line curLevelID, so this outer loop only repeats while the text has fewer breaks
            // than the level number.
            while (index < curLevelID) {
                for (int i = 0; i < enemyData.length(); i++) {
                    char c = enemyData.charAt(i);
                    switch (c) {
                        case '\n':
                            index++;
                            if (index == curLevelID) {
                                for (int j = ++i; j < enemyData.length(); j++) {
                                    c = enemyData.charAt(j);
                                    if (c == '\n') {
                                        lvlEnemyData = enemyData.substring(i, j);
                                        return;
                                    }
                                }
                            }
                            break;
                    }
                }
            }
            return;
        }
        // the first level is the data up to the first line break
        for (int i = 0; i < enemyData.length(); i++) {
            if (enemyData.charAt(i) == '\n') {
                lvlEnemyData = enemyData.substring(0, i);
                break;
            }
        }
    }

    /**
     * Needs Tower.data and lvlEnemyData to be loaded first; curDiff picks a pair from Tower.data.
     */
    public static void initWave() {
        // starting money and enemy count for the difficulty
        curLvlMoney = Tower.data[curDiff * 2];
        // For example, curDiff = DIFF_HARD (2) reads money from Tower.data[4] and the enemy count
        // from Tower.data[5].
        curLvlCount = Tower.data[curDiff * 2 + 1];
        curLvlScore = 0;
        // Waves are split by '|', so the count is separators + 1: "a|b" gives 2 waves, and a line
        // with no '|' gives 1.
        int waveCount = 1;
        for (int i = 0; i < lvlEnemyData.length(); i++) {
            if (lvlEnemyData.charAt(i) == '|') {
                waveCount++;
            }
        }
        curLvlWaveCount = waveCount;
        curWave = 0;
        Enemy.unlimitHpPercent = 0;
    }

    /**
     * Rebuilds every shell and chains all 200 onto the inactive list before any actor is
     * activated, then marks all level actors inactive and caches their region masks.
     */
    public static void initLevel() {
        initActorShellList();
        resetShellList();
        // A restart comes here without destroyLevel; bullets of the game before must not fly on.
        Bullet.release();


        for (int actor_id = 0; actor_id < ResLoader.nActorsCount; actor_id++) {
            CGame.actorsShellID[actor_id] = -1;
            getActorActivateBoxInfo(actor_id, CObject.s_colBox1);
            // The activation box is copied into the shared CObject.s_colBox1 scratch array, so its
            // mask must be taken before the next call overwrites it.
            CGame.actorsRegionFlags[actor_id] = getRegionFlags(CObject.s_colBox1);
        }
        Camera.isLockHeroInArea = false;
        Camera.isOnlyLockCam = false;
        CObject.m_otherCamera = 0;
        bRedrawmap = true;
        CKey.initKey();
        // bRedrawmap was just set, so the map buffer is redrawn in full at the current camera
        // position.
        MapDraw.getInstance().updateMap(Camera.cameraLeft, Camera.cameraTop,
                bRedrawmap);
    }

    /**
     * Every shell becomes a new plain CObject, so Tower and Enemy shells from a previous level are
     * discarded; createSubObject chooses the subclass again on activation.
     */
    private static void initActorShellList() {
        for (int i = 0; i < CGame.m_actorShells.length; i++) {
            CGame.m_actorShells[i] = new CObject();
            if (CGame.m_actorShells[i].aniPlayer != null) {
                CGame.m_actorShells[i].aniPlayer.clear();
                CGame.m_actorShells[i].aniPlayer = null;
            }
        }
    }

    /**
     * Chains shells 0..199 in order into the inactive list (0 → 1 → … → 199), empties the active
     * list and marks each shell unowned with m_shellID = -1.
     */
    private static void resetShellList() {
        if (CDebug.bEnableTrace) {
            CDebug.__active_actors_count = 0;
        }
        for (int shell_id = 0; shell_id < CGame.MAX_ACTIVE_ACTORS_COUNT; shell_id++) {
            CGame.nextActorShellID[shell_id] = shell_id + 1;
            CGame.prevActorShellID[shell_id] = shell_id - 1;
            CGame.m_actorShells[shell_id].m_shellID = -1;
        }
        CGame.prevActorShellID[0] = -1;
        CGame.nextActorShellID[CGame.MAX_ACTIVE_ACTORS_COUNT - 1] = -1;
        CGame.activeActorsListHead = -1;
        CGame.inactiveActorsListHead = 0;
    }

    /**
     * With false this does nothing; with true it destroys and nulls every loaded animation and
     * animation MLG and drops MapData.mlgFlag.
     */
    public static void destroyAni(boolean destroyAllAnimation) {
        if (destroyAllAnimation) {
            int i;
            for (i = 0; i < ResLoader.animationCount; i++) {
                if (ResLoader.animations[i] != null) {
                    ResLoader.animations[i].destroy();
                    ResLoader.animations[i] = null;
                    System.out.println("DEBUG >>\u3000realse animation[" + i + "].");
                }
            }
            for (i = 0; i < ResLoader.aniMlgs.length; i++) {
                if (ResLoader.aniMlgs[i] != null) {
                    ResLoader.aniMlgs[i].destroy();
                    ResLoader.aniMlgs[i] = null;
                }

            }
            MapData.mlgFlag = null;
        }
    }

    /**
     * Exits the old screen before the factory builds the new one, then calls init on it;
     * m_preState keeps the state being left. If the factory returns null, only a console line is
     * printed and curScreen stays null, so paint draws nothing.
     */
    public static void setGameState(int newState) {
        m_preState = CGame.m_curState;
        if (CGame.curScreen != null) {
            CGame.curScreen.exit();
            CGame.curScreen = null;
        }
        CGame.m_curState = newState;
        CGame.curScreen = ScreenFactory.createScreen((byte) newState);
        if (CGame.curScreen == null) {
            System.out.println("current screen is null, plz check ScreenFactory Class");
        }
        if (CGame.curScreen != null) {
            CGame.curScreen.init();
        }

    }

    /**
     * Forces activation and initialisation of an inactive actor, then returns its shell. The
     * return reads actorsShellID again, so it expects activation to have succeeded.
     */
    public static CObject tryActivateActor(int actorID) {
        if (CGame.actorsShellID[actorID] < 0) {
            CObject actor = CGame.activateActor(actorID, true);
            actor.initialize();
        }
        return CGame.m_actorShells[CGame.actorsShellID[actorID]];
    }

    /**
     * Takes the head of the inactive list, lets createSubObject pick the shell's class, then asks
     * the shell to load the actor. Only if load succeeds is the shell moved to the front of the
     * active list and, for a level actor, recorded in actorsShellID. When load fails the shell
     * stays at the inactive head and null is returned. A negative actorID is a runtime-spawned
     * object that uses m_tempClassID.
     */
    public static CObject activateActor(int actorID, boolean bForcely) {
        CDebug._assert(CGame.inactiveActorsListHead >= 0, "No available actor shells!");
        CDebug._assert(actorID < 0 || CGame.actorsShellID[actorID] < 0, "actor #" + actorID + " has been already activated.");


        short shell_id = (short) CGame.inactiveActorsListHead;
        CGame.createSubObject(actorID, shell_id, bForcely);

        CObject actor;
        if (shell_id < 0) {
            actor = null;
        } else if (CGame.m_actorShells[shell_id].load(shell_id, actorID, bForcely)) {
            if (actorID >= 0) {
                CGame.actorsShellID[actorID] = shell_id;
            }
            // Unlinks from the inactive list; the new inactive head has no predecessor, so its
            // prev link becomes -1.
            CGame.inactiveActorsListHead = CGame.nextActorShellID[shell_id];
            if (CGame.inactiveActorsListHead >= 0) {
                CGame.prevActorShellID[CGame.inactiveActorsListHead] = -1;
            }

            // add to active actor list.
            CGame.nextActorShellID[shell_id] = CGame.activeActorsListHead;
            if (CGame.activeActorsListHead >= 0) {
                CGame.prevActorShellID[CGame.activeActorsListHead] = shell_id;

            }
            CGame.activeActorsListHead = shell_id;
            CDebug._showActiveActorCounter();
            actor = CGame.m_actorShells[shell_id];
        } else {
            actor = null;
        }
        return actor;
    }

    /**
     * Replaces the pool entry with a Tower, Enemy or plain CObject depending on the AI class.
     * Unforced template actors and unforced runtime objects keep the existing shell, and a
     * negative AI id also leaves the shell unchanged.
     */
    public static final void createSubObject(int actorID, int shellid, boolean bForcely) {
        if (actorID < 0 && !bForcely) {
            return;
        }
        int aiID;
        if (actorID >= 0) {
            int basic_flag = ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[actorID] + CObject.INFO_BASIC_FLAG];
            if ((basic_flag & CObject.BASIC_TEMPLATE) != 0 && !bForcely) {
                return;
            }
            int id = ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[actorID] + CObject.INFO_CLASS];
            aiID = ResLoader.classAIIDs[id];
        } else {
            // Runtime objects take their class from setTempClassID, which must be called just
            // before the forced activation.
            aiID = CGame.m_tempClassID;
        }
        if (aiID >= 0) {
            switch (aiID) {
                case dActorClass.CLASS_ID_TOWER_SCRIPT:
                case dActorClass.CLASS_ID_PUBLIC_DATA:
                case dActorClass.CLASS_ID_TOWER_NANGUA:
                case dActorClass.CLASS_ID_TOWER_XIANGJIAO:
                case dActorClass.CLASS_ID_TOWER_XIANRENZHANG:
                case dActorClass.CLASS_ID_TOWER_TUDOU:
                case dActorClass.CLASS_ID_TOWER_XIANGRIKUI:
                case dActorClass.CLASS_ID_TOWER_YAOQIANSHU:
                case dActorClass.CLASS_ID_BUILD_FANGWU:
                    CGame.m_actorShells[shellid] = new Tower();
                    break;
                case dActorClass.CLASS_ID_ENEMY_SCRIPT:
                // AI ids 10 and 60 also create Enemy shells, and drawEnemyHp tests the same two
                // ids.
                case 10:
                case 60:
                    CGame.m_actorShells[shellid] = new Enemy();
                    break;
                default:
                    CGame.m_actorShells[shellid] = new CObject();
                    break;
            }
            CGame.m_actorShells[shellid].m_shellID = -1;

            // Cleared only after a shell was chosen, so a stale temp class cannot leak into a
            // later activation.
            if (CGame.m_tempClassID >= 0) {
                CGame.m_tempClassID = -1;
            }
        }
    }

    /**
     * Builds a display list by insertion sort over the visible active shells with z >= 0, in
     * ascending z and then ascending y, so higher z and lower on screen draw later, on top. Each
     * insert scans from the head, so a frame costs up to n²/2 comparisons. Equal (z, y) go in
     * front of those already placed. For example, shells with (z, y) of (1, 50), (0, 90) and (1,
     * 20) paint in the order (0, 90), (1, 20), (1, 50).
     */
    public static void sortAndPaintActors(Graphics g) {
        int display_list_head = -1;
        int z_depth, y_depth, insert_shell, before_shell, after_shell;
        for (insert_shell = CGame.activeActorsListHead; insert_shell >= 0; insert_shell = CGame.nextActorShellID[insert_shell]) {
            z_depth = CGame.m_actorShells[insert_shell].m_z;
            y_depth = CGame.m_actorShells[insert_shell].m_y;
            if (z_depth >= 0 && CGame.m_actorShells[insert_shell].testFlag(CObject.FLAG_VISIBLE)) {
                after_shell = -1;
                // insert_shell : current shell
                // before_shell : next shell in display list
                // after_shell  : prev shell in display list
                // Would scan the whole display list to find a position.
                for (before_shell = display_list_head;
                        before_shell >= 0 && (CGame.m_actorShells[before_shell].m_z < z_depth || (CGame.m_actorShells[before_shell].m_z == z_depth && CGame.m_actorShells[before_shell].m_y < y_depth));
                        before_shell = CGame.nextDisplayedShellID[before_shell]) {
                    after_shell = before_shell;
                }
                // Insert into position.
                if (after_shell < 0) {
                    display_list_head = insert_shell;
                } else {
                    CGame.nextDisplayedShellID[after_shell] = insert_shell;
                }
                CGame.nextDisplayedShellID[insert_shell] = before_shell;
            }
        }
        CGame.nextUpdateShellID = display_list_head;
        while (CGame.nextUpdateShellID >= 0) {

            CGame.m_actorShells[CGame.nextUpdateShellID].paint(g);
            CGame.nextUpdateShellID = CGame.nextDisplayedShellID[CGame.nextUpdateShellID];
        }
    }

    /**
     * While the script pause timer counts down, only animations advance and activation and actor
     * logic are frozen; once it reaches zero the full actor pass runs and the logic lock is
     * released. The map is updated afterwards and the one-off redraw request is cleared.
     */
    public static void updateEngineLogic() {
        if (CObject.runScriptPauseTimer > 0) {
            --CObject.runScriptPauseTimer;

            CObject actor_shell;
            int shell_id = CGame.activeActorsListHead;
            while (shell_id >= 0) {

                CGame.nextUpdateShellID = CGame.nextActorShellID[shell_id];
                actor_shell = CGame.m_actorShells[shell_id];
                actor_shell.updateAnimation();
                shell_id = CGame.nextUpdateShellID;
            }
        } else {
            CGame.updateActorLogic();
            CObject.isLockStopLogic = false;
        }
        if (CGame.currentTrailerIndex >= 0) {
            CGame.runTrailerLogic();
        }
        MapDraw.getInstance().updateMap(Camera.cameraLeft, Camera.cameraTop, bRedrawmap);
        bRedrawmap = false;
    }

    /**
     * Sets one bit per 256-pixel region touched by the box {left, top, right, bottom}, at bit row
     * * num_cols + col, clamped to the map. For example, a 1024×512 map gives 4 columns and 2
     * rows, and the box {100, 300, 600, 400} covers row 1, columns 0..2, giving bits 4, 5 and 6,
     * which is 0x70.
     */
    public static long getRegionFlags(short[] box) {
        long flag = 0;
        int max_col = MapData.getInstance().m_mapTotalWidthByPixel - 1 >> CGame.REGION_SIZE_BITS;
        int max_row = MapData.getInstance().m_mapTotalHeightByPixel - 1 >> CGame.REGION_SIZE_BITS;
        int end_col = box[2] >> CGame.REGION_SIZE_BITS;
        int end_row;
        int start_col;
        int row;
        if (end_col > max_col) {
            end_col = max_col;
        }
        end_row = box[3] >> CGame.REGION_SIZE_BITS;
        if (end_row > max_row) {
            end_row = max_row;
        }
        row = box[1] >> CGame.REGION_SIZE_BITS;
        if (row < 0) {
            row = 0;
        }
        start_col = box[0] >> CGame.REGION_SIZE_BITS;
        if (start_col < 0) {
            start_col = 0;
        }
        int num_cols = max_col + 1;
        // Starts at the first bit of the box's top row; each row then shifts this base by one map
        // width in bits.
        long region_flag = 1L << (row * num_cols);
        for (; row <= end_row; row++) {
            for (int col = start_col; col <= end_col; col++) {
                flag |= region_flag << col;
            }
            region_flag <<= num_cols;
        }

        return flag;
    }

    /**
     * Runs in three passes: activation by camera visibility, then updates of all active shells,
     * then detection of a running script.
     */
    private static void updateActorLogic() {
        // Activate or deactivate actors.
        long camera_region_flags = CGame.getRegionFlags(Camera.cameraBox);
        for (int actor_id = ResLoader.nActorsCount - 1; actor_id >= 0; actor_id--) {
            int i;
            boolean isInActiveBox;
            boolean isAlwaysActive;

            int basic_flag = ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[actor_id] + CObject.INFO_BASIC_FLAG];

            // Basic-flag bit 4 keeps an actor active wherever the camera is.
            if ((basic_flag & 4) == 4) {
                isAlwaysActive = true;
            } else {
                isAlwaysActive = false;
            }


            boolean isInRegion;
            if ((CGame.actorsRegionFlags[actor_id] & camera_region_flags) != 0) {
                isInRegion = true;
            } else {
                isInRegion = false;
            }
            // The cheap region-mask test above is ANDed with the exact box intersection; both must
            // hold for a non-permanent actor.
            isInActiveBox = CTools.
                    isIntersecting(Camera.cameraBox,
                    CGame.
                    getActorActivateBoxInfo(actor_id, CObject.s_colBox1));

            if (isAlwaysActive || isInRegion && isInActiveBox) {
                isAlwaysActive = true;
            } else {
                isAlwaysActive = false;
            }

            i = isAlwaysActive ? 0 : 1;
            CObject actor_shell;
            int actor_shell_id = CGame.actorsShellID[actor_id];
            if (isAlwaysActive) {
                if (actor_shell_id < 0) {
                    actor_shell_id = 0;
                    // The argument is false here, so activation is not forced, and createSubObject
                    // keeps the existing shell for template actors.
                    actor_shell = CGame.activateActor(actor_id, actor_shell_id != 0);
                    if (actor_shell != null) {
                        try {
                            actor_shell.initialize();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else if ((i != 0) && (actor_shell_id >= 0)) {
                if ((actor_shell = CGame.deactivateShell(actor_shell_id)) != null) {
                    actor_shell.destroy();
                }
            }
        }
        // Update activate actors.
        CObject actor_shell;
        boolean trailer_running = (CGame.currentTrailerFrame >= 0 && CGame.currentTrailerIndex >= 0);
        int shell_id = CGame.activeActorsListHead;

        while (shell_id >= 0) {
            CGame.nextUpdateShellID = CGame.nextActorShellID[shell_id];
            actor_shell = CGame.m_actorShells[shell_id];
            // Actors driven by the running trailer's timeline only animate, so their own update
            // logic does not move them while the trailer plays.
            if ((trailer_running) && (actor_shell.timelineIndex >= 0)) {
                actor_shell.updateAnimation();
            } else {
                actor_shell.updateAnimation();
                actor_shell.update();
            }
            shell_id = CGame.nextUpdateShellID;
        }


        shell_id = CGame.activeActorsListHead;

        // The flag is cleared for each idle shell and set at the first running one, so it ends
        // true if any active shell runs a script and false otherwise; with no active shells it
        // keeps its old value.
        while (shell_id >= 0) {
            CGame.nextUpdateShellID = CGame.nextActorShellID[shell_id];
            actor_shell = CGame.m_actorShells[shell_id];
            if (actor_shell.isInScriptRunning) {
                CGame.isInScript = true;
                break;
            }
            CGame.isInScript = false;
            shell_id = CGame.nextUpdateShellID;
        }
    }

    /**
     * Clears timeline links on all active shells, rewinds the trailer frame counters, then
     * force-activates every actor on the current trailer's timelines and binds each to its
     * timeline index at key frame 0; currentTrailerIndex must be set first.
     */
    public static void initCurrentTrailer() {
        int shell_id = CGame.activeActorsListHead;
        while (shell_id >= 0) {
            CGame.m_actorShells[shell_id].timelineIndex = -1;
            shell_id = CGame.nextActorShellID[shell_id];
        }

        CGame.currentTrailerFrame = CGame.currentTrailerFrameX3 = 0;

        for (int timeline_id = 0; timeline_id < ResLoader.nTrailersTimeLinesCount[CGame.currentTrailerIndex]; timeline_id++) {
            int actor_id = ResLoader.nTrailersTimeLinesActorID[CGame.currentTrailerIndex][timeline_id];
            CObject actor = CGame.tryActivateActor(actor_id);
            actor.timelineIndex = timeline_id;
            actor.currentKeyFrameIndex = 0;
        }
    }

    public static void runTrailerLogic() {
    }

    /**
     * Marks the app paused and stops menu music; isPauseGame makes run leave its loop, and
     * dropping the thread reference lets showNotify start a fresh thread.
     */
    protected void hideNotify() {
        isPauseApp = true;
        if (CGame.m_curState == GST_MAIN_MENU) {
            SoundPlayer.stopSound(SoundPlayer.SOUND_ID_MENU);
        }
        isPauseGame = true;
        if (mainThread != null) {
            mainThread = null;
        }
    }

    /**
     * Clears held keys so none stays stuck across the pause, then restarts the frame thread if
     * hideNotify dropped it. isPauseApp stays set, so the pause text remains until a resume key or
     * a touch.
     */
    protected void showNotify() {
        CKey.initKey();
        CGame.isRunning = true;
        isPauseGame = false;
        if (mainThread == null) {
            mainThread = new Thread(this);
            mainThread.start();
        }
    }

    /**
     * Game logic runs inside paint: the screen's doLogic, then its drawing, then the key update,
     * so key state changes only after both have seen it. While paused, only a black screen with
     * the pause text is drawn.
     */
    protected void paint(Graphics g) {
        CGame.m_g = g;
        if (isPauseApp) {
            cls(g, COLOR_BLACK);
            CTools.afficheSmall(g, GameText.getInstance().getText("GAME_PAUSE"), S_WIDTH_HALF, S_HEIGHT_HALF, 65, DLG_TEXT_DEFAULT_COLOR, COLOR_TEXT_OUTER);
        } else if (CGame.curScreen != null) {
            CGame.curScreen.doLogic();
            CGame.curScreen.paintScreen(g);
            CKey.updateKey();
        }
    }

    /**
     * Requests one repaint, then yields until 70 ms have passed since the request, giving about 14
     * frames per second. Leaving the loop because of a pause keeps the app alive; leaving it
     * because isRunning became false destroys it.
     */
    public void run() {
        long curTime;
        while (CGame.isRunning && !isPauseGame) {
            curTime = System.currentTimeMillis() + 70;
            this.repaint();
            while (curTime > System.currentTimeMillis()) {
                Thread.yield();
            }
        }
        if (!CGame.isRunning) {
            destroyGame();
        }
    }

    public static void destroyGame() {
        CMIDlet.midlet.destroyApp(true);
    }

    /**
     * Resets the clip to the full screen before filling, so an earlier clip cannot limit the
     * clear.
     */
    public static void cls(Graphics g, int color) {
        g.setColor(color);
        g.setClip(0, 0, S_WIDTH, S_HEIGHT);
        g.fillRect(0, 0, S_WIDTH, S_HEIGHT);
    }

    private static void init_gameRun() {
    }

    private static void init_gameOver() {//do nothing
    }

    /**
     * Key bit 4096 opens the in-game menu unless a script is running. Otherwise it moves the
     * cursor and camera, runs actor logic, updates the map with no full redraw, refreshes the
     * tower icons, then moves bullets and loot bonuses.
     */
    private static void update_gameRun() {
        if (CKey.isKeyPressed(4096) && !isInScript) {
            setGameState(GST_GAME_MENU);
            return;
        }
        Cursor.getInstance().update();
        Cursor.getInstance().updateCamera();
        updateActorLogic();

        MapDraw.getInstance().updateMap(Camera.cameraLeft, Camera.cameraTop, false);
        updateTowerIcon();

        Bullet.update();

        LootMoneyData.updateBonus();
    }

    /**
     * Layer order sets what covers what: map and actors, bullets, HUD and tower bar, loot bonuses,
     * windows, script dialogs, then the hint text on top.
     */
    private static void paint_gameRun(Graphics g) {
        cls(g, COLOR_BLACK);
        paintLevel(g);
        Bullet.paint(g);
        //UI
        drawUI(g);
        LootMoneyData.paintBonus(g);
        Windows.drawWindow(g);
        drawGameDialog(g);
        CTools.drawHintString(g, CKey.m_hintStringID, 0, 45, 0x3F000000);
    }

    /**
     * Draws the top HUD with wave, enemy count, money and score, plus the corner menu icon during
     * play. x advances by one digit width per digit of curWave; for example, wave 12 with 10-pixel
     * digits moves x by 20 before the separator cell.
     */
    public static void drawUI(Graphics g) {
        g.setClip(0, 0, S_WIDTH, S_HEIGHT);
        g.drawImage(backImg, 0, 0, 20);
        int x = 3;
        int waveWidth = 38, mrt = 2;
        g.drawImage(waveImage, 1, 1, 20);


        // French layout shifts the wave numbers 8 pixels to the right.
        if (LanguageSelectScreen.lanId == LanguageSelectScreen.LANG_FRA) {
            x += 8;
        }
        CTools.drawImageNum(g, waveImg, curWave, x + waveWidth + mrt, 4, 20);
        x += String.valueOf(curWave).length() * (waveImg[0].getWidth());

        g.drawImage(waveImg[10], x + waveWidth + mrt, 4, 20);
        x += waveImg[0].getWidth();

        // Challenge mode shows a fixed image in place of the wave total.
        if (CGame.curMode == CGame.MODE_CHALLANGE) {
            g.drawImage(wuXiaoImg, x + waveWidth + mrt, 4, 20);
        } else {
            CTools.drawImageNum(g, waveImg, curLvlWaveCount, x + waveWidth + mrt, 4, 20);
        }

        g.drawImage(enemyCountImage, 430, 0, 20);

        CTools.drawImageNum(g, waveImg, curLvlCount, 455, 4, 20);

        g.drawImage(scoreImage, 155, 0, 20);

        CTools.drawImageNum(g, waveImg, curLvlMoney, 175, 4, 20);

        // German, Italian and Spanish put the score label and value at their own x positions;
        // other languages use 300 and 340.
        if (LanguageSelectScreen.lanId == LanguageSelectScreen.LANG_GER) {

            g.drawImage(scoreImg, 285, 1, 20);
            CTools.drawImageNum(g, waveImg, curLvlScore, 342, 4, 20);

        } else if (LanguageSelectScreen.lanId == LanguageSelectScreen.LANG_ITA) {
            g.drawImage(scoreImg, 280, 1, 20);
            CTools.drawImageNum(g, waveImg, curLvlScore, 360, 4, 20);
        } else if (LanguageSelectScreen.lanId == LanguageSelectScreen.LANG_SP) {
            g.drawImage(scoreImg, 280, 1, 20);
            CTools.drawImageNum(g, waveImg, curLvlScore, 360, 4, 20);
        } else {

            g.drawImage(scoreImg, 300, 1, 20);
            CTools.drawImageNum(g, waveImg, curLvlScore, 340, 4, 20);
        }

        if (CGame.m_curState == GST_GAME_RUN) {
            // The clip shows only a 16×14 window of goldImg, drawn 78 pixels to the left, which
            // places one part of that image in the bottom-left corner, the same corner pointLogic
            // treats as the menu button.
            g.setClip(0, 306, 16, 14);
            g.drawImage(goldImg, -78, 306, 20);
        }
        drawTowerIcon(g);
    }

    /**
     * Icons are placed in world coordinates offset by the camera, so each sits at screen x towerX
     * + i × 45 and 20 pixels above the bottom edge.
     */
    private static void drawTowerIcon(Graphics g) {
        if (towerPlayer != null) {
            for (int i = 0; i < TOWER_LENGTH; i++) {
                towerPlayer[i].setSpritePos(Camera.cameraLeft + i * TOWER_WIDTH + towerX, Camera.cameraTop + S_HEIGHT - 20);
                towerPlayer[i].updateAnimation();
                towerPlayer[i].drawFrame(g, null);
            }
        }
    }

    /**
     * Icons below the affordable count get action 36 and the rest 37; in build mode the selected
     * icon gets 38. If the selected tower has become too expensive, selection moves to icon
     * moneyIndex - 1, and the preview tower follows the cursor in 8-bit fixed point, so xPixel 100
     * becomes m_x 25600.
     */
    public static void updateTowerIcon() {
        moneyIndex = 0;
        for (int i = 0; i < TOWER_LENGTH; i++) {
            if (Tower.link_tower[i * 2 + 1] <= curLvlMoney) {
                moneyIndex++;
            }
        }
        if (Cursor.getInstance().curState == Cursor.CURSOR_STATE_NULL) {
            for (int i = 0; i < TOWER_LENGTH; i++) {
                if (i < moneyIndex) {
                    towerPlayer[i].setAnimAction(36);
                } else {
                    towerPlayer[i].setAnimAction(37);
                }
            }
        } else if (Cursor.getInstance().curState == Cursor.CURSOR_STATE_BUILD) {
            for (int i = 0; i < TOWER_LENGTH; i++) {
                if (i < moneyIndex) {
                    if (i == towerIndex) {
                        towerPlayer[i].setAnimAction(38);
                    } else {
                        towerPlayer[i].setAnimAction(36);
                    }
                } else {
                    towerPlayer[i].setAnimAction(37);
                }
            }
            if (Tower.link_tower[towerIndex * 2 + 1] > curLvlMoney && moneyIndex > 0) {
                towerPlayer[moneyIndex - 1].setAnimAction(38);
                towerIndex = moneyIndex - 1;
            }
            if (towerIndex >= 0) {
                Tower.showTower[towerIndex].m_x = Cursor.xPixel << 8;
                Tower.showTower[towerIndex].m_y = Cursor.yPixel << 8;
            }
        }

    }

    /**
     * Without a cursor action every icon gets action 35 and the affordability check is skipped; in
     * build mode the full recount runs.
     */
    public static void refreshTowerIcon() {
        if (Cursor.getInstance().curState == Cursor.CURSOR_STATE_NULL) {
            for (int i = 0; i < TOWER_LENGTH; i++) {
                towerPlayer[i].setAnimAction(35);
            }
        } else if (Cursor.getInstance().curState == Cursor.CURSOR_STATE_BUILD) {
            updateTowerIcon();
        }
    }

    /**
     * Map first, then depth-sorted actors, cursor, enemy HP bars and temporary animations on top.
     */
    public static void paintLevel(Graphics g) {
        MapDraw.getInstance().paintMap(g, Camera.cameraLeft, Camera.cameraTop);
        sortAndPaintActors(g);
        Cursor.getInstance().paint(g);
        drawEnemyHp(g);
        AniPlayer.drawTempAniPlayer(g);
    }

    /**
     * HP bars are drawn only for the enemy AI ids 10 and 60 with isDrawHp set and a state other
     * than 11.
     */
    private static void drawEnemyHp(Graphics g) {
        for (int shellId = CGame.activeActorsListHead; shellId != -1;
                shellId = CGame.nextActorShellID[shellId]) {
            CObject obj = CGame.m_actorShells[shellId];
            if ((ResLoader.classAIIDs[obj.m_classID] == 10 || ResLoader.classAIIDs[obj.m_classID] == 60) && obj.isDrawHp && obj.m_currentState != 11) {
                obj.drawHp(g);
            }
        }
    }

    private static void exit_gameRun() {
    }

    /**
     * As an IScreen, CGame serves the run and game-menu states: run is handled here, and the menu
     * is passed to GameMenuScreen; other states do nothing.
     */
    public void doLogic() {
        if (CGame.m_curState == GST_GAME_RUN) {
            update_gameRun();
        } else if (CGame.m_curState == GST_GAME_MENU) {
            GameMenuScreen.getInstance().doLogic();
        }

    }

    public void exit() {
        if (CGame.m_curState == GST_GAME_RUN) {
            exit_gameRun();
        } else if (CGame.m_curState == GST_GAME_MENU) {
            GameMenuScreen.getInstance().exit();
        }

    }

    public void init() {
        if (CGame.m_curState == GST_GAME_RUN) {
            init_gameRun();
        } else if (CGame.m_curState == GST_GAME_MENU) {
            GameMenuScreen.getInstance().init();
        }

    }

    public void paintScreen(Graphics g) {
        if (CGame.m_curState == GST_GAME_RUN) {
            paint_gameRun(g);
        } else if (CGame.m_curState == GST_GAME_MENU) {
            GameMenuScreen.getInstance().paintScreen(g);
        }

    }

    /**
     * While paused only key 16384 resumes, and it restarts menu music when on the main menu; other
     * keys are dropped rather than recorded.
     */
    protected void keyPressed(int keyCode) {
        int key = CKey.GetKey(keyCode);
        if (isPauseApp) {
            if (key == 16384) {
                CGame.isPauseApp = false;

                if (CGame.m_curState == GST_MAIN_MENU) {
                    SoundPlayer.playSound(SoundPlayer.SOUND_ID_MENU, -1);
                }
            }
        } else {
            getKeyPressed(key);
        }
    }

    /**
     * Key values are bit flags ORed into the fast key mask; getKeyReleased clears the same bit.
     */
    public static void getKeyPressed(int key) {
        CKey.m_fastCurrentKey |= key;
        if (CDebug.bShowKeyInfo) {
            System.out.print("press -----> ");
        }
    }

    protected void keyReleased(int keyCode) {
        int key = CKey.GetKey(keyCode);

        getKeyReleased(key);
    }

    /**
     * Any touch resumes a paused app and is still passed to the screen. During play it also
     * records the drag origin and the camera left edge for pointerDragged.
     */
    protected void pointerPressed(int x, int y) {
        if (CGame.isPauseApp) {
            CGame.isPauseApp = false;

            if (CGame.m_curState == GST_MAIN_MENU) {
                SoundPlayer.playSound(SoundPlayer.SOUND_ID_MENU, -1);
            }
        }
        if (CGame.curScreen != null) {
            CGame.curScreen.pointLogic(x, y, POINT_PRESS);
        }
        if (CGame.m_curState == GST_GAME_RUN) {
            preDragX = x;
            preDragY = y;
            tempCameraX = Camera.cameraLeft;
        }
    }

    protected void pointerReleased(int x, int y) {
        if (CGame.curScreen != null) {
            CGame.curScreen.pointLogic(x, y, POINT_RELEASE);
        }
    }

    /**
     * Drags scroll the camera horizontally only, clamped to 0 through map width - CAMERA_WIDTH.
     * For example, pressing at x 200 with cameraLeft 100 and dragging to x 150 gives cameraLeft
     * 150.
     */
    protected void pointerDragged(int x, int y) {
        if (CGame.m_curState == GST_GAME_RUN) {
            int xPos = x - preDragX;
            Camera.cameraLeft = tempCameraX - xPos;
            if (Camera.cameraLeft <= 0) {
                Camera.cameraLeft = 0;
            } else if (Camera.cameraLeft >= MapDraw.getInstance().mapRes.m_mapTotalWidthByPixel - CAMERA_WIDTH) {
                Camera.cameraLeft = MapDraw.getInstance().mapRes.m_mapTotalWidthByPixel - CAMERA_WIDTH;
            }
            Camera.updateCamera(true);
        }
    }

    public static void getKeyReleased(int key) {
        CKey.m_fastCurrentKey &= ~key;
        if (CDebug.bShowKeyInfo) {
            System.out.print("release <----- ");
        }
    }

    /**
     * Copies the four activation-box shorts found at offset 10 of the actor's basic info into box
     * and returns the same array, so callers passing a shared scratch array see it overwritten by
     * the next call.
     */
    public static short[] getActorActivateBoxInfo(int actorID, short[] box) {
        System.arraycopy(ResLoader.actorsBasicInfo, ResLoader.actorsBasicInfoOffset[actorID] + 10,
                box, 0, 4);
        return box;
    }

    /**
     * Only when the shell's pack succeeds: clears the actor's shell mapping, unlinks the shell
     * from the doubly linked active list (moving the head if it was first), and pushes it onto the
     * inactive list. Otherwise the lists are untouched and null is returned.
     */
    public static CObject deactivateShell(int shellID) {
        int actor_id = CGame.m_actorShells[shellID].m_actorID;
        CDebug._assert(actor_id < 0 || CGame.actorsShellID[actor_id] >= 0, "actor " + actor_id + " has not been activated yet.");

        CObject object;
        if (CGame.m_actorShells[shellID].pack()) {
            if (actor_id >= 0) {
                CGame.actorsShellID[actor_id] = -1;
            }// remove from active actor list.
            if (CGame.prevActorShellID[shellID] >= 0) {
                CGame.nextActorShellID[CGame.prevActorShellID[shellID]] = CGame.nextActorShellID[shellID];
            } else {
                CGame.activeActorsListHead = CGame.nextActorShellID[shellID];
            }
            if (CGame.nextActorShellID[shellID] >= 0) {
                CGame.prevActorShellID[CGame.nextActorShellID[shellID]] = CGame.prevActorShellID[shellID];
            }
            CGame.prevActorShellID[shellID] = -1;

            // add to inactive actor list.
            CGame.nextActorShellID[shellID] = CGame.inactiveActorsListHead;
            if (CGame.inactiveActorsListHead >= 0) {
                CGame.prevActorShellID[CGame.inactiveActorsListHead] = shellID;
            }
            CGame.inactiveActorsListHead = shellID;

            // stat.
            CDebug.__active_actors_count--;
            if (CDebug.bEnableTrace) {
                CDebug._trace(" -- _active_actors_count " + CDebug.__active_actors_count);
            }
            object = CGame.m_actorShells[shellID];
        } else {
            object = null;
        }
        return object;
    }

    /**
     * Converts a link id to its class and that class to an AI id, for the next runtime activation
     * with a negative actor id.
     */
    public static void setTempClassID(int linkID) {
        CGame.m_tempClassID = ResLoader.classAIIDs[CGame.getBasicClassID(linkID)];
    }

    /**
     * A negative link id gives class -1; otherwise the class is read from the link's basic info.
     */
    public static short getBasicClassID(int linkID) {
        return linkID < 0 ? (short) -1 : ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[linkID] + CObject.INFO_CLASS];
    }

    /**
     * Writes enemy wave state and the path grid, then one record per active shell: a byte 1
     * followed by actor id, link id, state, position and properties, ending with a byte 0.
     * restoreGame reads the same order, so both must change together.
     */
    public static void saveGame(DataOutputStream dos) throws Exception {
        dos.writeInt(Enemy.waitTime);
        dos.writeInt(Enemy.hpPercent);
        dos.writeInt(Enemy.unlimitHpPercent);
        dos.writeUTF(Enemy.waveEnemyStr);
        dos.writeBoolean(Enemy.isLastLvl);
        PathUtil.getInstance().savePath(dos);
        for (int shellId = activeActorsListHead; shellId != -1;
                shellId = nextActorShellID[shellId]) {
            CObject obj = CGame.m_actorShells[shellId];
            // Shells having any flag bit in 0x80000020 are left out of the save.
            if (obj.testFlag(0x80000020)) {
                continue;
            }
            dos.writeByte(1);
            dos.writeInt(obj.m_actorID);
            dos.writeInt(obj.m_linkID);
            dos.writeInt(obj.m_currentState);
            dos.writeInt(obj.m_x);
            dos.writeInt(obj.m_y);
            CTools.saveArrayInt1(obj.m_actorProperty, dos);
        }
        dos.writeByte(0);
    }

    /**
     * Reads back what saveGame wrote, in the same order. Records with an actor id re-apply state
     * to the level actor returned by CObject.getActor, and are skipped if it returns null.
     * Negative ids are runtime objects, allocated again from their link id at the saved position.
     */
    public static void restoreGame(DataInputStream dis) throws Exception {
        Enemy.waitTime = dis.readInt();
        Enemy.hpPercent = dis.readInt();
        Enemy.unlimitHpPercent = dis.readInt();
        Enemy.waveEnemyStr = dis.readUTF();
        Enemy.isLastLvl = dis.readBoolean();
        PathUtil.getInstance().restorePath(dis);
        while (dis.readByte() != 0) {
            int actorId = dis.readInt();
            int linkId = dis.readInt();
            int curState = dis.readInt();
            int mx = dis.readInt();
            int my = dis.readInt();
            int[] prop = CTools.readArrayInt1(dis);
            if (actorId >= 0) {
                CObject obj = CObject.getActor(actorId);
                if (obj != null) {
                    obj.m_x = mx;
                    obj.m_y = my;
                    obj.m_actorProperty = prop;

                    obj.setState(curState, true);
                    obj.restorePos();
                    if (ResLoader.classAIIDs[obj.m_classID] == dActorClass.CLASS_ID_ENEMY_SCRIPT) {
                        Enemy e = (Enemy) obj;
                        e.restorCreateEnemy();
                    }
                }
            } else {
                // A reallocated object skips its first-update step, so the restored state is not
                // reset on its first frame.
                CObject obj = CObject.allocActor(linkId, mx, my, false);
                obj.clearFlag(CObject.FLAG_FIRST_UPDATE);
                obj.m_actorProperty = prop;
                obj.restorePos();
                obj.setState(curState, true);
                if (obj instanceof Tower) {
                    Tower t = (Tower) obj;
                    t.createSoundPlayer();
                }
            }
        }
    }

    /**
     * During a script, a press either sets key bit 0x4000 when keys are not locked, or must land
     * in the current tutorial rectangle to advance the hint.
     */
    public void pointLogic(int x, int y, byte type) {
        // Releasing ends the simulated confirm press set by a tap during a script.
        if (type == POINT_RELEASE && isInScript) {
            CKey.m_keyPressed &= ~0x4000;
        }
        if (type == POINT_PRESS) {

            if (CGame.isInScript) {
                if (!CKey.m_isKeyLocked) {
                    CKey.m_keyPressed |= 0x4000;
                    return;
                }
                if (!CTools.isPointInRect(x, y, CKey.teachAutoKey[CKey.m_hintStringID])) {
                    return;
                }
                CKey.m_hintStringID++;
                // Passing the last tutorial rectangle unlocks keys and hides the hint; otherwise
                // the pointer animation moves to the centre-top of the next rectangle, 10 pixels
                // above it. A correct tap then falls through to the tower-bar and map handling
                // below.
                if (CKey.m_hintStringID == CKey.teachAutoKey.length) {
                    CKey.m_isKeyLocked = false;
                    CObject.isLockAutoKey = false;
                    CKey.isShowHint = false;
                    CKey.initKey();
                } else {
                    if (CGame.teachPlayer != null) {
                        CGame.teachPlayer.setSpritePos((CKey.teachAutoKey[CKey.m_hintStringID][0] + CKey.teachAutoKey[CKey.m_hintStringID][2]) >> 1,
                                CKey.teachAutoKey[CKey.m_hintStringID][1] - 10);
                    }
                    CKey.isShowHint = true;
                }
            }
            // Built on first use; for example, icon 1 covers x from towerX + 25 to towerX + 70 and
            // y from 284 to 316, and its fifth entry is the icon index 1.
            if (tiPos == null) {
                tiPos = new int[TOWER_LENGTH][5];
                for (int i = 0; i < TOWER_LENGTH; i++) {
                    tiPos[i][0] = towerX + i * TOWER_WIDTH - 20;
                    tiPos[i][1] = 284;
                    tiPos[i][2] = towerX + (i + 1) * TOWER_WIDTH - 20;
                    tiPos[i][3] = tiPos[i][1] + 32;
                    tiPos[i][4] = i;
                }
            }
            // The bottom-left 20×20 corner opens the game menu; the tap is still handled below.
            if (x >= 0 && x <= 20 && y >= 300 && y <= 320) {
                CGame.setGameState(GST_GAME_MENU);
            }

            if (Cursor.getInstance().curState == Cursor.CURSOR_STATE_NULL || Cursor.getInstance().curState == Cursor.CURSOR_STATE_BUILD) {//正常狀態下點中格子
                // Tiles are 32 pixels, so a tap at screen x 70 with cameraLeft 100 hits column
                // (100 + 70) / 32 = 5. Row 0, under the HUD, is ignored.
                int xPos = (Camera.cameraLeft + x) / 32;
                int yPos = (Camera.cameraTop + y) / 32;

                if (yPos == 0) {
                    return;
                }
                // The cursor moves to the tapped tile before the tower bar is checked, so tapping
                // an icon also moves the cursor.
                Cursor.x = xPos;
                Cursor.y = yPos;
                Cursor.getInstance().updatePixelPos();
                for (int i = 0; i < TOWER_LENGTH; i++) {
                    if (CTools.isPointInRect(x, y, tiPos[i])) {
                        int pos = tiPos[i][4];
                        // Only affordable icons react. Tapping the selected icon again in build
                        // mode leaves build mode; any other affordable icon selects it and enters
                        // build mode.
                        if (moneyIndex > 0 && pos < moneyIndex) {
                            if (Cursor.getInstance().curState == Cursor.CURSOR_STATE_BUILD && towerIndex == pos) {
                                Cursor.getInstance().curState = Cursor.CURSOR_STATE_NULL;
                                return;
                            } else {
                                towerIndex = pos;
                                Cursor.getInstance().updatePixelPos();
                            }
                            Cursor.getInstance().curState = Cursor.CURSOR_STATE_BUILD;
                            return;
                        }
                    }
                }
                // Each of these returns before the build step below.
                if (PathUtil.getInstance().getMap(xPos, yPos) == PathUtil.MAP_TOWER) {
                    Cursor.getInstance().initLvUp();
                    Cursor.getInstance().updatePixelPos();
                    return;
                } else if (PathUtil.getInstance().getMap(xPos, yPos) == PathUtil.MAP_BLOCK) {
                    Cursor.getInstance().updateBlock();
                    return;
                } else if (PathUtil.getInstance().getMap(xPos, yPos) == PathUtil.MAP_FILL || PathUtil.getInstance().getMap(xPos, yPos) == PathUtil.MAP_PHY) {
                    Cursor.getInstance().clickFill = true;
                    Cursor.getInstance().updatePixelPos();
                    return;
                }
            }

            // Only reached in build mode when the tile's type matched none of the earlier
            // branches: an empty tile builds the chosen tower and clears the cursor state.
            if (Cursor.getInstance().curState == Cursor.CURSOR_STATE_BUILD) {
                int xPos = (Camera.cameraLeft + x) / 32;
                int yPos = (Camera.cameraTop + y) / 32;
                Cursor.x = xPos;
                Cursor.y = yPos;
                if (PathUtil.getInstance().getMap(xPos, yPos) == PathUtil.MAP_NULL) {
                    Cursor.getInstance().buildTower();
                    Cursor.getInstance().curState = Cursor.CURSOR_STATE_NULL;
                } else if (PathUtil.getInstance().getMap(xPos, yPos) == PathUtil.MAP_TOWER) {

                    Cursor.getInstance().initLvUp();
                    Cursor.getInstance().updatePixelPos();

                } else if (PathUtil.getInstance().getMap(xPos, yPos) == PathUtil.MAP_BLOCK) {

                    Cursor.getInstance().updateBlock();
                } else if (PathUtil.getInstance().getMap(xPos, yPos) == PathUtil.MAP_FILL) {
                    Cursor.getInstance().clickFill = true;
                    Cursor.getInstance().updatePixelPos();
                }
            } else if (Cursor.getInstance().curState == Cursor.CURSOR_STATE_UP) {//highlight狀態下的點中功能

                // Upgrade and sell boxes sit above and below the selected tower, in screen
                // coordinates: upgrade spans 18 pixels left to 15 right and 61 to 20 pixels above
                // it, sell spans 20 to 60 pixels below it.
                int rect[] = {
                    Cursor.xPixel - Camera.cameraLeft - 18,
                    Cursor.yPixel - Camera.cameraTop - 61,
                    Cursor.xPixel - Camera.cameraLeft + 15,
                    Cursor.yPixel - Camera.cameraTop - 20,};//塔底座上升級的地圖座標位置


                int rect2[] = {
                    Cursor.xPixel - Camera.cameraLeft - 18,
                    Cursor.yPixel - Camera.cameraTop + 20,
                    Cursor.xPixel - Camera.cameraLeft + 15,
                    Cursor.yPixel - Camera.cameraTop + 60,};//出售
                if (CTools.isPointInRect(x, y, rect)) {
                    // Upgrades only when not at max level and the cost in LVUP_MONEY is
                    // affordable. Any tap in this box leaves state 2.
                    if (!Cursor.getInstance().curTower.isMaxLevel && Cursor.getInstance().curTower.m_actorProperty[Tower.LVUP_MONEY] <= curLvlMoney) {
                        Cursor.getInstance().curTower.lvUp();
                        Cursor.getInstance().curTower.die(false);
                        Cursor.getInstance().curState = Cursor.CURSOR_STATE_NULL;
                    } else {
                        Cursor.getInstance().curState = Cursor.CURSOR_STATE_NULL;
                    }

                } else if (CTools.isPointInRect(x, y, rect2)) {
                    Cursor.getInstance().sell();
                    Cursor.getInstance().curState = Cursor.CURSOR_STATE_NULL;//出售塔，回到預設狀態
                } else {
                    Cursor.getInstance().curState = Cursor.CURSOR_STATE_NULL;//如果點中其他位置回到預設狀態
                }
            }

        }
    }
}
