/*
 * Public listener for the three ways an ad load ends: failure, success with a VservAd, or no fill.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

public interface AdLoadCallback
{
  public void onLoadFailure();

  public void onLoadSuccess(VservAd ad);

  public void onNoFill();
}
