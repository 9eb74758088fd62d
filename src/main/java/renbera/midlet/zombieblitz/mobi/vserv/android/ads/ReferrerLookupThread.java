/*
 * Thread that first constructs a VservInstallReceiver for the context, then passes the saved
 * "referrerUrl" preference to processReferrer; that value is null when none is stored.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.content.Context;

final class ReferrerLookupThread extends Thread
{
  private final Context context;

  ReferrerLookupThread(Context context)
  {
    super();
    this.context = context;
  }

  @Override
  public final void run()
  {
    new VservInstallReceiver(this.context);
    VservInstallReceiver.processReferrer(VservTrackingManager.preferences.getString("referrerUrl", null));
  }
}
