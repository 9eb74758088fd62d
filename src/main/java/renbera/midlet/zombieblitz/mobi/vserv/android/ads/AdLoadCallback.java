package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

public abstract interface AdLoadCallback
{
  public abstract void onLoadFailure();

  /**
   * The ad may be null; LoadSuccessNotifier passes null here.
   */
  public abstract void onLoadSuccess(VservAd ad);

  public abstract void onNoFill();
}
