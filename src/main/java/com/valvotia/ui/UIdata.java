package com.valvotia.ui;

import com.valvotia.mdl.ContractionMLG;
import com.valvotia.mdl.ani.AniData;
import com.valvotia.res.ResLoader;

import java.util.Vector;

/**
 * UI layout read from ui.bin, one block a line:
 * "form block x y w h ani act frame layer [slAni slAct slFrame]". The UI animations are loaded
 * into their own tables, which live for the whole run.
 */
public class UIdata
{
	public static AniData[] UIanimations;
	public static ContractionMLG[] UIaniMlgs;

	private static UIdata instance;
	/**
	 * [form][block] = {x, y, w, h, ani, act, frame, layer, slAni, slAct, slFrame}; null for an
	 * undefined block.
	 */
	private static short[][][] blocks;
	/**
	 * What an undefined block gives.
	 */
	private static final short[] NO_BLOCK = {0, 0, 0, 0, -1, -1, -1, 0, -1, -1, -1};

	private UIdata()
	{
		Vector<short[]> rows = new Vector<>();
		int forms = 0;
		int blockCount = 0;
		try
		{
			String[] lines = ResLoader.readTextLines("ui.bin");
			for (int i = 0; i < lines.length; i++)
			{
				String[] f = ResLoader.fields(lines[i]);
				short[] row = new short[13];
				for (int j = 0; j < row.length; j++)
					row[j] = j < f.length ? Short.parseShort(f[j]) : -1;
				rows.addElement(row);
				forms = Math.max(forms, row[0] + 1);
				blockCount = Math.max(blockCount, row[1] + 1);
			}
		} catch (Exception e)
		{
			System.out.println("UIdata: cannot read ui.bin");
			e.printStackTrace();
		}
		blocks = new short[forms][blockCount][];
		for (int i = 0; i < rows.size(); i++)
		{
			short[] row = rows.elementAt(i);
			blocks[row[0]][row[1]] = new short[11];
			System.arraycopy(row, 2, blocks[row[0]][row[1]], 0, 11);
		}
	}

	public static UIdata getInstance()
	{
		if (instance == null)
			instance = new UIdata();
		return instance;
	}

	/**
	 * Loads every animation a block uses, its own or its selected look, into UIanimations.
	 */
	public static void loadUIAni()
	{
		UIanimations = new AniData[ResLoader.animationCount];
		UIaniMlgs = new ContractionMLG[ResLoader.animationCount];
		Vector<Integer> ids = new Vector<>();
		for (int i = 0; i < blocks.length; i++)
		{
			for (int j = 0; j < blocks[i].length; j++)
			{
				short[] b = blocks[i][j];
				if (b == null)
					continue;
				if (b[4] >= 0 && !ids.contains((int) b[4]))
					ids.addElement((int) b[4]);
				if (b[8] >= 0 && !ids.contains((int) b[8]))
					ids.addElement((int) b[8]);
			}
		}
		int[] aniIds = new int[ids.size()];
		for (int i = 0; i < aniIds.length; i++)
			aniIds[i] = ids.elementAt(i);
		AniData.loadAnimation("animation.bin", aniIds, UIanimations, UIaniMlgs);
	}

	private static short get(int form, int block, int index)
	{
		if (form < 0 || form >= blocks.length || block < 0 || block >= blocks[form].length
				|| blocks[form][block] == null)
			return NO_BLOCK[index];
		return blocks[form][block][index];
	}

	/**
	 * A new {x, y, w, h}; zeros for an undefined block.
	 */
	public static short[] getBlock(int form, int block)
	{
		return new short[] {get(form, block, 0), get(form, block, 1), get(form, block, 2),
				get(form, block, 3)};
	}

	/**
	 * The global animation id, or -1 for none.
	 */
	public static int getAniID(int form, int block)
	{
		return get(form, block, 4);
	}

	/**
	 * The action to play, or -1 to draw the fixed frame getFrameID.
	 */
	public static int getActionID(int form, int block)
	{
		return get(form, block, 5);
	}

	public static int getFrameID(int form, int block)
	{
		return get(form, block, 6);
	}

	public static int getLayerID(int form, int block)
	{
		return get(form, block, 7);
	}

	public static int getSLAniID(int form, int block)
	{
		return get(form, block, 8);
	}

	public static int getSLActionID(int form, int block)
	{
		return get(form, block, 9);
	}

	public static int getSLFrameID(int form, int block)
	{
		return get(form, block, 10);
	}
}
