package com.valvotia.mdl;

import game.CTools;

import renbera.lcdui.Image;

/**
 * One named image that animation frames cut their pictures from. The image is loaded through
 * CTools.loadImage, so the name follows the same rule as every other image (name + ".png").
 */
public class ContractionMLG
{
	private Image image;

	public ContractionMLG(String imageName)
	{
		image = CTools.loadImage(imageName);
	}

	/**
	 * Null when the image is missing or this MLG was destroyed; the drawing code then skips the
	 * frame.
	 */
	public Image getImage()
	{
		return image;
	}

	public void destroy()
	{
		image = null;
	}
}
