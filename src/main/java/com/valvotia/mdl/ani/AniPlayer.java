package com.valvotia.mdl.ani;

import com.valvotia.res.ResLoader;

import game.Camera;
import game.IGame;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

/**
 * Playback state of one sprite: an action of an AniData, the step shown and its tick. One tick
 * is one updateAnimation call. Flags: 1 paused (the owner picks the step), 4 the action has
 * played to the end of its last step, 8 hold the last step instead of looping.
 */
public class AniPlayer
{
	/**
	 * One-shot effects made by createTempAniPlayer, drawn and dropped by drawTempAniPlayer.
	 */
	public static AniPlayer[] tempAniPlayer = new AniPlayer[32];

	public AniData aniData;
	public int actionID;
	/**
	 * The step: the position in the current action's frame list.
	 */
	public int actionSequenceID;
	/**
	 * Box0 of the current action relative to the origin, not mirrored.
	 */
	public short[] boxInf = new short[4];
	/**
	 * Mirrors the frames, which are drawn facing right.
	 */
	public boolean flip;

	/**
	 * The data the current action was started with.
	 */
	private AniData startedData;
	/**
	 * Ticks spent on the step; -1 until the step is first shown.
	 */
	private int tick;
	private int flags;
	/**
	 * Set when a step became current in the last updateAnimation.
	 */
	private boolean entered;
	private short[] suitInfo;
	private int x;
	private int y;

	public AniPlayer(AniData d)
	{
		aniData = d;
		start(0);
	}

	/**
	 * Puts a new player for animation aniId in the first free slot of tempAniPlayer. Null when the
	 * pool is full or the animation is not loaded.
	 */
	public static AniPlayer createTempAniPlayer(int aniId)
	{
		if (ResLoader.animations[aniId] == null)
			return null;
		for (int i = 0; i < tempAniPlayer.length; i++)
		{
			if (tempAniPlayer[i] == null)
			{
				tempAniPlayer[i] = new AniPlayer(ResLoader.animations[aniId]);
				return tempAniPlayer[i];
			}
		}
		return null;
	}

	/**
	 * Each effect is advanced and drawn in world space; once its action has ended it is dropped,
	 * so the last frame shows once.
	 */
	public static void drawTempAniPlayer(Graphics g)
	{
		for (int i = 0; i < tempAniPlayer.length; i++)
		{
			if (tempAniPlayer[i] != null)
			{
				tempAniPlayer[i].updateAnimation();
				tempAniPlayer[i].drawFrame(g, null);
				if (tempAniPlayer[i].testAniPlayFlag(4))
					tempAniPlayer[i] = null;
			}
		}
	}

	private void start(int id)
	{
		actionID = id;
		actionSequenceID = 0;
		tick = -1;
		entered = false;
		flags &= ~4;
		startedData = aniData;
		short[] box = aniData == null ? null : aniData.getBox(id, 0);
		for (int i = 0; i < 4; i++)
			boxInf[i] = box == null ? 0 : box[i];
	}

	/**
	 * Plays action id: restarts it when it changed or has ended, so it can be asked for every
	 * frame.
	 */
	public void setAnimAction(int id)
	{
		if (id != actionID || aniData != startedData || testAniPlayFlag(4))
			start(id);
	}

	/**
	 * Selects action id: restarts only when it changed, and never replays an ended action.
	 */
	public void setActionID(int id)
	{
		if (id != actionID || aniData != startedData)
			start(id);
	}

	public void setAniPlayFlag(int f)
	{
		flags |= f;
	}

	public void clearAniPlayFlag(int f)
	{
		flags &= ~f;
	}

	public boolean testAniPlayFlag(int f)
	{
		return (flags & f) != 0;
	}

	public void setAniSqID(int n)
	{
		actionSequenceID = n;
		tick = -1;
	}

	public void setSpritePos(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * One tick: shows a new step, stays on it for its duration, then goes on to the next one, and
	 * after the last one loops to the first or, with flag 8, stays. Flag 4 is set once the last
	 * step has had its full duration, or at once for an empty action.
	 */
	public void updateAnimation()
	{
		entered = false;
		if (aniData == null)
			return;
		short[] steps = aniData.getSteps(actionID);
		if (steps == null || steps.length == 0)
		{
			flags |= 4;
			return;
		}
		if (testAniPlayFlag(1))
			return;
		int last = steps.length - 1;
		if (tick < 0)
		{
			tick = 0;
			entered = true;
		} else if (tick + 1 < getDuration())
		{
			tick++;
		} else if (actionSequenceID < last)
		{
			actionSequenceID++;
			tick = 0;
			entered = true;
		} else if (!testAniPlayFlag(8))
		{
			actionSequenceID = 0;
			tick = 0;
			entered = true;
		}
		if (actionSequenceID == last && tick >= getDuration() - 1)
			flags |= 4;
	}

	/**
	 * The frame of the current step, or null.
	 */
	private short[] getCurrentFrame()
	{
		if (aniData == null)
			return null;
		short[] steps = aniData.getSteps(actionID);
		if (steps == null || actionSequenceID < 0 || actionSequenceID >= steps.length)
			return null;
		return aniData.getFrame(steps[actionSequenceID]);
	}

	private int getDuration()
	{
		short[] f = getCurrentFrame();
		return f == null ? 1 : f[7];
	}

	/**
	 * True on the tick a step whose frame is marked K was entered.
	 */
	public boolean isKeyFrame()
	{
		short[] f = getCurrentFrame();
		return entered && f != null && f[8] != 0 && !testAniPlayFlag(1);
	}

	/**
	 * Box type (0 draw bounds, 1 body, 2 attack) of the current action relative to the origin,
	 * mirrored when flip is set; zeros for an undefined action.
	 */
	public short[] getBox(int type)
	{
		short[] b = aniData == null ? null : aniData.getBox(actionID, type);
		if (b == null)
			return new short[4];
		if (flip)
		{
			short l = b[0];
			b[0] = (short) -b[2];
			b[2] = (short) -l;
		}
		return b;
	}

	/**
	 * The current step at the sprite position, in screen space.
	 */
	public void drawFrame(Graphics g)
	{
		drawStep(g, getCurrentFrame(), x, y, null);
	}

	/**
	 * Frame frameId (file-order index in the animation) at the sprite position, in screen space.
	 */
	public void drawFrame(Graphics g, int frameId)
	{
		if (aniData != null)
			drawStep(g, aniData.getFrame(frameId), x, y, null);
	}

	/**
	 * The current step at the sprite position in world space: the camera is subtracted. suitInfo
	 * as in drawSuitFrame; null draws every frame from its own MLG.
	 */
	public void drawFrame(Graphics g, short[] suitInfo)
	{
		drawStep(g, getCurrentFrame(), x - Camera.cameraLeft, y - Camera.cameraTop, suitInfo);
	}

	/**
	 * As drawFrame(g), with suitInfo {from, to, ...}: a frame on MLG from is drawn from MLG to.
	 */
	public void drawSuitFrame(Graphics g, short[] suitInfo)
	{
		drawStep(g, getCurrentFrame(), x, y, suitInfo);
	}

	/**
	 * The clip is reset to the whole screen first, because callers may leave a small clip set.
	 */
	private void drawStep(Graphics g, short[] f, int px, int py, short[] suit)
	{
		if (f == null)
			return;
		int mlg = f[0];
		for (int i = 0; suit != null && i + 1 < suit.length; i += 2)
		{
			if (suit[i] == mlg)
			{
				mlg = suit[i + 1];
				break;
			}
		}
		Image img = aniData.getImage(mlg);
		if (img == null)
			return;
		int dx = flip ? px - (f[5] + f[3]) : px + f[5];
		g.setClip(0, 0, IGame.S_WIDTH, IGame.S_HEIGHT);
		g.drawRegion(img, f[1], f[2], f[3], f[4], flip ? 2 : 0, dx, py + f[6], Graphics.TOP | Graphics.LEFT);
	}

	public short[] getSuitInfo()
	{
		return suitInfo;
	}

	public void setSuitInfo(short[] s)
	{
		suitInfo = s;
	}

	public AniData getAniData()
	{
		return aniData;
	}

	/**
	 * Drops the data, the suit and the flags; update and draw then do nothing.
	 */
	public void clear()
	{
		aniData = null;
		suitInfo = null;
		flags = 0;
	}

	public void Release()
	{
		clear();
	}
}
