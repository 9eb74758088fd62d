/*
 * Moves tower projectiles toward their targets and applies damage on impact. Each Bullet adds
 * itself to a static list when it is built; update() advances every bullet once per call and
 * paint() draws them. A bullet homes in on its target's position and snaps onto it once within one
 * step. On the following update it either damages that target or, for a banana owner, damages each
 * qualifying actor within the blast radius, then leaves the list.
 */
package game.object;

import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.mdl.map.MapData;
import com.valvotia.res.ResLoader;

import game.CGame;
import game.IGame;
import game.util.MyMath;

import java.util.Enumeration;
import java.util.Vector;

import renbera.lcdui.Graphics;

public class Bullet implements IGame
{
    private static final int LENGTH = 100;
    /**
     * Shared list of live bullets: the constructor appends to it, a bullet removes itself after
     * impact, and release() empties it.
     */
    private static Vector bullet = new Vector(100);
    /**
     * Set on the frame the bullet reaches its aim point; damage is applied on the next update, not
     * the same one.
     */
    private boolean isAttacked;
    private int pre_x;
    private int pre_y;
    private CObject target;
    private Tower owner;
    private AniPlayer aniPlayer;
    public int m_x;
    public int m_y;    
    public int m_angle;                     
    private int hurtID;
    /**
     * Aim point in pixels. It follows the target while the target is not dying, and otherwise
     * stays at the last position seen.
     */
    private int targetX;
    private int targetY;

    public Bullet(AniPlayer ap,CObject obj,Tower tower,int x,int y,int angle,int attack,int hurtID)
    {
        this.target=obj;
        this.owner=tower;
        this.aniPlayer=ap;
        this.m_x=x;
        this.m_y=y;
        this.m_angle=angle;
        this.hurtID=hurtID;
        if(target!=null)
        {
            // Target positions are shifted right by 8 to put them in the same pixel units as the
            // bullet's own m_x and m_y.
            targetX=target.m_x>>8;
            targetY=target.m_y>>8;
        }
        // The angle is used directly as the animation action index for the flight sprite.
        aniPlayer.setAnimAction(this.m_angle);
        bullet.addElement(this);
    }

    public static void update()
    {
        Bullet b;
        // A copy is walked, because a bullet that hits removes itself from the list.
        Enumeration e=((Vector)bullet.clone()).elements();
        while(e.hasMoreElements())
        {
            b=(Bullet)e.nextElement();
            b.do_bullet();
        }
    }

    public static void release()
    {
        bullet.removeAllElements();
    }

    public static void paint(Graphics g)
    {
        Bullet b;
        Enumeration e=bullet.elements();
        while(e.hasMoreElements())
        {
            b=(Bullet)e.nextElement();
            b.paintBullet(g);
        }
    }

    private void paintBullet(Graphics g)
    {
        aniPlayer.setSpritePos(this.m_x, m_y);
        aniPlayer.updateAnimation();
        aniPlayer.drawFrame(g, null);
    }

    public void do_bullet()
    {
        // Once the target is in state 2 (Enemy's STATE_END) the aim point stops updating, so the
        // bullet still lands where the target was.
        if(target!=null&&target.m_currentState!=2){
		targetX=target.m_x>>8;
        	targetY=target.m_y>>8;
	}
        moveOneStep();
    }

    private boolean isOutOfMap()
    {
        return (m_x<0||m_x>MapData.getInstance().m_mapTotalWidthByPixel
                        ||m_y<0||m_y>MapData.getInstance().m_mapTotalHeightByPixel);
    }
    
    private void moveOneStep()
    {
        int dis;
        int ang;
        int xMov;
        int yMov;
        if(isAttacked)
        { 
            // The player is dropped before removal; the removeElement at the end of this branch
            // runs in the same call, so paint() no longer reaches this bullet.
            aniPlayer.clear();
            aniPlayer=null;
            // Banana owners deal splash damage through bomb() around the impact point instead of
            // hitting only the target.
            if(ResLoader.classAIIDs[owner.m_classID]==dActorClass.CLASS_ID_TOWER_XIANGJIAO)
            {
		   AniPlayer temp=AniPlayer.createTempAniPlayer(32);
                   if(temp!=null){
                    	temp.setActionID(hurtID);
                   	// The hit effect is placed on the target's position in pixels.
                   	temp.setSpritePos(target.m_x>>8,target.m_y>>8);
		   }
                   bomb();
            }
            else if(target!=null&&target.m_currentState!=2&&!target.testFlag(CObject.FLAG_DEAD)){
                   AniPlayer temp=AniPlayer.createTempAniPlayer(32);
		   if(temp!=null){
                                target.getActorBoxInfo(1, CObject.s_colBox1);
				temp.setActionID(hurtID);
				// The effect is centred on the collision box, (left+right)>>1 and (top+bottom)>>1,
				// since + binds tighter than >>. A box from x 10 to 30 gives 20.
				temp.setSpritePos(CObject.s_colBox1[0]+CObject.s_colBox1[2]>>1,CObject.s_colBox1[1]+CObject.s_colBox1[3]>>1);
		   }
                    
                   // With a buff tower, damage is scaled by its PRO_XRK_ATT_PER as a percent. A base
                   // of 40 with 25 gives 40*125/100 = 50, truncated toward zero.
                   if(owner.hasBuff)
						((Enemy)target).changeHp(-(owner.m_actorProperty[Tower.PRO_ATT]*(100+owner.buffTower.m_actorProperty[Tower.PRO_XRK_ATT_PER])/100));
                   else
              		       ((Enemy)target).changeHp(-owner.m_actorProperty[Tower.PRO_ATT]);    
            }
            Bullet.bullet.removeElement(this);
        }
        else
        {
            dis=MyMath.getDistance(m_x-targetX,m_y-targetY);
            // Owner's PRO_BULLET_SPEED is both the step length per frame and the hit distance. A
            // bullet never overshoots: once it is within one step it snaps onto the target.
            if(dis<owner.m_actorProperty[Tower.PRO_BULLET_SPEED])
            {
                m_x=targetX;
                m_y=targetY;
                // Action 16 replaces the flight action for the one frame between arrival and
                // removal.
                aniPlayer.setAnimAction(16);
                this.isAttacked=true;
            }
            else
            {
                // Direction is recomputed from the current offset on every step, so the path bends
                // as the aim point moves.
                ang=MyMath.arcTan(targetX-m_x,targetY-m_y);
                xMov=MyMath.lenCos(owner.m_actorProperty[Tower.PRO_BULLET_SPEED],ang);
                yMov=MyMath.lenSin(owner.m_actorProperty[Tower.PRO_BULLET_SPEED],ang);
                m_x+=xMov;
                m_y+=yMov;
            }
        }
    }
    
    private void bomb(){
        // Walks the active-actor linked list, which starts at activeActorsListHead, follows
        // nextActorShellID and ends at -1.
        int shellID = CGame.activeActorsListHead;
        CObject obj;
        byte attFlag;
        
        // Owner class flags 64 and 128 add target class flags 0x20 and 0x10 to the mask that
        // candidate actors are tested against.
        attFlag = 0;
        if (owner.testClasssFlag(64))
            attFlag |= 0x20;
        if (owner.testClasssFlag(128))
            attFlag |= 0x10;
		
        for (; shellID != -1; shellID = CGame.nextActorShellID[shellID])
        {
            obj = CGame.m_actorShells[shellID];
		    // Besides actors matching the mask (and not flagged 0x80000020 or in state 2), class
		    // AI id 60 actors, the destructible blocks, are hit unless in state 2 or 11.
		    if((obj.testClasssFlag(attFlag)&&!obj.testFlag(0x80000020)&&obj.m_currentState!=2)||ResLoader.classAIIDs[obj.m_classID]==60&&obj.m_currentState!=2&&obj.m_currentState!=11)
                if(isInBombArea(obj)){
                       // Every actor in range takes the same damage as a direct hit, including the
                       // buff scaling.
                       if(owner.hasBuff)
		                  ((Enemy)obj).changeHp(-(owner.m_actorProperty[Tower.PRO_ATT]*(100+owner.buffTower.m_actorProperty[Tower.PRO_XRK_ATT_PER])/100));
		           else
                           ((Enemy)obj).changeHp(-owner.m_actorProperty[Tower.PRO_ATT]);
                }

		}

    }
	
	private boolean isInBombArea(CObject o){
		// Object coordinates are shifted right by 8 into pixels before the distance is measured.
		int dis= MyMath.getDistance(m_x - (o.m_x>>8), m_y - (o.m_y>>8));
		// The test is strictly less than the owner's BANANA_BOMB_AREA, so an object exactly at the
		// radius is missed.
		return dis<owner.m_actorProperty[Tower.BANANA_BOMB_AREA];
	}
}
