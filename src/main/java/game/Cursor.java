/*
 * Drives the map cursor for building and managing towers: update reads key codes each frame to
 * move a cell position and to switch between the plain, build and upgrade states, while paint
 * draws the cursor, the tower preview, the prices and the marked enemy. The cell position lives in
 * the static x and y, counted in cells two map tiles wide, and updatePixelPos must run after every
 * move so xPixel, yPixel, the cursor sprite and the preview tower follow it. What a confirm does
 * depends on what PathUtil stores for the cell; buildTower and sell write MAP_TOWER or MAP_NULL
 * back, so the next confirm on that cell takes the other branch. getInstance holds one shared
 * object, which init prepares for each level and destroy drops.
 */
package game;

import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.mdl.map.MapData;
import com.valvotia.res.ResLoader;

import game.key.CKey;
import game.object.CObject;
import game.object.Enemy;
import game.object.LootMoneyData;
import game.object.Tower;
import game.object.dActionID;
import game.object.dActorClass;
import game.util.PathUtil;

import renbera.lcdui.Graphics;

// -------------------- 直接操作类 ---------------------//
public class Cursor implements IGame{

    /**
     * Packs the default camera anchor: bits 8-15 hold the horizontal slot (2048 is 0x800, slot 8)
     * and bits 0-7 hold the vertical slot 8. updateCamera falls back to these bytes whenever
     * m_otherCamera leaves them zero.
     */
    private int m_posInCamera = HERO_IN_CAMERA_X_CENTER | HERO_IN_CAMERA_Y_CENTER;
    /**
     * Holds position overrides in the same layout, plus lock and auto-move flags in the top byte;
     * updateCamera clears it once no flag is set.
     */
    private int m_otherCamera;
    private int showIndex;
    /**
     * Cursor cell, shared statically; each cell covers two map tiles, so x runs from 0 to
     * m_mapWidthByTile / 2 - 1.
     */
    public static int x;
    public static int y;
    /**
     * Pixel centre of the cursor cell, recomputed only by updatePixelPos.
     */
    public static int xPixel;
    public static int yPixel;

    /**
     * Pixels the camera centre shifts for each vertical or horizontal slot away from the centre
     * slot in updateCamera.
     */
    public static final int CAMERA_HEIGHT_UNIT = 20;
    public static final int CAMERA_WIDTH_UNIT = 30;

    public static final int CURSOR_STATE_NULL = 0;
    public static final int CURSOR_STATE_BUILD = 1;
    public static final int CURSOR_STATE_UP = 2;
    public static final int CURSOR_STATE_BLOCK = 3;

    public static final int CURSOR_TILE_WIDTH = 2;
    public static final int CURSOR_TILE_HEIGHT = 2;

    public static final int HERO_IN_CAMERA_Y_TOP        = 2;                        
    public static final int HERO_IN_CAMERA_Y_CENTER     = 8;                        
    public static final int HERO_IN_CAMERA_Y_BOTTOM     = 12;                       
    public static final int HERO_IN_CAMERA_Y_BOTTOM2    = 11; 
    public static final int HERO_IN_CAMERA_Y_BOTTOM3    = 14;  
    public static final int HERO_IN_CAMERA_Y_TOP_LITTLE = 6;                        
    public static final int HERO_IN_CAMERA_Y_BELOW_LITTLE   = 9;
    public static final int HERO_IN_CAMERA_Y_MORE_BELOW     = 14;                   
    public static final int HERO_IN_CAMERA_X_LEFT           = 1536 ;
    public static final int HERO_IN_CAMERA_X_LEFT_LITTLE    = HERO_IN_CAMERA_X_LEFT - 256;
    public static final int HERO_IN_CAMERA_X_CENTER         = 2048 ;
    public static final int HERO_IN_CAMERA_X_RIGHT          = 2816 ;
    public static final int HERO_IN_CAMERA_X_ROPE           = 1792 ;
    public static final int HERO_IN_CAMERA_Y_ROPE           = 7                     ;
    public static final int HERO_IN_CAMERA_X_MORELEFT   = 512;
    public static final int HERO_IN_CAMERA_X_BATTLE     = 1536 ;
    public static final int HERO_IN_CAMERA_SHIFT        = 4                 ;
    /**
     * Flag bits for the top byte of the camera word; they sit above the two position bytes, so all
     * three parts can be or-ed together without overlap.
     */
    public static final int PARA_LOCKCAMERA_XY         = 0x08000000;
    public static final int PARA_HERO_LOCKCAM_Y         = 0x10000000;
    public static final int PARA_LOCKCAMERA_Y          = 0x04000000;
    public static final int PARA_AUTOMOVE_CAM_Y         = 0x20000000;
    public static final int PARA_AUTOMOVE_CAM_X          = 0x40000000;
    public static final int PARA_LOCKCAMERA_X          = 0x02000000;

    /**
     * update branches on this value; CURSOR_STATE_UP requires curTower to point at the selected
     * tower.
     */
    public int curState = CURSOR_STATE_NULL;
    /**
     * These describe the cell under the cursor; updatePixelPos sets them outside upgrade mode and
     * leaves them unchanged for cell types it does not list.
     */
    public boolean inTowerPos = false;
    public boolean canBuild = false;
    public Tower curTower = null;
    
    public boolean isBlockEnemyAttack = false;
    public Enemy blockEnemy = null;

    private AniPlayer cursorPlayer;
    private AniPlayer pointPlayer;
    
    /**
     * When true, paint draws the cursor for one play of action 1 and then clears the flag; any
     * other action clears it at once.
     */
    public boolean clickFill;
    /**
     * Kept between calls so that the last vertical centre is reused while a Y lock or Y auto-move
     * flag skips recomputing it.
     */
    private int center_y;
    
    private static Cursor instance;
    
    /**
     * Lazily creates the single instance; after destroy the next call builds a fresh one, which
     * still needs init before paint or update can use its players.
     */
    public static Cursor getInstance(){
        if(instance == null){
            instance = new Cursor();
        }
        
        return instance;
    }
    
    /**
     * Drops the animation players and the shared instance; the static x, y and pixel fields keep
     * their values.
     */
    public void destroy(){
        cursorPlayer = null;
        pointPlayer = null;
        instance = null;
    }
    
    // 获得光标的坐标
    public int getX(){
        return x;
    }
    
    public int getY(){
        return y;
    }
    
    public void paint(Graphics g){
        // The cursor animation advances every frame, even in states that do not draw it.
        cursorPlayer.updateAnimation();
        
        if(clickFill){
            if(cursorPlayer.actionID == 1){
                cursorPlayer.drawFrame(g, null);
                
                if(cursorPlayer.testAniPlayFlag(4)){
                    clickFill = false;
                }
            }
            else{
                clickFill = false;
            }
        }
        
        // curTower must be set in this state. The upgrade price (LVUP_MONEY) shows above the cell
        // unless the tower is at max level. The sell refund shows below and matches sell().
        if(curState == CURSOR_STATE_UP){
            cursorPlayer.drawFrame(g, null);
            
            // Both price labels start 5 pixels left of the cell centre, in screen space after
            // subtracting the camera's top-left corner.
            int xTemp = xPixel - Camera.cameraLeft - 5;
            int yTemp;
            
            if(!curTower.isMaxLevel){
                yTemp = yPixel - Camera.cameraTop - 35;
                
                CTools.drawImageNum(g, LootMoneyData.goldNum, curTower.m_actorProperty[Tower.LVUP_MONEY], xTemp, yTemp, 0); 
            }
            
            yTemp = yPixel - Camera.cameraTop + 51;
            
            CTools.drawImageNum(g, 
            LootMoneyData.goldNum, curTower.m_actorProperty[Tower.PRO_MONEY] / 2, xTemp, yTemp, 0);
        }
        
        // The chosen tower and its range show at the cursor's cell before it is built.
        if(curState == CURSOR_STATE_BUILD && CGame.towerIndex >= 0){
            Tower.showTower[CGame.towerIndex].show(g);
        }
        
        if (isBlockEnemyAttack) {
            // Enemy coordinates are fixed point with 8 fraction bits, so shifting right by 8 gives
            // pixels; the marker follows the enemy every frame.
            pointPlayer.setSpritePos(blockEnemy.m_x >> 8, blockEnemy.m_y >> 8);
            pointPlayer.updateAnimation();
            pointPlayer.drawFrame(g, null);            
        }        
        
        // 画出当前塔的范围
        drawCurTowerArea(g);
    }
    
    /**
     * Prepares the cursor for a level: creates the two players on the first call and reuses them
     * afterwards, places the cursor beside the path start, centres the camera, and resets the
     * build and marking state.
     */
    public void init(){        
        if(cursorPlayer == null){
            cursorPlayer = new AniPlayer(ResLoader.animations[dActorClass.Animation_ID_CURSOR]);
        }
        
        if(pointPlayer == null){
            pointPlayer = new AniPlayer(ResLoader.animations[dActorClass.Animation_ID_CURSOR]);
            pointPlayer.setAnimAction(3);
        }
        
        // Offsets the cursor seven cells toward the middle of the map: with the start at column 2
        // on a map 40 cells wide the cursor lands on column 9; with the start at 35 it lands on
        // 28.
        if (PathUtil.getInstance().getStartX() <= PathUtil.getInstance().width / 2) {
            x = PathUtil.getInstance().getStartX() + 7;  
            y = 5; 
        } else {
            x = PathUtil.getInstance().getStartX() - 7;
            y = 5;
        }
        
        // The pixel position must be current before the camera is centred on it.
        updatePixelPos();
        Camera.updateCamera(false);
        CGame.towerIndex = 0;
        
        curState = CURSOR_STATE_NULL;
        
        isBlockEnemyAttack = false;
        blockEnemy = null;
    }
    
    /**
     * Processes one frame of input unless a script is running; at most one state branch runs per
     * frame, so a state change takes effect on the next frame.
     */
    public void update(){
        if(!CGame.isInScript){
            if(curState == CURSOR_STATE_NULL){
                // In this state each direction key is tested separately, so two keys can move the
                // cursor diagonally in one frame; the build state below uses else-if and moves
                // along one axis at a time.
                if(CKey.isKeyPressed(4)){
                    if(x > 0){
                        x--;
                        updatePixelPos();
                    }
                }
                
                if(CKey.isKeyPressed(8)){
                    if(x < MapData.getInstance().m_mapWidthByTile / 2 - 1){
                        x++;
                        updatePixelPos();
                    }
                }
                
                if(CKey.isKeyPressed(1)){
                    if(y > 0){
                        y--;
                        updatePixelPos();
                    }
                }
                
                if(CKey.isKeyPressed(2)){
                    if(y < MapData.getInstance().m_mapHeightByTile / 2 - 1){
                        y++;
                        updatePixelPos();
                    }
                }
                
                // The confirm code acts on the cell content: a tower opens upgrade mode with the
                // same halo choice as initLvUp, a MAP_NULL, MAP_FILL or MAP_PHY cell opens build
                // mode, and a MAP_BLOCK cell marks or unmarks the enemy there, as updateBlock
                // does.
                if(CKey.isKeyPressed(16384)){
                    if (PathUtil.getInstance().getMap(x, y) == PathUtil.MAP_TOWER) {
                        //如果建了
                        curTower = getCurTower();
                        curState = CURSOR_STATE_UP;
                        if(curTower.isMaxLevel) {
                            cursorPlayer.setAnimAction(dActionID.Action_ID_S_guangbiao_halo_max);
                        } else if (curTower.m_actorProperty[Tower.LVUP_MONEY] > CGame.curLvlMoney) {
                            cursorPlayer.setAnimAction(dActionID.Action_ID_S_guangbiao_halo_money);
                        } else {
                            cursorPlayer.setAnimAction(dActionID.Action_ID_S_guangbiao_halo_out);
                        }
                        cursorPlayer.setAniPlayFlag(8);
                    } else if ( PathUtil.getInstance().getMap(x, y) == PathUtil.MAP_NULL 
                                || PathUtil.getInstance().getMap(x, y) == PathUtil.MAP_FILL 
                                || PathUtil.getInstance().getMap(x, y) == PathUtil.MAP_PHY) {
                        // These cells only enter build mode; nothing is built yet.
                        curState = CURSOR_STATE_BUILD;
                        CGame.refreshTowerIcon();
                    } else if (PathUtil.getInstance().getMap(x, y) == PathUtil.MAP_BLOCK) {
                        if(blockEnemy != null && getCurBlock() == blockEnemy){
                            isBlockEnemyAttack = !isBlockEnemyAttack;
                        } else {                        
                            blockEnemy = getCurBlock();
                            isBlockEnemyAttack = true;
                        }
                    }
                }
                
                if(CKey.isKeyPressed(96)){
                    curState = CURSOR_STATE_BUILD;
                    CGame.refreshTowerIcon();
                    updatePixelPos();
                }
            }
            else if(curState == CURSOR_STATE_BUILD){
                // 切换要建造的塔
                if(CKey.isKeyPressed(32)){
                    // towerIndex cycles within 0 to moneyIndex - 1 and wraps: with moneyIndex 3,
                    // stepping back from 0 gives 2 and stepping forward from 2 gives 0. Nothing
                    // changes while moneyIndex is 0.
                    if(CGame.moneyIndex > 0){
                        CGame.towerIndex--;
                        
                        if (CGame.towerIndex < 0){
                            CGame.towerIndex = CGame.moneyIndex - 1;
                        }
                        updatePixelPos();
                    }
                }
                else if(CKey.isKeyPressed(64)){
                    if(CGame.moneyIndex > 0){
                        CGame.towerIndex++;
                        
                        if (CGame.towerIndex >= CGame.moneyIndex){
                            CGame.towerIndex = 0;
                        }
                    }
                    // updatePixelPos moves the newly selected preview tower to the cursor, because
                    // each showTower entry keeps its own position.
                    updatePixelPos();
                }
                
                if(CKey.isKeyPressed(4)){
                    if(x > 0){
                        x--;
                        updatePixelPos();
                    }
                }
                else if(CKey.isKeyPressed(8)){
                    if(x < MapData.getInstance().m_mapWidthByTile / 2 - 1){
                        x++;
                        updatePixelPos();
                    }
                }
                else if(CKey.isKeyPressed(1)){
                    if(y > 0){
                        y--;
                        updatePixelPos();
                    }
                }
                else if(CKey.isKeyPressed(2)){
                    if(y < MapData.getInstance().m_mapHeightByTile / 2 - 1){
                        y++;
                        updatePixelPos();
                    }
                }
                
                // Leaves build mode and refreshes the tower icons for the plain cursor state.
                if(CKey.isKeyPressed(8192) ){
                    curState = CURSOR_STATE_NULL;
                    CGame.refreshTowerIcon();
                }
                
                // Here only a MAP_NULL cell builds; MAP_FILL and MAP_PHY cells do nothing,
                // although in the plain state they open build mode.
                if(CKey.isKeyPressed(16384)){
                    if (PathUtil.getInstance().getMap(x, y) == PathUtil.MAP_TOWER) {
                        initLvUp();
                    } else if (PathUtil.getInstance().getMap(x, y) == PathUtil.MAP_NULL) {
                        buildTower();
                    } else if (PathUtil.getInstance().getMap(x, y) == PathUtil.MAP_BLOCK) {
                        updateBlock();
                    }
                    CKey.initKey();
                }
            }
            else if(curState == CURSOR_STATE_UP){
                // Money can rise while the upgrade menu is open, so the not-enough-money halo
                // switches to the normal one as soon as the price becomes affordable.
                if(cursorPlayer.actionID == dActionID.Action_ID_S_guangbiao_halo_money && curTower.m_actorProperty[Tower.LVUP_MONEY] <= CGame.curLvlMoney) {
                    cursorPlayer.setAnimAction(dActionID.Action_ID_S_guangbiao_halo_out);
                }
                
                if(CKey.isKeyPressed(1)){
                    // Key 1 upgrades only when the tower is below max level and affordable;
                    // otherwise it just closes the menu. Every exit path resets the action to 0
                    // and clears flag 8, undoing what entering this state set.
                    if (curTower.isMaxLevel || curTower.m_actorProperty[Tower.LVUP_MONEY] > CGame.curLvlMoney) {
                        curState = CURSOR_STATE_BUILD;
                        cursorPlayer.setAnimAction(0);
                        cursorPlayer.clearAniPlayFlag(8);
                    } else {
                        // 升级
                        curTower.lvUp();
                        curTower.die(false);
                        curState = CURSOR_STATE_BUILD;
                        cursorPlayer.setAnimAction(0);
                        cursorPlayer.clearAniPlayFlag(8);
                    }
                }
                
                else if(CKey.isKeyPressed(2)){
                    sell();
                }
                
                else if(CKey.isKeyPressed(12)|| CKey.isKeyPressed(8192)){
                    curState = CURSOR_STATE_BUILD;
                    cursorPlayer.setAnimAction(0);
                    cursorPlayer.clearAniPlayFlag(8);
                }
            }
        }
    }
    
    /**
     *  出售塔
     *  
     */
    public void sell() {
        // Refunds half of PRO_MONEY, which buildTower sets to the purchase price, using integer
        // division: a tower bought for 150 returns 75, and one bought for 151 also returns 75.
        CGame.curLvlMoney += curTower.m_actorProperty[Tower.PRO_MONEY]/2;
        curTower.setState(Tower.ST_TOWER_DISAPPEAR, true);
        
        // Setting the cell back to MAP_NULL makes it buildable again.
        PathUtil.getInstance().setMap(Cursor.getInstance().getX(), 
                Cursor.getInstance().getY(), 
                        PathUtil.MAP_NULL);

        curState = CURSOR_STATE_BUILD;
        cursorPlayer.setAnimAction(0);
        cursorPlayer.clearAniPlayFlag(8);
    }
    
    /**
     * 建塔
     */
    public void buildTower(){
        // link_tower holds one pair per tower type: the actor class at index 2 * towerIndex and
        // its price right after it. If money is short, nothing happens.
        int needMoney = Tower.link_tower[CGame.towerIndex * 2 + 1];
        
        if(CGame.curLvlMoney >= needMoney){
            CGame.curLvlMoney -= needMoney;
            // Spawns the tower at the cell centre in fixed point: cell (3, 4) gives pixels (112,
            // 144) and coordinates 28672 and 36864.
            CObject obj =  CObject.allocActor(Tower.link_tower[CGame.towerIndex * 2], (x * 2 + 1) * 16 << 8, (y * 2 + 1) * 16 << 8, false);
            obj.setState(Tower.ST_TOWER_APPEAR, true);
            
            // The paid price is stored on the tower so that sell can refund half of it.
            obj.m_actorProperty[Tower.PRO_MONEY] = needMoney;
            obj.m_actorProperty[Tower.PRO_ANGLE_INDEX] = 0;
            // Marking the cell MAP_TOWER stops further builds on it and routes the next confirm to
            // initLvUp.
            PathUtil.getInstance().setMap(Cursor.getInstance().getX(),
                    Cursor.getInstance().getY(),
                            PathUtil.MAP_TOWER);
        }
    }
    
    /**
     * Confirming the enemy that is already marked toggles the marker; confirming a different enemy
     * moves the marker to it and turns it on.
     */
    public void updateBlock() {        
        if(blockEnemy != null && getCurBlock() == blockEnemy){
            isBlockEnemyAttack = !isBlockEnemyAttack;
        } else {                        
            blockEnemy = getCurBlock();
            isBlockEnemyAttack = true;
        }
    }
    
    /**
     * Opens the upgrade menu for the tower under the cursor. The halo checks max level before
     * money, so a maxed tower shows the max halo even when money is short. Flag 8 stays set until
     * the menu closes.
     */
    public void initLvUp() {
        curTower = getCurTower();
        curState = CURSOR_STATE_UP;                                    
        if(curTower.isMaxLevel) {
            cursorPlayer.setAnimAction(dActionID.Action_ID_S_guangbiao_halo_max);
        } else if (curTower.m_actorProperty[Tower.LVUP_MONEY] > CGame.curLvlMoney) {
            cursorPlayer.setAnimAction(dActionID.Action_ID_S_guangbiao_halo_money);
        } else {
            cursorPlayer.setAnimAction(dActionID.Action_ID_S_guangbiao_halo_out);
        }
        cursorPlayer.setAniPlayFlag(8);
    }
    
    /**
     * Walks the active actor list from activeActorsListHead through nextActorShellID until -1, and
     * returns the first Tower on the cursor cell whose isShowed is false, or null if there is
     * none.
     */
    private Tower getCurTower() {
        // 查找光标所在位置的塔
        for (int shellID = CGame.activeActorsListHead; shellID != -1; shellID = CGame.nextActorShellID[shellID]) {
            CObject obj = CGame.m_actorShells[shellID];
            if (obj instanceof Tower) {
                Tower t = (Tower) obj;
                if (!t.isShowed && t.map_x == x && t.map_y == y)
                    return t;
            }
        }
        return null;
    }
    
    private void drawCurTowerArea(Graphics g) {
        Tower t = getCurTower();
        if (t != null && t.isDrawArea) {
            t.drawAttackArea(g);
        }
    }
    /**
     * Returns the first active Enemy whose occupied cells include the cursor cell, or null if
     * there is none.
     */
    private Enemy getCurBlock() {
        // 查找占据光标所在位置的敌人
        for (int shellID = CGame.activeActorsListHead; shellID != -1; shellID = CGame.nextActorShellID[shellID]) {
            CObject obj = CGame.m_actorShells[shellID];
            if (obj instanceof Enemy) {
                Enemy t = (Enemy) obj;
                if (t.map_pos != null) {
                    // map_pos stores x, y pairs and ends at the array end or at the first pair
                    // whose x is -1: {3, 4, 4, 4, -1, 0} covers cells (3, 4) and (4, 4).
                    for (int i = 0; i < t.map_pos.length / 2; i++) {
                        if (t.map_pos[i * 2] == -1) break;
                        if (t.map_pos[i * 2] == x && t.map_pos[i * 2 + 1] == y)
                            return t;
                    }
                }
            }
        }
        return null;
    }
    
    // 光标移动的时候调用
    public void updatePixelPos(){
        // Cell centre in pixels; cells are 32 pixels wide, so x = 3 gives 112.
        xPixel = (x * 2 + 1) * 16;
        yPixel = (y * 2 + 1) * 16;
        cursorPlayer.setSpritePos(xPixel, yPixel);
        
        // Upgrade mode keeps its halo action, so the cell check is skipped there.
        if(curState != CURSOR_STATE_UP){
            int data = PathUtil.getInstance().getMap(x, y);
            
            if(data == PathUtil.MAP_NULL){
                cursorPlayer.setAnimAction(0);
                inTowerPos = false;
                canBuild = true;
            }
            else if(data == PathUtil.MAP_TOWER){
                cursorPlayer.setAnimAction(0);
                inTowerPos = true;
                canBuild = false;
            }
            else if(data == PathUtil.MAP_FILL || data == PathUtil.MAP_PHY){
                cursorPlayer.setAnimAction(1);
                inTowerPos = false;
                canBuild = false;
            }
            else if(data == PathUtil.MAP_BLOCK){
                cursorPlayer.setAnimAction(2);
                inTowerPos = false;
                canBuild = false;  
            }
            
            // 更新要建造的塔的位置
            if(CGame.towerIndex >= 0){
                Tower.showTower[CGame.towerIndex].m_x = xPixel << 8;
                Tower.showTower[CGame.towerIndex].m_y = yPixel << 8;
            }
        }
    }
    
    // 根据光标的坐标调整摄像机的坐标
    public void updateCamera(){
        // Builds the effective camera word: the flags come from m_otherCamera, while each position
        // byte comes from m_otherCamera when that byte is nonzero and from m_posInCamera
        // otherwise.
        int posInCamera = m_otherCamera & 0xFF000000;
        posInCamera |= ((m_otherCamera & 0xFF) != 0 ? m_otherCamera : m_posInCamera) & 0xFF;
        posInCamera |= ((m_otherCamera & 0xFF00) != 0 ? m_otherCamera : m_posInCamera) & 0xFF00;
        
        int relativex;
        
        // The vertical slot offsets the centre by 20 pixels per slot: slot 2 gives (2 - 8) * 20 =
        // -120, so center_y = yPixel + 120.
        if ((posInCamera & PARA_HERO_LOCKCAM_Y ) == 0&& (posInCamera & PARA_AUTOMOVE_CAM_Y ) == 0) {
            relativex = (posInCamera & 0xFF) - HERO_IN_CAMERA_Y_CENTER ;
            center_y = yPixel - (relativex * CAMERA_HEIGHT_UNIT);
        }

        // The horizontal slot sits in bits 8-15: 1536 gives (1536 - 2048) >> 8 = -2, and times 30
        // that is -60.
        relativex = (posInCamera & 0xFF00) - HERO_IN_CAMERA_X_CENTER ;
        relativex >>= 8;
        relativex *= CAMERA_WIDTH_UNIT;

        // The sign flips when the X byte came from m_posInCamera. So an override of 1536 yields
        // xPixel + 60, while the same slot taken from the default word would yield xPixel - 60.
        if ((m_otherCamera & 0xFF00)==0){
            relativex= -relativex;
        }

        relativex = xPixel - relativex;

        // Auto-move flags keep the camera where it already is instead of following the cursor.
        if ((posInCamera & PARA_AUTOMOVE_CAM_X ) != 0|| (posInCamera & PARA_AUTOMOVE_CAM_Y ) != 0) {
            relativex = Camera.cameraCenterX;
            center_y  = Camera.cameraCenterY;
        }

        Camera.setCameraCenter(relativex, center_y);
        
        // Overrides last while any lock or auto-move flag is set; once none is set, m_otherCamera
        // resets and the next call uses the default anchor.
        if((PARA_LOCKCAMERA_X & posInCamera) == 0 && 
            (PARA_LOCKCAMERA_Y & posInCamera) == 0  && 
            (PARA_LOCKCAMERA_XY & posInCamera) == 0 && 
            ((posInCamera & PARA_HERO_LOCKCAM_Y )) == 0 && 
             (posInCamera & PARA_AUTOMOVE_CAM_X ) == 0 && 
             (posInCamera & PARA_AUTOMOVE_CAM_Y ) == 0){
            m_otherCamera=0;
        }
    }
}
