/*
 * Bridges the internal view-based IAddCallback to the public AdLoadCallback. Failure and no fill
 * pass straight through. A success wraps the stored ad unit id in a new VservAd and does not pass
 * on the loaded view. The timeout and progress hooks do nothing.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.view.View;

final class AdLoadCallbackAdapter
  implements IAddCallback
{
  private final AdLoadCallback callback;
  private final String adUnitId;

  AdLoadCallbackAdapter(VservManager manager, String adUnitId, AdLoadCallback callback)
  {
    this.adUnitId = adUnitId;
    this.callback = callback;
  }

  @Override
  public final void TimeOutOccured()
  {
  }

  @Override
  public final void onLoadFailure()
  {
    this.callback.onLoadFailure();
  }

  @Override
  public final void onLoadSuccess(View view)
  {
    VservAd ad = new VservAd();
    ad.adUnitId = this.adUnitId;
    this.callback.onLoadSuccess(ad);
  }

  @Override
  public final void onNoFill()
  {
    this.callback.onNoFill();
  }

  @Override
  public final void showProgressBar()
  {
  }
}
