/*
 * Two ad kinds, INTERSTITIAL and OVERLAY, in that declaration order.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

public enum AdType
{
  INTERSTITIAL, OVERLAY;
}
