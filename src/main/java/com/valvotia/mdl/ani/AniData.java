package com.valvotia.mdl.ani;

import com.valvotia.mdl.ContractionMLG;
import com.valvotia.res.ResLoader;

import java.util.Vector;

import renbera.lcdui.Image;

/**
 * One loaded animation: its actions (boxes and frame lists) and frames, read from animation.bin:
 * "img mlg name", "ani id", "act id[-last] box0 [box1 [box2]]" and
 * "frm mlg sx sy w h ox oy dur [K]". Boxes are {left, top, right, bottom} relative to the sprite
 * origin; box1 defaults to box0 and box2 to box1.
 */
public class AniData
{
	/**
	 * The table set by setMlgs. Drawing does not use it: frames take their images from the table
	 * the animation was loaded with.
	 */
	private static ContractionMLG[] mlgTable;

	private ContractionMLG[] mlgs;
	/**
	 * Per action id: box0, box1 and box2 (12 values); null for an undefined id.
	 */
	private short[][] actBox;
	/**
	 * Per action id: the frame indices of its steps, in order.
	 */
	private short[][] actSteps;
	/**
	 * Frames in file order: {mlg, sx, sy, w, h, ox, oy, dur, key, act}, where act is the number of
	 * the act line the frame belongs to.
	 */
	private short[][] frames;

	private Vector<short[]> actList;
	private Vector<short[]> frameList;

	private AniData(ContractionMLG[] mlgs)
	{
		this.mlgs = mlgs;
		actList = new Vector<>();
		frameList = new Vector<>();
	}

	public static void setMlgs(ContractionMLG[] t)
	{
		mlgTable = t;
	}

	public static ContractionMLG[] getMlgs()
	{
		return mlgTable;
	}

	/**
	 * The ids of every animation in animation.bin, in file order. The level does not choose.
	 */
	public static int[] getLoadAniID(int levelId)
	{
		Vector<Integer> ids = new Vector<>();
		try
		{
			String[] lines = ResLoader.readTextLines("animation.bin");
			for (int i = 0; i < lines.length; i++)
			{
				String[] f = ResLoader.fields(lines[i]);
				if (f[0].equals("ani"))
					ids.addElement(Integer.parseInt(f[1]));
			}
		} catch (Exception e)
		{
			System.out.println("AniData: cannot read animation.bin");
			e.printStackTrace();
		}
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = ids.elementAt(i);
		return result;
	}

	/**
	 * Builds animations[id] for each id in ids that the file defines and that is not loaded yet,
	 * and fills the empty mlgs slots its frames use. Loaded slots are kept.
	 */
	public static void loadAnimation(String file, int[] ids, AniData[] animations, ContractionMLG[] mlgs)
	{
		try
		{
			String[] lines = ResLoader.readTextLines(file);
			String[] names = new String[mlgs.length];
			Vector<AniData> built = new Vector<>();
			AniData cur = null;
			for (int i = 0; i < lines.length; i++)
			{
				String[] f = ResLoader.fields(lines[i]);
				if (f[0].equals("img"))
				{
					names[Integer.parseInt(f[1])] = f[2];
				} else if (f[0].equals("ani"))
				{
					int id = Integer.parseInt(f[1]);
					cur = null;
					if (animations[id] == null && contains(ids, id))
					{
						cur = new AniData(mlgs);
						animations[id] = cur;
						built.addElement(cur);
					}
				} else if (cur != null && f[0].equals("act"))
				{
					cur.addAction(f);
				} else if (cur != null && f[0].equals("frm"))
				{
					cur.addFrame(f);
				}
			}
			for (int i = 0; i < built.size(); i++)
			{
				AniData d = built.elementAt(i);
				d.finish();
				for (int j = 0; j < d.frames.length; j++)
				{
					int m = d.frames[j][0];
					if (m >= 0 && mlgs[m] == null)
						mlgs[m] = new ContractionMLG(names[m]);
				}
			}
		} catch (Exception e)
		{
			System.out.println("AniData: cannot read " + file);
			e.printStackTrace();
		}
	}

	private static boolean contains(int[] ids, int id)
	{
		for (int i = 0; i < ids.length; i++)
		{
			if (ids[i] == id)
				return true;
		}
		return false;
	}

	/**
	 * "act id[-last] l t r b [l1 t1 r1 b1 [l2 t2 r2 b2]]": a missing box copies the one before.
	 */
	private void addAction(String[] f)
	{
		short[] a = new short[14];
		int dash = f[1].indexOf('-', 1);
		a[0] = Short.parseShort(dash < 0 ? f[1] : f[1].substring(0, dash));
		a[1] = Short.parseShort(dash < 0 ? f[1] : f[1].substring(dash + 1));
		for (int i = 0; i < 12; i++)
			a[2 + i] = 2 + i < f.length ? Short.parseShort(f[2 + i]) : a[i - 2];
		actList.addElement(a);
	}

	/**
	 * "frm mlg sx sy w h ox oy dur [K]", belonging to the last act line.
	 */
	private void addFrame(String[] f)
	{
		short[] fr = new short[10];
		for (int i = 0; i < 8; i++)
			fr[i] = Short.parseShort(f[1 + i]);
		fr[8] = (short) (f.length > 9 && f[9].equals("K") ? 1 : 0);
		fr[9] = (short) (actList.size() - 1);
		frameList.addElement(fr);
	}

	private void finish()
	{
		int n = 0;
		for (int i = 0; i < actList.size(); i++)
			n = Math.max(n, actList.elementAt(i)[1] + 1);
		actBox = new short[n][];
		actSteps = new short[n][];
		frames = new short[frameList.size()][];
		frameList.copyInto(frames);
		for (int i = 0; i < actList.size(); i++)
		{
			short[] a = actList.elementAt(i);
			int count = 0;
			for (int j = 0; j < frames.length; j++)
			{
				if (frames[j][9] == i)
					count++;
			}
			short[] steps = new short[count];
			count = 0;
			for (int j = 0; j < frames.length; j++)
			{
				if (frames[j][9] == i)
					steps[count++] = (short) j;
			}
			short[] box = new short[12];
			System.arraycopy(a, 2, box, 0, 12);
			for (int id = a[0]; id <= a[1]; id++)
			{
				actBox[id] = box;
				actSteps[id] = steps;
			}
		}
		actList = null;
		frameList = null;
	}

	/**
	 * Box type (0 draw bounds, 1 body, 2 attack) of an action as {l, t, r, b}; null for an
	 * undefined action.
	 */
	short[] getBox(int action, int type)
	{
		if (actBox == null || action < 0 || action >= actBox.length || actBox[action] == null)
			return null;
		short[] b = new short[4];
		System.arraycopy(actBox[action], type * 4, b, 0, 4);
		return b;
	}

	/**
	 * The frame indices of an action's steps; null for an undefined action.
	 */
	short[] getSteps(int action)
	{
		if (actSteps == null || action < 0 || action >= actSteps.length)
			return null;
		return actSteps[action];
	}

	/**
	 * Frame {mlg, sx, sy, w, h, ox, oy, dur, key, ...} by file-order index; null if out of range.
	 */
	short[] getFrame(int index)
	{
		if (frames == null || index < 0 || index >= frames.length)
			return null;
		return frames[index];
	}

	Image getImage(int mlg)
	{
		if (mlg < 0 || mlg >= mlgs.length || mlgs[mlg] == null)
			return null;
		return mlgs[mlg].getImage();
	}

	public void destroy()
	{
		actBox = null;
		actSteps = null;
		frames = null;
	}
}
