/*
 * Drives one placed game actor per instance. Each frame, update picks a behaviour from the AI id
 * of the actor's class: single-shot towers, a multi-target volley tower, an area tower that
 * damages and slows, a tower that buffs its neighbours, a tower that periodically adds money, the
 * house that reacts to escapes and ends the game, and two setup actors that only fill static
 * tables. Every behaviour runs a one-time setup while FLAG_FIRST_UPDATE is set, usually init(),
 * and steps a state machine on later frames. Attack code walks CGame's shared active actor list,
 * and the setState override maps a state and the current facing to an animation through
 * action_map.
 */
package game.object;

import android.media.MediaPlayer;

import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.res.ResLoader;
import com.valvotia.sound.SoundPlayer;

import game.CGame;
import game.CTools;
import game.Camera;
import game.Cursor;
import game.IGame;
import game.util.MyMath;

import java.util.Vector;

import renbera.lcdui.Graphics;
import renbera.midlet.zombieblitz.R;
import renbera.midlet.zombieblitz.ZombieBlitz;

public class Tower extends CObject
{
	/**
	 * Indexes into m_actorProperty. init() fills slots 0 to 6 and 9, slot 7 holds the facing, and
	 * lvUp adds to slot 8 the money spent on the tower.
	 */
	public static final int PRO_ATT = 0;
	private static final int PRO_AREA = 1;
	public static final int PRO_FPS = 2;
	public static final int LVUP_MONEY = 3;
	public static final int LVUP_TOWER = 4;
	/**
	 * Slots 10 and 11 mean different things per tower kind: the bullet count here, the slow
	 * values, the buff percents, the money tree's wait and payout, and the bomb area. Each class
	 * loads only its own values into them.
	 */
	private static final int PRO_XIANGRENZHANG_BULLET_COUNT = 10;
	private static final int PRO_YQS_WAIT_TIME = 10;
	private static final int PRO_YQS_ADD_MONEY = 11;
	public static final int PRO_MONEY = 8;
	/**
	 * Class id of the projectile; shoot() and the volley turn it into a bullet animation through
	 * CGame.getBasicClassID.
	 */
	private static final int BULLET_ID = 5;
	/** 摇钱树状态 **/
	private static final int ST_YQS_MONEY_APPEAR = 6;
	private static final int ST_YQS_MONEY_DISAPPEAR = 7;
	/** 角度在属性值中的索引 **/
	public static final int PRO_ANGLE_INDEX = 7;
	/** 动画id与当前状态及角度有关 **/
	private static int[][] action_map =
	{
		{ 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 }, // wait
		{ 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31 }, // attack
		{ 32 }, // appear
		{ 34 }, // disappear
		{ 33 },// lvup
	};
	/**
	 * Tower states double as row indexes into action_map. The wait and attack rows have one
	 * animation per facing 0 to 15; the appear, disappear and level-up rows have one.
	 */
	public static final int ST_TOWER_WAIT = 0;
	public static final int ST_TOWER_ATTACK = 1;
	public static final int ST_TOWER_APPEAR = 2;
	public static final int ST_TOWER_DISAPPEAR = 3;
	public static final int ST_TOWER_LEVEL_UP = 4;
	/** 当前所对应的动画帧 **/
	private int drawIndex;
	/** 塔的计时器 **/
	private int tower_timer;
	/** 攻击目标 **/
	private CObject attTarget;
	/** 对于香日葵，是否有buff加成 **/
	public boolean hasBuff;
	/** 已升级到最高级 **/
	public boolean isMaxLevel;
	/** 加成香日葵 **/
	public Tower buffTower;
	/** buff效果的动画 **/
	private AniPlayer buffPlayer;
	/**
	 * 第几个角度
	 */
	private static int[] ANGLE_DEFINE =
	{ 12, 34, 57, 79, 102, 124, 147, 169, 192, 214, 237, 259, 282, 304, 327, 349 };
	/**
	 * 是否为用于展示的临时塔
	 */
	public boolean isShowed;
	/**
	 * 角色信息集合
	 */
	public static int[] data;
	public static final int PRO_TUDOU_SLOW_PER = 10;
	public static final int PRO_TUDOU_SLOW_TIME = 11;
	public static final int PRO_BULLET_SPEED = 9;
	public static final int PRO_XRK_ATT_PER = 10;
	public static final int PRO_XRK_ATT_SPEED_PER = 11;
	/**
	 * 是否绘制攻击区域
	 */
	public boolean isDrawArea;
	/**
	 * link_tower holds this many pairs, and the even entry of each pair is a tower class id for
	 * the tower bar.
	 */
	public static final int LINK_TOWER_LENGTH = 7;
	/**
	 * 是否需要刷新buff true - 下次update时刷新 false - 已刷新
	 */
	public static boolean refreshBuff;
	public static final int BANANA_BOMB_AREA = 10;
	/**
	 * One show tower per tower bar entry, filled by do_towerScript. Their update and paint do
	 * nothing, and show() draws them.
	 */
	public static Tower[] showTower;
	public static int[] link_tower;
	private static final int EASY_MOENY = 0;
	private static final int NORMAL_MOENY = 2;
	private static final int HARD_MOENY = 4;
	private static final int EASY_ESCAPE_COUNT = 1;
	private static final int NORMAL_ESCAPE_COUNT = 3;
	private static final int HARD_ESCAPE_COUNT = 5;
	public static final int HURT_EFFECT_ID = 6;
	/**
	 * Shot sound picked from the animation id in createSoundPlayer; die() releases and clears it.
	 */
	private MediaPlayer soundPlayer;
	private AniPlayer areaPlayer;
	/**
	 * Targets of the next volley, filled in the wait state and emptied when the attack action
	 * ends.
	 */
	private Vector<CObject> xrzTargetList;

	/**
	 * Loads the shared tower stats from actor info, then derives the map cell from the position.
	 * Positions carry 8 fractional bits, so m_x >> 8 is a pixel. A pixel x of 80 gives 80/16 = 5,
	 * minus 1 is 4, halved is cell 2, and lvUp maps that back as (2*2+1)*16 = 80.
	 */
	private void init()
	{
		m_actorProperty[PRO_ATT] = getActorInfo(16399); // 攻击力
		m_actorProperty[PRO_AREA] = getActorInfo(16400); // 攻击范围
		m_actorProperty[PRO_FPS] = getActorInfo(16401); // 攻击间隔
		m_actorProperty[LVUP_MONEY] = getActorInfo(16402); // 升级钱
		m_actorProperty[LVUP_TOWER] = getActorInfo(16403); // 升级塔ID
		m_actorProperty[BULLET_ID] = getActorInfo(16404); // 子弹ID
		isMaxLevel = m_actorProperty[LVUP_TOWER] < 0;// 已升级到最高
		m_actorProperty[HURT_EFFECT_ID] = getActorInfo(16405);
		m_actorProperty[PRO_BULLET_SPEED] = getActorInfo(16406); // 子弹速度
		map_x = (((m_x >> 8) / 16 - 1) / 2);
		map_y = (((m_y >> 8) / 16 - 1) / 2);
		createSoundPlayer();
	}

	/**
	 * Creates the shot sound once. The three animation ids of each tower kind share one raw sound,
	 * and any other animation id leaves soundPlayer null.
	 */
	public void createSoundPlayer()
	{
		if (soundPlayer == null)
		{
			switch (m_animationID)
			{
			case dActorClass.Animation_ID_TOWER_NANGUA:
			case dActorClass.Animation_ID_TOWER_MNANGUA:
			case dActorClass.Animation_ID_TOWER_BNANGUA:
				soundPlayer = MediaPlayer.create(ZombieBlitz.instance,
						R.raw.att_nangua);
				break;
			case dActorClass.Animation_ID_TOWER_XIANGJIAO:
			case dActorClass.Animation_ID_TOWER_MXIANGJIAO:
			case dActorClass.Animation_ID_TOWER_BXIANGJIAO:
				soundPlayer = MediaPlayer.create(ZombieBlitz.instance,
						R.raw.att_xiangjiao);
				break;
			case dActorClass.Animation_ID_TOWER_XIANRENZHANG:
			case dActorClass.Animation_ID_TOWER_MXIANRENZHANG:
			case dActorClass.Animation_ID_TOWER_BXIANRENZHANG:
				soundPlayer = MediaPlayer.create(ZombieBlitz.instance,
						R.raw.att_xrz);
				break;
			case dActorClass.Animation_ID_TOWER_YUMI:
			case dActorClass.Animation_ID_TOWER_MYUMI:
			case dActorClass.Animation_ID_TOWER_BYUMI:
				soundPlayer = MediaPlayer.create(ZombieBlitz.instance,
						R.raw.att_yumi);
				break;
			case dActorClass.Animation_ID_TOWER_TUDOU:
			case dActorClass.Animation_ID_TOWER_MTUDOU:
			case dActorClass.Animation_ID_TOWER_BTUDOU:
				soundPlayer = MediaPlayer.create(ZombieBlitz.instance,
						R.raw.att_tudou);
				break;
			}
		}
	}

	/**
	 * Show towers return false and do nothing. When the base update returns false, the AI step is
	 * skipped but true is still returned. The class's AI id, not its class id, selects the
	 * routine, so several classes share one.
	 */
	@Override
	public boolean update()
	{
		if (isShowed)
		{
			return false;
		}
		if (!super.update())
		{
			return true;
		}
		int aiID = ResLoader.classAIIDs[m_classID];
		switch (aiID)
		{
		case dActorClass.CLASS_ID_TOWER_NANGUA:
		case dActorClass.CLASS_ID_TOWER_XIANGJIAO:
			do_Tower();
			break;
		case dActorClass.CLASS_ID_TOWER_XIANRENZHANG:
			ai_XianRenZhang();
			break;
		case dActorClass.CLASS_ID_TOWER_XIANGRIKUI:
			ai_xiangRiKui();
			break;
		case dActorClass.CLASS_ID_TOWER_TUDOU:
			ai_tuDou();
			break;
		case dActorClass.CLASS_ID_BUILD_FANGWU:
			do_House();
			break;
		case dActorClass.CLASS_ID_TOWER_SCRIPT:
			do_towerScript();
			break;
		case dActorClass.CLASS_ID_PUBLIC_DATA:
			do_publicData();
			break;
		case dActorClass.CLASS_ID_TOWER_YAOQIANSHU:
			ai_yaoQianShu();
			break;
		}
		return true;
	}

	/** 记录游戏中人物的属性 **/
	private void do_publicData()
	{
		// Runs once and copies six info slots into the static data array, in the same order as
		// PRO_ATT to BULLET_ID, replacing any earlier array.
		if (testFlag(FLAG_FIRST_UPDATE))
		{
			clearFlag(FLAG_FIRST_UPDATE);
			data = new int[] { getActorInfo(16399), getActorInfo(16400),
					getActorInfo(16401), getActorInfo(16402),
					getActorInfo(16403), getActorInfo(16404), };
		}
	}

	/**
	 * Money tree: wait counts frames, the money animation plays as a chain of actions, then the
	 * tree pays out and returns to wait; the attack state does nothing.
	 */
	private void ai_yaoQianShu()
	{
		if (testFlag(FLAG_FIRST_UPDATE))
		{
			clearFlag(FLAG_FIRST_UPDATE);
			init();
			m_actorProperty[PRO_YQS_WAIT_TIME] = getActorInfo(16407);
			m_actorProperty[PRO_YQS_ADD_MONEY] = getActorInfo(16408);
		} else
			switch (m_currentState)
			{
			case ST_TOWER_WAIT:
				do_yqsWait();
				break;
			case ST_TOWER_ATTACK:
				break;
			case ST_TOWER_APPEAR:
				do_appear();
				break;
			case ST_TOWER_DISAPPEAR:
				do_disAppear();
				break;
			case ST_TOWER_LEVEL_UP:
				do_lvUp();
				break;
			case ST_YQS_MONEY_APPEAR:
				do_moneyAppear();
				break;
			case ST_YQS_MONEY_DISAPPEAR:
				do_moneyDisappear();
				break;
			default:
				break;
			}
	}

	/**
	 * The base die runs first. The media player is then released and set to null, so a second call
	 * skips the release.
	 */
	@Override
	public void die(boolean reload)
	{
		super.die(reload);
		if (soundPlayer != null)
		{
			soundPlayer.release();
			soundPlayer = null;
		}
	}

	/**
	 * m_timer counts wait frames and is reset to 0 at each payout. With a wait time of 300, the
	 * money state starts on the 300th wait frame after that.
	 */
	private void do_yqsWait()
	{
		m_timer++;
		if (m_timer >= m_actorProperty[PRO_YQS_WAIT_TIME])
			setState(ST_YQS_MONEY_APPEAR, true);
	}

	/**
	 * setState sets action 1 on entry. Action 2 follows when 1 ends, and when 2 ends the state
	 * moves to money disappear with action 3. Any other action id just keeps waiting.
	 */
	private void do_moneyAppear()
	{
		if (isActionOver())
		{
			if (m_actionID == 1)
				setAnimAction(2);
			else if (m_actionID == 2)
			{
				setState(ST_YQS_MONEY_DISAPPEAR);
				setAnimAction(3);
			}
		}
	}

	/**
	 * Pays out only after action 3 finishes, so money is added once per cycle; resetting m_timer
	 * starts the next wait from zero.
	 */
	private void do_moneyDisappear()
	{
		if (isActionOver())
		{
			setState(ST_TOWER_WAIT);
			setAnimAction(0);
			m_timer = 0;
			CGame.curLvlMoney += m_actorProperty[PRO_YQS_ADD_MONEY];
		}
	}

	/**
	 * Buff tower: in wait and appear it re-marks nearby towers every frame, and while disappearing
	 * it clears the buffs around it until its death action ends.
	 */
	private void ai_xiangRiKui()
	{
		if (testFlag(FLAG_FIRST_UPDATE))
		{
			clearFlag(FLAG_FIRST_UPDATE);
			init();
			m_actorProperty[PRO_XRK_ATT_PER] = getActorInfo(16407);
			m_actorProperty[PRO_XRK_ATT_SPEED_PER] = getActorInfo(16408);
		} else
			switch (m_currentState)
			{
			case ST_TOWER_WAIT:
				addBuff();
				break;
			case ST_TOWER_ATTACK:
				break;
			case ST_TOWER_APPEAR:
				addBuff();
				do_appear();
				break;
			case ST_TOWER_DISAPPEAR:
				rmBuff();
				do_disAppear();
				break;
			case ST_TOWER_LEVEL_UP:
				do_lvUp();
				break;
			}
	}

	/**
	 * Marks each in-range tower other than this one and the show towers. An unbuffed tower gets a
	 * new buff animation at its pixel position and this tower as its source. A tower already
	 * buffed switches source only if this tower's attack percent is strictly higher, so on a tie
	 * the first source stays, and it keeps its existing animation.
	 */
	private void addBuff()
	{
		int shellId = CGame.activeActorsListHead;
		while (shellId != -1)
		{
			CObject obj = CGame.m_actorShells[shellId];
			// The next id is read before any continue, so a skipped actor does not stall the walk;
			// every list scan here does the same.
			shellId = CGame.nextActorShellID[shellId];
			if (obj instanceof Tower)
			{
				Tower t = (Tower) obj;
				if (t.isShowed)
					continue;
				if (t == this)
					continue;
				if (isOutOfDistance(t))
					continue;
				if (t.hasBuff == false)
				{
					t.buffPlayer = new AniPlayer(
							ResLoader.animations[dActorClass.Animation_ID_EFFECT_BUFF]);
					t.buffPlayer.setSpritePos(t.m_x >> 8, t.m_y >> 8);
					t.hasBuff = true;
					t.buffTower = this;
				} else
				{
					if (t.buffTower != this)
						if (t.buffTower.m_actorProperty[PRO_XRK_ATT_PER] < m_actorProperty[PRO_XRK_ATT_PER])
							t.buffTower = this;
				}
			}
		}
	}

	/**
	 * Clears the buff of every in-range tower that has one, whichever tower gave it, then raises
	 * the static refreshBuff flag.
	 */
	private void rmBuff()
	{
		int shellId = CGame.activeActorsListHead;
		while (shellId != -1)
		{
			CObject obj = CGame.m_actorShells[shellId];
			shellId = CGame.nextActorShellID[shellId];
			if (obj instanceof Tower)
			{
				Tower t = (Tower) obj;
				if (t.isShowed)
					continue;
				if (isOutOfDistance(t))
					continue;
				if (t.hasBuff)
				{
					buffPlayer = null;
					t.hasBuff = false;
					t.buffTower = null;
				}
			}
		}
		refreshBuff = true;
	}

	/**
	 * Area tower: it follows the shooters' state flow, but its attack hits every enemy inside its
	 * attack box directly and slows it, with no bullet.
	 */
	private void ai_tuDou()
	{
		if (testFlag(FLAG_FIRST_UPDATE))
		{
			clearFlag(FLAG_FIRST_UPDATE);
			init();
			m_actorProperty[PRO_TUDOU_SLOW_PER] = getActorInfo(16407);
			m_actorProperty[PRO_TUDOU_SLOW_TIME] = getActorInfo(16408);
		} else
		{
			switch (m_currentState)
			{
			case ST_TOWER_WAIT:
				do_wait();
				break;
			case ST_TOWER_ATTACK:
				do_tuDouAttack();
				break;
			case ST_TOWER_APPEAR:
				do_appear();
				break;
			case ST_TOWER_DISAPPEAR:
				do_disAppear();
				break;
			case ST_TOWER_LEVEL_UP:
				do_lvUp();
				break;
			}
			isDrawArea();
		}
	}

	/**
	 * True only while the cursor sits on this tower's cell and is in the null or build cursor
	 * state.
	 */
	private void isDrawArea()
	{
		if (map_x == Cursor.getInstance().getX()
				&& map_y == Cursor.getInstance().getY()
				&& (Cursor.getInstance().curState == Cursor.CURSOR_STATE_NULL || Cursor
						.getInstance().curState == Cursor.CURSOR_STATE_BUILD))
		{
			isDrawArea = true;
		} else
		{
			isDrawArea = false;
		}
	}

	/**
	 * On the attack key frame, tests box 2 of this tower against box 1 of each live enemy. Each
	 * hit takes damage, is slowed and gets a temporary hurt effect. A buffed hit scales attack by
	 * 100 plus the source percent: attack 20 with 50 gives 20*150/100 = 30. The sound plays once
	 * per key frame even with no hit.
	 */
	private void do_tuDouAttack()
	{
		if (isAttackKeyFrame())
		{
			getActorBoxInfo(2, s_colBox1);
			int shellId = CGame.activeActorsListHead;
			byte attFlag = 0;
			// Class flag 64 makes actors with class flag 0x20 valid targets, and 128 does the same
			// for 0x10. findTarget and the volley scan build the same mask.
			if (testClasssFlag(64))
				attFlag |= 0x20;
			if (testClasssFlag(128))
				attFlag |= 0x10;
			while (shellId != -1)
			{
				CObject obj = CGame.m_actorShells[shellId];
				shellId = CGame.nextActorShellID[shellId];
				if (obj.testClasssFlag(attFlag))
				{
					if (!obj.testFlag(0x80000020)
							&& obj.m_currentState != 2)
					{
						obj.getActorBoxInfo(1, s_colBox2);
						if (CTools.isIntersecting(s_colBox1, s_colBox2))
						{
							int bombId = 32;
							AniPlayer temp = AniPlayer
									.createTempAniPlayer(bombId);
							if (temp != null)
							{
								temp.setActionID(m_actorProperty[HURT_EFFECT_ID]);
								// Box arrays hold left, top, right, bottom, so averaging entries 0
								// and 2, and 1 and 3, gives the centre of the enemy box.
								temp.setSpritePos((s_colBox2[0] + s_colBox2[2]) >> 1,
										(s_colBox2[1] + s_colBox2[3]) >> 1);
							}
							Enemy e = (Enemy) obj;
							if (hasBuff)
								e.changeHp(-(m_actorProperty[PRO_ATT]
										* (buffTower.m_actorProperty[PRO_XRK_ATT_PER] + 100) / 100));
							else
								e.changeHp(-m_actorProperty[PRO_ATT]);
							e.setSlow(m_actorProperty[PRO_TUDOU_SLOW_PER],
									m_actorProperty[PRO_TUDOU_SLOW_TIME]);
						}
					}
				}
			}
			playShootSound();
		}
		if (isActionOver())
		{
			setState(ST_TOWER_WAIT, true);
			tower_timer = 0;
		}
	}

	/**
	 * Volley tower: the target list is created on the first frame after setup, with room for 20
	 * entries before it grows.
	 */
	private void ai_XianRenZhang()
	{
		if (testFlag(FLAG_FIRST_UPDATE))
		{
			clearFlag(FLAG_FIRST_UPDATE);
			init();
			m_actorProperty[PRO_XIANGRENZHANG_BULLET_COUNT] = getActorInfo(16407);
		} else
		{
			if (xrzTargetList == null)
				xrzTargetList = new Vector<>(20);
			switch (m_currentState)
			{
			case ST_TOWER_WAIT:
				do_xianrenzhangWait();
				break;
			case ST_TOWER_ATTACK:
				do_XianRenZhang_attack();
				break;
			case ST_TOWER_APPEAR:
				do_appear();
				break;
			case ST_TOWER_DISAPPEAR:
				do_disAppear();
				break;
			case ST_TOWER_LEVEL_UP:
				do_lvUp();
				break;
			}
			isDrawArea();
		}
	}

	/**
	 * Turns toward the main target like do_wait, but fires whether or not the facing matches. When
	 * the interval is up it fills xrzTargetList and enters attack only if something is listed.
	 * tower_timer resets either way, so with no enemy in range the next check waits a full
	 * interval. A buffed interval of 40 with 25 percent gives 40*75/100 = 30 frames.
	 */
	private void do_xianrenzhangWait()
	{
		tower_timer++;
		boolean flag = false;
		if (hasBuff)
		{
			if (tower_timer > m_actorProperty[PRO_FPS]
					* (100 - buffTower.m_actorProperty[PRO_XRK_ATT_SPEED_PER]) / 100)
				flag = true;
			else
				flag = false;
		} else if (tower_timer > m_actorProperty[PRO_FPS])
			flag = true;
		else
			flag = false;
		findTarget();
		if (attTarget != null)
		{
			int angle = getTargetAngle();
			if (m_actorProperty[PRO_ANGLE_INDEX] != angle)
			{
				// Turning goes one step per frame the shorter way round the 16 facings. From
				// facing 14 toward 2 the difference is 12, so it steps 15, 0, 1, 2. From 2 toward
				// 14 it is -12, so it steps 1, 0, 15, 14. A difference of 8 or -8 steps up.
				int an = m_actorProperty[PRO_ANGLE_INDEX] - angle;
				if (an < -8)
				{
					m_actorProperty[PRO_ANGLE_INDEX]--;
					if (m_actorProperty[PRO_ANGLE_INDEX] < 0)
						m_actorProperty[PRO_ANGLE_INDEX] += 16;
				} else if (an < 0)
				{
					m_actorProperty[PRO_ANGLE_INDEX]++;
					if (m_actorProperty[PRO_ANGLE_INDEX] > 15)
						m_actorProperty[PRO_ANGLE_INDEX] = 0;
				} else if (an < 8)
				{
					m_actorProperty[PRO_ANGLE_INDEX]--;
					if (m_actorProperty[PRO_ANGLE_INDEX] < 0)
						m_actorProperty[PRO_ANGLE_INDEX] += 16;
				} else
				{
					m_actorProperty[PRO_ANGLE_INDEX]++;
					if (m_actorProperty[PRO_ANGLE_INDEX] > 15)
						m_actorProperty[PRO_ANGLE_INDEX] = 0;
				}
				setState(ST_TOWER_WAIT, true);
			}
		}
		if (flag)
		{
			// The cursor's blocked enemy, when in range, is added before the scan and skips the
			// cap check.
			if (Cursor.getInstance().isBlockEnemyAttack
					&& !isOutOfDistance(Cursor.getInstance().blockEnemy))
			{
				xrzTargetList.addElement(Cursor.getInstance().blockEnemy);
			}
			int shellId = CGame.activeActorsListHead;
			byte attFlag = 0;
			if (testClasssFlag(64))
				attFlag |= 0x20;
			if (testClasssFlag(128))
				attFlag |= 0x10;
			while (shellId != -1)
			{
				CObject obj = CGame.m_actorShells[shellId];
				shellId = CGame.nextActorShellID[shellId];
				if (obj.testClasssFlag(attFlag))
				{
					if (!obj.testFlag(0x80000020)
							&& obj.m_currentState != 2)
					{
						if (isOutOfDistance(obj))
							continue;
						// Caps the volley at PRO_XIANGRENZHANG_BULLET_COUNT targets; the blocked
						// enemy listed above is not listed twice.
						if (m_actorProperty[PRO_XIANGRENZHANG_BULLET_COUNT] > xrzTargetList
								.size() && !xrzTargetList.contains(obj))
							xrzTargetList.addElement(obj);
					}
				}
			}
			tower_timer = 0;
			if (xrzTargetList.size() > 0)
				setState(ST_TOWER_ATTACK, true);
		}
	}

	/**
	 * On the attack key frame, fires one bullet per listed target from the top-left of box 1. Each
	 * bullet is aimed by that target's own facing index, not the tower's.
	 */
	private void do_XianRenZhang_attack()
	{
		if (isAttackKeyFrame())
		{

			playShootSound();
			for (int i = 0; i < xrzTargetList.size(); i++)
			{
				getActorBoxInfo(1, s_colBox1);
				AniPlayer aniPlayer = new AniPlayer(
						ResLoader.animations[ResLoader.classesAnimID[CGame
								.getBasicClassID(m_actorProperty[BULLET_ID])]]);
				CObject att = xrzTargetList.elementAt(i);
				new Bullet(aniPlayer, att, this, s_colBox1[0], s_colBox1[1],
						getTargetAngle(att), m_actorProperty[PRO_ATT],
						m_actorProperty[HURT_EFFECT_ID]);
			}
		}
		if (isActionOver())
		{
			setState(ST_TOWER_WAIT, true);
			xrzTargetList.removeAllElements();
			tower_timer = 0;
		}
	}

	/**
	 * Plays only when sound is on, using the player created for this tower kind.
	 */
	private void playShootSound()
	{
		if (SoundPlayer.m_isSoundOn)
			soundPlayer.start();
	}

	/**
	 * Outlines a plus shape in screen space around the tower's pixel position: an arm of width 32
	 * and length PRO_AREA on each side of a 32-pixel centre cell, whose own edges are not drawn.
	 * Subtracting the camera offsets turns world pixels into screen pixels. With PRO_AREA 50, the
	 * top arm runs from 16 to 66 pixels above the centre.
	 */
	public void paintBananaArea(Graphics g)
	{
		int x1top = (m_x >> 8) - 16
				- Camera.cameraLeft;
		int x2top = (m_x >> 8) + 16
				- Camera.cameraLeft;
		int y1top = (m_y >> 8) - 16 - Camera.cameraTop;
		int y2top = (m_y >> 8) + 16
				- Camera.cameraTop;
		g.setColor(IGame.COLOR_WHITE);
		g.drawLine(x1top, y1top, x1top, y1top - m_actorProperty[PRO_AREA]);
		g.drawLine(x1top, y1top - m_actorProperty[PRO_AREA], x1top + 32, y1top
				- m_actorProperty[PRO_AREA]);
		g.drawLine(x2top, y1top, x2top, y1top - m_actorProperty[PRO_AREA]);
		g.drawLine(x2top, y1top, x2top + m_actorProperty[PRO_AREA], y1top);
		g.drawLine(x2top + m_actorProperty[PRO_AREA], y1top, x2top + m_actorProperty[PRO_AREA],
				y1top + 32);

		g.drawLine(x2top, y2top, x2top + m_actorProperty[PRO_AREA], y2top);
		g.drawLine(x1top, y2top, x1top, y2top + m_actorProperty[PRO_AREA]);
		g.drawLine(x1top, y2top + m_actorProperty[PRO_AREA], x1top + 32, y2top + m_actorProperty[PRO_AREA]);
		g.drawLine(x2top, y2top, x2top, y2top + m_actorProperty[PRO_AREA]);
		g.drawLine(x1top, y1top, x1top - m_actorProperty[PRO_AREA], y1top);
		g.drawLine(x1top - m_actorProperty[PRO_AREA], y1top, x1top -m_actorProperty[PRO_AREA], y1top + 32);
		g.drawLine(x1top, y2top, x1top - m_actorProperty[PRO_AREA], y2top);
	}

	/**
	 * House: states 0, 2 and 5 are its own wait, die and hurt, driven by the global level count
	 * and escape flag.
	 */
	private void do_House()
	{
		if (testFlag(FLAG_FIRST_UPDATE))
		{
			clearFlag(FLAG_FIRST_UPDATE);
			setState(0);
			setAnimAction(dActionID.Action_ID_S_fangwu_wait);
		} else
			switch (m_currentState)
			{
			case 0:
				// A level count at zero or below plays the die action. When that ends, state 2
				// switches the game state to GST_GAME_OVER.
				if (CGame.curLvlCount <= 0
						&& m_currentState != 2)
				{
					setState(2);
					setAnimAction(dActionID.Action_ID_S_fangwu_die);
					// Clearing the flag here makes one escape play the hurt action only once.
					CGame.enemyEscapeFlag = false;
				} else if (CGame.enemyEscapeFlag == true)
				{
					setState(5);
					setAnimAction(dActionID.Action_ID_S_fangwu_hurt);
					CGame.enemyEscapeFlag = false;
				}
				break;
			case 2:
				if (isActionOver())
				{
					CGame.setGameState(IGame.GST_GAME_OVER);
				}
				break;
			case 5:
				if (isActionOver())
				{
					setState(0);
					setAnimAction(dActionID.Action_ID_S_fangwu_wait);
				}
				break;
			default:
				break;
			}
	}

	/**
	 * Runs once to build the tower bar. It reads 14 info values into link_tower, then, for each
	 * pair whose even entry is a positive class id, makes a bar animation and an inert show tower
	 * at the cursor. Odd entries are stored but not read here.
	 */
	private void do_towerScript()
	{
		if (testFlag(FLAG_FIRST_UPDATE))
		{
			clearFlag(FLAG_FIRST_UPDATE);
			link_tower = new int[LINK_TOWER_LENGTH * 2];
			link_tower[0] = getActorInfo(16399);
			link_tower[1] = getActorInfo(16400);
			link_tower[2] = getActorInfo(16401);
			link_tower[3] = getActorInfo(16402);
			link_tower[4] = getActorInfo(16403);
			link_tower[5] = getActorInfo(16404);
			link_tower[6] = getActorInfo(16405);
			link_tower[7] = getActorInfo(16406);
			link_tower[8] = getActorInfo(16407);
			link_tower[9] = getActorInfo(16408);
			link_tower[10] = getActorInfo(16409);
			link_tower[11] = getActorInfo(16410);
			link_tower[12] = getActorInfo(16411);
			link_tower[13] = getActorInfo(16412);
			if (CGame.towerPlayer == null)
				CGame.towerPlayer = new AniPlayer[LINK_TOWER_LENGTH];
			if (showTower == null)
				showTower = new Tower[LINK_TOWER_LENGTH];
			CGame.TOWER_LENGTH = LINK_TOWER_LENGTH;
			for (int i = 0; i < LINK_TOWER_LENGTH; i++)
			{
				if (link_tower[i * 2] <= 0)
				{
					// The first even entry at or below zero ends the bar, so TOWER_LENGTH is the
					// count before it, or 7 if none does.
					CGame.TOWER_LENGTH = i;
					break;
				}
				CGame.towerPlayer[i] = new AniPlayer(
						ResLoader.animations[ResLoader.classesAnimID[CGame
								.getBasicClassID(link_tower[i * 2])]]);
				CGame.towerPlayer[i].setAnimAction(ST_TOWER_DISAPPEAR + 32);
				showTower[i] = (Tower) allocActor(link_tower[i * 2], Cursor
						.getInstance().getX(), Cursor.getInstance().getY(),
						false);
				// The flag keeps target scans from picking show towers, and isShowed keeps update
				// and paint idle. init() gives them the stats show() needs to draw the range.
				showTower[i].setFlag(0x80000020);
				showTower[i].isShowed = true;
				showTower[i].init();
			}
			// With a width of 480 and 4 entries of 60, this gives (480 - 240 + 60) >> 1 = 150.
			CGame.towerX = (IGame.S_WIDTH - CGame.TOWER_LENGTH * CGame.TOWER_WIDTH + CGame.TOWER_WIDTH) >> 1;
		}
	}

	/**
	 * Shooter towers: one routine serves two AI ids. Only the XIANGJIAO kind loads
	 * BANANA_BOMB_AREA into slot 10.
	 */
	private void do_Tower()
	{
		if (testFlag(FLAG_FIRST_UPDATE))
		{
			clearFlag(FLAG_FIRST_UPDATE);
			init();
			int aiId = ResLoader.classAIIDs[m_classID];
			if (aiId == dActorClass.CLASS_ID_TOWER_XIANGJIAO)
				m_actorProperty[BANANA_BOMB_AREA] = getActorInfo(16407);
		} else
		{
			switch (m_currentState)
			{
			case ST_TOWER_WAIT:
				do_wait();
				break;
			case ST_TOWER_ATTACK:
				do_attack();
				break;
			case ST_TOWER_APPEAR:
				do_appear();
				break;
			case ST_TOWER_DISAPPEAR:
				do_disAppear();
				break;
			case ST_TOWER_LEVEL_UP:
				do_lvUp();
				break;
			}
			isDrawArea();
		}
	}

	private void do_appear()
	{
		if (isActionOver())
		{
			setState(ST_TOWER_WAIT, true);
		}
	}

	/**
	 * After the disappear action, dies without reload and drops the buff and area animations.
	 */
	private void do_disAppear()
	{
		if (isActionOver())
		{
			die(false);
			buffPlayer = null;
			areaPlayer = null;
		}
	}

	/**
	 * Only checks the level-up action; no state change is made here.
	 */
	private void do_lvUp()
	{
		isActionOver();
	}

	/** 塔的等待 **/
	private void do_wait()
	{
		// Counts frames since the last shot, then aims at the current target. A shot starts only
		// when the interval has passed and the facing equals the target's, so turning can delay a
		// shot past the interval. With no target the timer keeps counting.
		tower_timer++;
		findTarget();
		if (attTarget != null)
		{
			boolean flag;
			int angle = getTargetAngle();
			if (m_actorProperty[PRO_ANGLE_INDEX] != angle)
			{
				int an = m_actorProperty[PRO_ANGLE_INDEX] - angle;
				if (an < -8)
				{
					m_actorProperty[PRO_ANGLE_INDEX]--;
					if (m_actorProperty[PRO_ANGLE_INDEX] < 0)
						m_actorProperty[PRO_ANGLE_INDEX] += 16;
				} else if (an < 0)
				{
					m_actorProperty[PRO_ANGLE_INDEX]++;
					if (m_actorProperty[PRO_ANGLE_INDEX] > 15)
						m_actorProperty[PRO_ANGLE_INDEX] = 0;
				} else if (an < 8)
				{
					m_actorProperty[PRO_ANGLE_INDEX]--;
					if (m_actorProperty[PRO_ANGLE_INDEX] < 0)
						m_actorProperty[PRO_ANGLE_INDEX] += 16;
				} else
				{
					m_actorProperty[PRO_ANGLE_INDEX]++;
					if (m_actorProperty[PRO_ANGLE_INDEX] > 15)
						m_actorProperty[PRO_ANGLE_INDEX] = 0;
				}
				// Re-entering wait with animation picks the wait-row entry for the new facing.
				setState(ST_TOWER_WAIT, true);
			}
			if (hasBuff)
			{
				// A buff shortens the interval by the buffTower's PRO_XRK_ATT_SPEED_PER percent. An
				// interval of 30 with 20 gives 30*80/100 = 24 frames.
				if (tower_timer > (m_actorProperty[PRO_FPS])
						* (100 - buffTower.m_actorProperty[PRO_XRK_ATT_SPEED_PER]) / 100)
					flag = true;
				else
					flag = false;
			} else if (tower_timer > m_actorProperty[PRO_FPS])
				flag = true;
			else
				flag = false;
			if (flag && m_actorProperty[PRO_ANGLE_INDEX] == angle)
			{
				tower_timer = 0;
				setState(ST_TOWER_ATTACK, true);
			}
		}
	}

	/**
	 * Needs attTarget set. Buckets the value from MyMath.getAngle into 16 facings: below 12 is 0,
	 * 12 to 33 is 1, and so on. A value of 349 or more falls past the table and returns 0, so
	 * facing 0 covers both ends.
	 */
	private int getTargetAngle()
	{
		int x = m_x >> 8;
		int y = m_y >> 8;
		int x1 = attTarget.m_x >> 8;
		int y1 = attTarget.m_y >> 8;
		int angle = MyMath.getAngle(x, y, x1, y1);
		for (int i = 0; i < ANGLE_DEFINE.length; i++)
		{
			if (angle < ANGLE_DEFINE[i])
				return i;
		}
		return 0;
	}

	private int getTargetAngle(CObject obj)
	{
		int x = m_x >> 8;
		int y = m_y >> 8;
		int x1 = obj.m_x >> 8;
		int y1 = obj.m_y >> 8;
		int angle = MyMath.getAngle(x, y, x1, y1);
		for (int i = 0; i < ANGLE_DEFINE.length; i++)
		{
			if (angle < ANGLE_DEFINE[i])
				return i;
		}
		return 0;
	}

	/** 寻找攻击目标 **/
	private void findTarget()
	{
		// The cursor's blocked enemy wins whenever it is in range. Otherwise the scan picks the
		// target, or null when no enemy qualifies.
		if (Cursor.getInstance().isBlockEnemyAttack
				&& !isOutOfDistance(Cursor.getInstance().blockEnemy))
		{
			attTarget = Cursor.getInstance().blockEnemy;
		} else
		{
			int shell_id = CGame.activeActorsListHead;
			int awayMax = -1;
			int maxx = -1;
			int maxy = -1;
			CObject targetObj = null;
			byte attFlag = 0;
			if (testClasssFlag(64))
				attFlag |= 0x20;
			if (testClasssFlag(128))
				attFlag |= 0x10;
			while (shell_id != -1)
			{
				CObject obj = CGame.m_actorShells[shell_id];
				shell_id = CGame.nextActorShellID[shell_id];
				if (obj.testClasssFlag(attFlag))
				{
					if (!obj.testFlag(0x80000020)
							&& obj.m_currentState != 2)
					{
						if (isOutOfDistance(obj))
							continue;
						// The largest CUR_TILE wins. On a tie, the candidate's own CUR_DIR picks
						// the direction: 0 smaller x, 1 smaller y, 2 larger x, 3 larger y. maxx
						// and maxy change only when a new maximum is set, so ties are compared
						// with that actor's position.
						if (obj.m_actorProperty[Enemy.CUR_TILE] > awayMax)
						{
							awayMax = obj.m_actorProperty[Enemy.CUR_TILE];
							targetObj = obj;
							maxx = obj.m_x;
							maxy = obj.m_y;
						} else if (obj.m_actorProperty[Enemy.CUR_TILE] == awayMax)
						{
							switch (obj.m_actorProperty[Enemy.CUR_DIR])
							{
							case 0:
								if (obj.m_x < maxx)
									targetObj = obj;
								break;
							case 1:
								if (obj.m_y < maxy)
									targetObj = obj;
								break;
							case 2:
								if (obj.m_x > maxx)
									targetObj = obj;
								break;
							case 3:
								if (obj.m_y > maxy)
									targetObj = obj;
								break;
							}
						}
					}
				}
			}
			attTarget = targetObj;
		}
	}

	/**
	 * True when obj shares a row or column with this tower. obj's cell is taken as pixel/16/2, and
	 * this tower's comes from map_x and map_y.
	 */
	private boolean isHorOrVer(CObject obj)
	{
		int objmap_x = (obj.m_x >> 8) / 16 / 2;
		int objmap_y = (obj.m_y >> 8) / 16 / 2;
		return (this.map_x == objmap_x || this.map_y == objmap_y);
	}

	/** 升级塔 **/
	public void lvUp()
	{
		// Pays the upgrade cost, then allocates the next class at the centre of the cursor cell:
		// cell 3 gives (3*2+1)*16 = 112 pixels, shifted left 8. The new tower keeps the facing and
		// records the total spend, for example 100 plus an upgrade of 150 gives 250.
		CGame.curLvlMoney -= (m_actorProperty[LVUP_MONEY]);
		CObject obj = allocActor(m_actorProperty[LVUP_TOWER],
				((Cursor.getInstance().getX() * 2 + 1) * 16) << 8, // lvup
				(Cursor.getInstance().getY() * 2 + 1) * 16 << 8, false);
		if (obj instanceof Tower)
		{
			Tower t = (Tower) obj;
			t.m_actorProperty[PRO_ANGLE_INDEX] = m_actorProperty[PRO_ANGLE_INDEX];
			t.m_actorProperty[PRO_MONEY] = m_actorProperty[PRO_MONEY]
					+ m_actorProperty[LVUP_MONEY];
			t.setState(ST_TOWER_WAIT, true);
		}
	}

	/** 距离大于塔的攻击范围 **/
	private boolean isOutOfDistance(CObject obj)
	{
		int x1 = obj.m_x >> 8;
		int y1 = obj.m_y >> 8;
		int x = m_x >> 8;
		int y = m_y >> 8;
		// The range has a margin of 10 pixels: with PRO_AREA 60, an actor 70 away is in range and
		// one 71 away is out.
		int dis = MyMath.getDistance(x - x1, y - y1);
		return dis > (m_actorProperty[PRO_AREA] + 10);// 10是误差值
	}

	/** 塔的攻击(只做射击) **/
	private void do_attack()
	{
		if (isAttackKeyFrame())
		{
			shoot();
		}
		if (isActionOver())
		{
			setState(ST_TOWER_WAIT, true);
			tower_timer = 0;
		}
	}

	/** 塔的发射子弹 **/
	private void shoot()
	{
		// The bullet starts at the top-left of box 2, uses the tower's facing index as its angle,
		// and carries PRO_ATT unscaled.
		getActorBoxInfo(2, s_colBox1);
		AniPlayer aniPlayer = new AniPlayer(
				ResLoader.animations[ResLoader.classesAnimID[CGame
						.getBasicClassID(m_actorProperty[BULLET_ID])]]);
		new Bullet(aniPlayer, attTarget, this, s_colBox1[0], s_colBox1[1],
				m_actorProperty[PRO_ANGLE_INDEX],
				m_actorProperty[PRO_ATT], m_actorProperty[HURT_EFFECT_ID]);
		playShootSound();
	}

	@Override
	public void setState(int newState, boolean isSetAni)
	{
		super.setState(newState);
		// The tower script and the public data take the base state only and never set an
		// animation; so does the house, which plays its own actions and has no row in action_map
		// for its states 2 and 5.
		if (ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_TOWER_SCRIPT
				|| ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_PUBLIC_DATA
				|| ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_BUILD_FANGWU)
			return;
		// Money tree states 6 and 7 set their own actions and return, since action_map has no rows
		// for them.
		if (ResLoader.classAIIDs[this.m_classID] == dActorClass.CLASS_ID_TOWER_YAOQIANSHU)
		{
			if (newState == ST_YQS_MONEY_APPEAR)
			{
				setAnimAction(1);
				return;
			} else if (newState == ST_YQS_MONEY_DISAPPEAR)
			{
				setAnimAction(3);
				return;
			}
		}
		// With isSetAni false only the state changes. Wait and attack take the column for the
		// current facing, so the facing must be 0 to 15.
		if (isSetAni)
			if ((newState == ST_TOWER_WAIT || newState == ST_TOWER_ATTACK))
			{
				setAnimAction(action_map[newState][m_actorProperty[PRO_ANGLE_INDEX]]);
			} else
				setAnimAction(action_map[newState][0]);

	}

	@Override
	public void paint(Graphics g)
	{
		// A buffed tower advances and draws its buff animation before drawing itself.
		if (!this.isShowed)
		{
			if (hasBuff)
			{
				buffPlayer.updateAnimation();
				buffPlayer.drawFrame(g, null);
			}
			super.paint(g);
		}
	}

	public void show(Graphics g)
	{
		// Draws a show tower and its range, bypassing the isShowed check in paint.
		super.paint(g);
		drawAttackArea(g);
	}

	/**
	 * 绘制该塔的攻击范围
	 */
	public void drawAttackArea(Graphics g)
	{
		// Only towers with class flag 64 or 128 have a range to draw. The action is chosen by
		// PRO_AREA for the five listed radii; any other value keeps the player's previous action.
		if (this.testClasssFlag(64)
				|| this.testClasssFlag(128))
		{
			if (areaPlayer == null)
				areaPlayer = new AniPlayer(ResLoader.animations[dActorClass.Animation_ID_EFFECT_ATKFRAME]);
			int area = m_actorProperty[PRO_AREA];
			switch (area)
			{
			case 50:
				areaPlayer.setActionID(dActionID.Action_ID_Effect_atkframe_50);
				break;
			case 60:
				areaPlayer.setActionID(dActionID.Action_ID_Effect_atkframe_60);
				break;
			case 85:
				areaPlayer.setActionID(dActionID.Action_ID_Effect_atkframe_85);
				break;
			case 110:
				areaPlayer.setActionID(dActionID.Action_ID_Effect_atkframe_110);
				break;
			case 130:
				areaPlayer.setActionID(dActionID.Action_ID_Effect_atkframe_130);
				break;
			}
			areaPlayer.setSpritePos(m_x >> 8, m_y >> 8);
			areaPlayer.updateAnimation();
			areaPlayer.drawFrame(g, null);
		}
	}

	@Override
	public void restorePos()
	{
		// Recomputes the cell and the max-level flag the same way init() does, without reloading
		// stats or the sound.
		map_x = (((m_x >> 8) / 16 - 1) / 2);
		map_y = (((m_y >> 8) / 16 - 1) / 2);
		isMaxLevel = m_actorProperty[LVUP_TOWER] < 0;
	}
}
