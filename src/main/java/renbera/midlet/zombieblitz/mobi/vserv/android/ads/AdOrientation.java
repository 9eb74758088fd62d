/*
 * Two orientation constants, PORTRAIT and LANDSCAPE, in that declaration order.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

public enum AdOrientation
{
  PORTRAIT, LANDSCAPE;
}
