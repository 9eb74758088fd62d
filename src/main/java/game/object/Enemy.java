/*
 * Drives three kinds of actor chosen by class AI id: walking enemies that follow PathUtil's tile
 * route, a script actor that spawns waves, and destructible blocks that occupy path tiles. The
 * script actor parses CGame.lvlEnemyData one wave at a time into the static waveEnemyStr,
 * hpPercent and waitTime, then spawns one enemy per character of the wave. Each new walker reads
 * hpPercent on its first update to scale its HP. Damage arrives through changeHp, and the next
 * update moves an actor with no HP into STATE_END, whose finished animation pays out money and
 * score.
 */
package game.object;

import com.valvotia.res.ResLoader;

import game.CGame;
import game.Camera;
import game.Cursor;
import game.IGame;
import game.key.CKey;
import game.util.PathUtil;

import renbera.lcdui.Graphics;

public class Enemy extends CObject{
    private static final int BLOCK_LENGTH = 32;
    /**
     * CUR_TILE, CUR_DIR and ENEMY_SPEED are slot indices into m_actorProperty, not values; walkers
     * use slots 0 to 6.
     */
    public static final int CUR_TILE=0; 	//当前所在的瓦片号
    public static final int CUR_DIR=1; 		//当前移动的方向
    public static final int ENEMY_SPEED = 2;
    /**
     * LINK_ENEMY slots 0 to 8 overlap the walker and block slots; they are read only in
     * ai_createEnemy, so the actor kinds never clash over them.
     */
    private static final int LINK_ENEMY_1=0; //关联的敌人类型
    private static final int LINK_ENEMY_2=1;
    private static final int LINK_ENEMY_3=2;
    private static final int LINK_ENEMY_4=3;
    private static final int LINK_ENEMY_5=4;
    private static final int LINK_ENEMY_6=5;
    private static final int LINK_ENEMY_7=6;
    private static final int LINK_ENEMY_8=7;
    private static final int LINK_ENEMY_9=8;
    public static final int PRO_HP = 3;
    public static final int PRO_MAX_HP = 4;
    private static final int PRO_DROP_MONEY=5;
    public static final int PRO_DROP_SCORE = 6;
    private static final int STATE_WAIT=0;
    private static final int STATE_CREATE=1;
    private static final int STATE_END=2;

    private static final int HP_WIDTH=44;
    private static final int HP_HEIGHT=5;

    /**
     * Wave bookkeeping slots for the script actor, placed after the LINK_ENEMY slots.
     */
    private static final int CUR_WAVE=10;                      //已完成的波数
    private static final int CUR_STR_INDEX=11;		      //剩余敌人字符串索引
    private static final int CUR_ENEMY_INDEX=12;			//当前的敌人索引
	
    public static String waveEnemyStr;                           // 一波敌人

    public static boolean isLastLvl;	                      //是否为最后一关

    private boolean isLastEnemyCreated;

    private boolean isWaveEnemyAllDied;

    /**
     * HP bonus in percent for the current wave, already including the carried challenge bonus in
     * unlimitHpPercent.
     */
    public static int hpPercent;

    public static int unlimitHpPercent;

    /**
     * Frames the script actor waits after a wave is cleared before it starts spawning the next
     * one.
     */
    public static int waitTime;

    //行为链,与动画action对应
    private static int[][] action_map = new int[][]
    {
        new int[] {0},
        new int[] {1, 4},
        new int[] {2},
        new int[] {3},
    };

    private static final int ST_ENEMY_APPEAR = 3;

    /**
     * Tile x,y pairs covered by a block; 32 entries hold up to 16 tiles.
     */
    public int[] map_pos;

    /**
     * Percent removed from walking speed while isSlow is set; 30 keeps 70% of the velocity.
     */
    private int slow_percent;

    private int slow_time;

    /**
     * Frames left of the slow effect; updateSlow counts it down once per update.
     */
    private int slow_timmer;

    public boolean isSlow;


    public Enemy()
    {
    }

    @Override
    public boolean update() {
        // Nothing runs unless the base update returns true; this method itself always reports
        // true.
        if(super.update()){
            updateHp();
            // Class AI id 10 is a walking enemy and 60 a destructible block.
            switch(ResLoader.classAIIDs[m_classID])
            {
                case 10:
                    ai_enemy();
                break;
                case dActorClass.CLASS_ID_ENEMY_SCRIPT:
                    ai_createEnemy();
                break;
                case 60:
                    ai_block();
                break;
    		} 
        }
        return true;
    }

    private void updateHp() {
        // The HP bar stays visible for drawHpIndex updates after the last hit; changeHp resets the
        // count to 40.
        if(isDrawHp) {
            if(drawHpIndex > 0) {
                drawHpIndex--;
            }
            if(drawHpIndex <= 0) {
                isDrawHp = false;
            }
        }
    }
    
    private boolean isEnemyAllDied()
    {
        // Returns false as soon as one class-10 actor is found that is neither dead nor flagged
        // 0x80000020; an empty list counts as all dead.
        int shell_id = CGame.activeActorsListHead;
        CObject enemy;
        while (shell_id != -1)
        {
            enemy = CGame.m_actorShells[shell_id];
            if (ResLoader.classAIIDs[enemy.m_classID] == 10 && !enemy.testFlag(FLAG_DEAD) && !enemy.testFlag(0x80000020))
                    return false;
			
            shell_id = CGame.nextActorShellID[shell_id];
        }
	
	return true;
    }

    private void ai_createEnemy() {
        // isWaveEnemyAllDied starts true, so the first wave skips the kill check and only waits
        // waitTime.
        if(testFlag(FLAG_FIRST_UPDATE)) {
    	    m_actorProperty[LINK_ENEMY_1] = getActorInfo(16399);
    	    m_actorProperty[LINK_ENEMY_2] = getActorInfo(16400);
    	    m_actorProperty[LINK_ENEMY_3] = getActorInfo(16401);
    	    m_actorProperty[LINK_ENEMY_4] = getActorInfo(16402);
    	    m_actorProperty[LINK_ENEMY_5] = getActorInfo(16403);
    	    m_actorProperty[LINK_ENEMY_6] = getActorInfo(16404);
    	    m_actorProperty[LINK_ENEMY_7] =  getActorInfo(16405);
    	    m_actorProperty[LINK_ENEMY_8] = getActorInfo(16406);
    	    m_actorProperty[LINK_ENEMY_9] = getActorInfo(16407);

            m_actorProperty[CUR_WAVE] = 0;
            m_actorProperty[CUR_STR_INDEX] = 0;
            m_actorProperty[CUR_ENEMY_INDEX] = 0;

            m_currentState = STATE_WAIT;
            isWaveEnemyAllDied = true;
            isLastLvl = false;
            isLastEnemyCreated = false;
            readNextWaveString();

    	    clearFlag(FLAG_FIRST_UPDATE);
        } else {
            // This branch stops once the last wave of the last level has been spawned and
            // curLvlCount is no longer positive.
            if(!isLastLvl || !isLastEnemyCreated || CGame.curLvlCount > 0) {// 还没有生成过最后一波敌人
                if(CGame.isInScript)
                {
                    return;
                }
                if(isLastLvl && isWaveEnemyAllDied && isLastEnemyCreated)//所有敌人都被打死过了
                {
                        CGame.setGameState(IGame.GST_GAME_PASS);//最后一关全被打死了，直接生成通关界面
                        return;
                }
                m_timer++;
                if(m_currentState == STATE_WAIT) {
                   // While a hint is shown the timer is held at 0, so the wait starts over after
                   // the hint closes.
                   if(CKey.isShowHint)
                   {
                       m_timer = 0;
                       return;
                   }
                   if(!isWaveEnemyAllDied) { //没有把该波敌人杀光
                        // Polled every frame while the wave is alive; the timer is held at 0 so
                        // waitTime counts only from the moment the wave is cleared.
                        isWaveEnemyAllDied =  isEnemyAllDied();
                        m_timer = 0;
                        if(isWaveEnemyAllDied) {//把这一波的敌人杀光
                            readNextWaveString();
                            // readNextWaveString does nothing once isLastLvl is set, so after the
                            // final wave only the pass check above can fire.
                            m_actorProperty[CUR_WAVE]++;
                        }
                   } else if(m_timer >= waitTime) { //到了生成下一波的时间
                        m_currentState = STATE_CREATE;
                        m_timer = 0;
                        m_actorProperty[CUR_ENEMY_INDEX] = 0;
                        CGame.curWave++;
                   }

                } else if(m_currentState == STATE_CREATE){
                   // One enemy is spawned every 12 frames; for the string "001" they appear at
                   // frames 12, 24 and 36, two of LINK_ENEMY_1 and then one of LINK_ENEMY_2.
                   if(m_timer == 12) { 
                        char enemyId = waveEnemyStr.charAt(m_actorProperty[CUR_ENEMY_INDEX]);
                        int enmId = 0;
                        // A character outside '0' to '8' leaves enmId at 0.
                        switch(enemyId) {
                            case '0':
                                enmId = m_actorProperty[LINK_ENEMY_1];
                                break;
                            case '1':
                                enmId = m_actorProperty[LINK_ENEMY_2];
                                break;
                            case '2':
                                enmId = m_actorProperty[LINK_ENEMY_3];
                                break;
                            case '3':
                                enmId = m_actorProperty[LINK_ENEMY_4];
                                break;
                            case '4':
                                enmId = m_actorProperty[LINK_ENEMY_5];
                                break;
                            case '5':
                                enmId = m_actorProperty[LINK_ENEMY_6];
                                break;
                            case '6':
                                enmId = m_actorProperty[LINK_ENEMY_7];
                                break;
                            case '7':
                                 enmId = m_actorProperty[LINK_ENEMY_8];
                                 break;
                            case '8':
                                 enmId = m_actorProperty[LINK_ENEMY_9];
                                 break;
                         }
                        // Spawn point is the centre of the start tile in pixels, 10 lower on y,
                        // then shifted left by 8 (+ binds before <<). Start tile (3,2) gives x 112
                        // and y 90 before the shift.
                        allocActor(enmId, (((PathUtil.getInstance().getStartX()<<1) + 1) * 16) << 8, (PathUtil.getInstance().getStartY() * 2 + 1) * 16 + 10 << 8, false);
                        m_timer = 0;
                        m_actorProperty[CUR_ENEMY_INDEX]++;
                        // After the last character both branches return to STATE_WAIT with the
                        // wave marked alive; the last level also sets isLastEnemyCreated, which
                        // enables the pass check once every walker is gone.
                        if(m_actorProperty[CUR_ENEMY_INDEX] == waveEnemyStr.length())
                        {
                            if(isLastLvl)
                            { // 该波为最后一波敌人，生成完毕后就结束游戏生成奖励界面
                                isLastEnemyCreated = true;
                                m_currentState = STATE_WAIT;
                                isWaveEnemyAllDied = false;
                            } else
                            {
                                m_currentState = STATE_WAIT;
                                isWaveEnemyAllDied = false;
                            }
                        }
                     }
                }
            }
        }
    }

    private void ai_block() 
    {
        if(testFlag(FLAG_FIRST_UPDATE))
        {
            clearFlag(FLAG_FIRST_UPDATE);
            m_actorProperty[PRO_HP] = m_actorProperty[PRO_MAX_HP] = getActorInfo(16399);

            m_actorProperty[PRO_DROP_MONEY] = getActorInfo(16400);
            m_actorProperty[PRO_DROP_SCORE] = getActorInfo(16401);

            setState(STATE_WAIT, true);
			
			
			// The pixel collision box becomes tile indices by dividing by 32, the path tile size;
			// a box from x 64 to 127 covers tiles 2 and 3.
			getActorBoxInfo(1,s_colBox1);
		
			int left=s_colBox1[0]/16/2;
			int top=s_colBox1[1]/16/2;
			
			int right=s_colBox1[2]/16/2;
			int bottom=s_colBox1[3]/16/2;
			
			
			map_pos=new int[32];
			//未使用的位置以-1结尾
			for(int k=0;k<map_pos.length;k++)
				map_pos[k]=-1;
			int temp=0;
			for(int i=top;i<=bottom;i++){
				for(int j=left;j<=right;j++){				
					map_pos[temp*2]=j;
					map_pos[temp*2+1]=i;
					temp++;
					// Tiles under the block are marked in the path map and reset when it is
					// destroyed.
					PathUtil.getInstance().setMap(j,i,PathUtil.MAP_BLOCK);
				}
			}

        } else
        {
			if(m_currentState!=11)//还没被摧毁
			{
				// Zero HP moves the block into STATE_END once; the guard keeps the animation from
				// being restarted every frame.
				if(m_actorProperty[PRO_HP]<=0&&m_currentState!=STATE_END)
				{
					setState(STATE_END, true);
				}

				if(m_currentState==STATE_END&&isActionOver())
				{
					// If the cursor is aimed at this block, that link is cleared before the block
					// goes.
					if(Cursor.getInstance().isBlockEnemyAttack&&this==Cursor.getInstance().blockEnemy)
					{
						Cursor.getInstance().blockEnemy=null;
						Cursor.getInstance().isBlockEnemyAttack=false;
					}
					CGame.curLvlMoney += m_actorProperty[PRO_DROP_MONEY];
					CGame.curLvlScore+=m_actorProperty[PRO_DROP_SCORE];
					// Every recorded tile is reset to MAP_NULL, stopping at the first -1, so the
					// path map is open again.
					for(int i=0;i<map_pos.length/2;i++)
					{
						if(map_pos[i*2]==-1)
							break;
						PathUtil.getInstance().setMap(map_pos[i*2],map_pos[i*2+1],PathUtil.MAP_NULL);
					}
					Cursor.getInstance().updatePixelPos();
					LootMoneyData.addShowBonus(m_actorProperty[PRO_DROP_MONEY], (m_x>>8) - Camera.cameraLeft, (m_y>>8) - Camera.cameraTop - 20);
					// State 11 ends all processing, since the outer check skips it from then on.
					setState(11, true);
				}
			}
		}
		
    }
    
    /**恢复生成敌人的CObject的状态(用于读取游戏)**/
    public void restorCreateEnemy() {
        // Rebuilds the flags held outside m_actorProperty from the loaded counters; a wave whose
        // index has reached its length counts as fully spawned.
        isWaveEnemyAllDied = isEnemyAllDied();
        if(m_actorProperty[CUR_ENEMY_INDEX] == waveEnemyStr.length())
        {
            isLastEnemyCreated = true;
        } 
        
    }
    
    /**读取下一波敌人**/
    private void readNextWaveString() {
         // Nothing is parsed once the last wave of a non-challenge level has been read.
         if(!isLastLvl)
         {
             int index = 0;
              // Scanning resumes at CUR_STR_INDEX: text up to '$' is waitTime, text from there to
              // '%' is the HP bonus, and text up to '|' is the wave. For "60$20%0012|" this gives
              // waitTime 60, hpPercent 20 plus unlimitHpPercent, and waveEnemyStr "0012".
              for(int i = m_actorProperty[CUR_STR_INDEX]; i < CGame.lvlEnemyData.length(); i++)
              {
                  char c = CGame.lvlEnemyData.charAt(i);
                  if(c == '$')
                  {
                      // This field starts at CUR_STR_INDEX, while the '%' and '|' fields start at
                      // index, which only '$' or '%' move forward from 0.
                      waitTime = Integer.parseInt(CGame.lvlEnemyData.substring(m_actorProperty[CUR_STR_INDEX], i));
                      System.out.println("wait time to next level :" + waitTime);
                      index = i + 1;
                      continue;
                  }
                  if(c == '%')
                  {
                      String hpStr = CGame.lvlEnemyData.substring(index, i);
                      hpPercent = (Integer.parseInt(hpStr) + unlimitHpPercent);
                      System.out.println("enemy hp add percent:->" + hpPercent);
                      index = i + 1;
                      continue;
                  }
                  if(c == '|')
                  {
                      waveEnemyStr = CGame.lvlEnemyData.substring(index,i);
                      System.out.println("next enemy sequence:->" + waveEnemyStr);
                      // The next call resumes just past the '|'.
                      m_actorProperty[CUR_STR_INDEX] = i + 1;
                      return;
                  }
                  // This is the last segment, with no '|'; its last character, the CR of the
                  // line's CRLF end in gameconfig.bin, is left out. In challenge mode parsing restarts
                  // from the beginning and hpPercent becomes the new base, so HP bonuses add up
                  // each cycle; otherwise this was the last wave.
                  if(i == CGame.lvlEnemyData.length() - 1)
                  {
                      waveEnemyStr = CGame.lvlEnemyData.substring(index,i);
                      System.out.println("next enemy sequence:->" + waveEnemyStr);
                      if(CGame.curMode == CGame.MODE_CHALLANGE)
                      {
                            unlimitHpPercent  = hpPercent;
                            m_actorProperty[CUR_STR_INDEX] = 0;
                      } else
                      {
                            isLastLvl = true;
                      }
                      return;
                }                  
             }
         }
    }

    public void setSlow(int per,int time)
    {
            // A new slow replaces the previous one: percent and timer are overwritten, not
            // combined.
            slow_percent=per;
            slow_time=time;
            slow_timmer=slow_time;
            isSlow=true;
            // Slowed walking uses action 4; speed is cut by per percent for time frames. An enemy
            // still appearing or dying keeps its action; setState gives action 4 when it walks.
            if(m_currentState==1)
            {
                clearFlag(FLAG_ACTION_OVER);
                setAnimAction(action_map[1][1]);
            }
    }

    public void updateSlow()
    {
            // When the timer runs out, a walking enemy goes back to its normal walk action.
            if(slow_timmer>0)
            {
                 slow_timmer--;
                 if(slow_timmer<=0)
                 {
                         isSlow=false;
                         if(m_currentState==1)
                                 setAnimAction(action_map[1][0]);
                 }
            }
    }
     
    private void ai_enemy() {
        if(testFlag(FLAG_FIRST_UPDATE))
        {
                // Walkers start on path tile 0 and take their first direction from it.
                m_actorProperty[CUR_TILE] = 0;
                m_actorProperty[CUR_DIR]=PathUtil.getInstance().getEnemyNextDir(m_actorProperty[CUR_TILE]);//决定历程
                // Base 200 with hpPercent 50 gives 200*150/100 = 300.
                m_actorProperty[PRO_MAX_HP] = m_actorProperty[PRO_HP] = getActorInfo(16399)*(hpPercent+100)/100; //按当前波的血量加成计算
                // Speed from actor info is shifted left by 8 to match the position units; 2
                // becomes 512 per frame, which is 2 pixels.
                m_actorProperty[ENEMY_SPEED] = getActorInfo(16400)<< 8;
                m_actorProperty[PRO_DROP_MONEY] = getActorInfo(16401);
                m_actorProperty[PRO_DROP_SCORE] = getActorInfo(16402);
                clearFlag(FLAG_FIRST_UPDATE);
                setState(ST_ENEMY_APPEAR, true);
                map_x = (m_x >> 8) / 32;
                map_y = (m_y >> 8) / 32;
        } 
        else 
        {
            // HP is checked before moving, so an enemy brought to 0 by a bullet switches to
            // STATE_END before it can take another step.
            checkHurt(); //检查是否被杀死
            updateSlow();
            switch(m_currentState) {
                case 1:
                    do_walk();
                    break;
                case STATE_END:
                    do_die();
                    break;
                case ST_ENEMY_APPEAR:
                    do_appear();
                    break;
            }
        }
    }
    
    private void do_appear() {
        // Walking starts only after the appear animation finishes.
        if(isActionOver()) 
            setState(1, true);

    }

    private void checkHurt()
    {
        if(m_actorProperty[PRO_HP]<=0&&m_currentState!=STATE_END)
            setState(STATE_END,true);
    }

    public void changeHp(int hp)
    {
            drawHpIndex = 40;
            isDrawHp = true;
            m_actorProperty[PRO_HP] += hp;
            // HP never goes below 0; positive values add HP with no cap at PRO_MAX_HP.
            if(m_actorProperty[PRO_HP] < 0) m_actorProperty[PRO_HP] = 0;
    }

    private void do_walk(){
        if(isSlow)
        {
                // Each velocity component is scaled; 512 with a 30% slow gives 512*70/100 = 358.
                m_x+=m_vX*(100-slow_percent)/100;
                m_y+=m_vY*(100-slow_percent)/100;
        }
        else
        {
                m_x += m_vX;
                m_y += m_vY;
        }
        map_x = (m_x >> 8) / 32;
        map_y = (m_y >> 8) / 32;
        // On entering the next path tile, setState(1,false) recomputes velocity and facing for the
        // new direction without restarting the animation.
        if(PathUtil.getInstance().isGetNextTile(m_actorProperty[CUR_TILE], m_x >> 8, m_y >> 8)) {
             m_actorProperty[CUR_TILE]++;
             m_actorProperty[CUR_DIR]=PathUtil.getInstance().getEnemyNextDir(m_actorProperty[CUR_TILE]);
             setState(1,false);
             // Direction -1 marks the end of the path: the enemy escapes, using up one of
             // curLvlCount if any remain, and is removed without paying money or score.
             if(m_actorProperty[CUR_DIR] == -1)
             {
                    if(CGame.curLvlCount > 0){
                       CGame.curLvlCount--;
                       CGame.enemyEscapeFlag = true;
                    }
                   die(false); // 敌人逃走
             }
    	}
	}

    private void do_die(){
        // Money and score are paid only after the death animation completes, and the floating
        // bonus is shown 20 pixels above the enemy in screen coordinates.
        if(isActionOver()) 
        {
            CGame.curLvlMoney += m_actorProperty[PRO_DROP_MONEY];
            CGame.curLvlScore+=m_actorProperty[PRO_DROP_SCORE];
            LootMoneyData.addShowBonus(m_actorProperty[PRO_DROP_MONEY], (m_x>>8) - Camera.cameraLeft, (m_y>>8) - Camera.cameraTop - 20);
            die(false);
        }
    }
    
    @Override
    public void drawHp(Graphics g) {
         // Skipped for dying enemies and when PRO_MAX_HP is 0, which would divide by zero below.
         if(m_currentState != STATE_END&&m_actorProperty[PRO_MAX_HP] > 0) {
             g.setClip(0,0,IGame.S_WIDTH,IGame.S_HEIGHT);
		getActorBoxInfo(1, s_colBox1);
		
         	// The bar is centred above the collision box in screen coordinates.
         	int x = ((s_colBox1[0] + s_colBox1[2]>>1)) - Camera.cameraLeft - CGame.HP_WIDTH / 2;
		int y = ( s_colBox1[1] - 10 ) - Camera.cameraTop - 5;
         	g.drawImage(CGame.hpImg[0], x, y, 20);
         	// The full bar image is clipped to a width in proportion to remaining HP and drawn
         	// over the empty background; 30 of 120 HP shows a quarter of HP_WIDTH.
         	int hp = CGame.HP_WIDTH * m_actorProperty[Enemy.PRO_HP] / m_actorProperty[Enemy.PRO_MAX_HP];
         	g.setClip(x,y,hp,CGame.HP_HEIGHT);
         	g.drawImage(CGame.hpImg[1], x, y, Graphics.TOP|Graphics.LEFT);
     	}
     }
    
    @Override
    public void setState(int newState,boolean isSetAnim) {
    	super.setState(newState);
        // The script actor only records the state; it has no animation or movement.
        if(ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_ENEMY_SCRIPT)
                return;
        if(ResLoader.classAIIDs[m_classID] == 60&&isSetAnim)
        {
                // Blocks map STATE_WAIT, STATE_END and 11 to actions 0, 1 and 2.
                if(newState == STATE_WAIT)
                    setAnimAction(0);
                else if(newState == 11)
                    setAnimAction(2);
                else if(newState == STATE_END)
                    setAnimAction(1);
        }
        else
        {
                // Direction 0 faces -1 and 2 faces 1; vertical moves keep the previous facing.
                if(m_actorProperty[Enemy.CUR_DIR] == 0)
                    setFaceDir(-1);
                else if(m_actorProperty[Enemy.CUR_DIR] == 2)
                    setFaceDir(1);
                if(isSetAnim)
                {	
                        clearFlag(FLAG_ACTION_OVER);
                        // action_map row 1 holds the normal and slowed walk actions, so a walker
                        // that is slowed when it enters state 1 gets action 4.
                        if(newState==1&&isSlow)
                                setAnimAction(action_map[newState][1]);
                        else
                        setAnimAction(action_map[newState][0]);
                }
                if(newState == 1) {
                    // Direction codes: 0 moves toward smaller x, 2 toward larger x, 1 toward
                    // smaller y, 3 toward larger y; any other value, such as -1, leaves the
                    // velocity unchanged.
                    switch(m_actorProperty[CUR_DIR]) {
                        case 0 :
                            m_vX = -m_actorProperty[ENEMY_SPEED];
                            m_vY = 0;
                            break;
                        case 2:
                            m_vX = m_actorProperty[ENEMY_SPEED];
                            m_vY = 0;
                            break;
                        case 1:
                            m_vY = -m_actorProperty[ENEMY_SPEED];
                            m_vX = 0;
                            break;
                        case 3:
                            m_vY = m_actorProperty[ENEMY_SPEED];
                            m_vX = 0;
                            break;
                    }
                }
        }
    }
    
    @Override
    public void restorePos() {
        
    }
    
    @Override
    public void paint(Graphics g) {
        super.paint(g);
    }

}
