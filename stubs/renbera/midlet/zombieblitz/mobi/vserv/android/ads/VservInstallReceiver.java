// A stand-in for the outside ad SDK class VservInstallReceiver; no ads are shown; the game does not call the ad code.
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.content.Context;

public class VservInstallReceiver
{
  String referrer;

  VservInstallReceiver(Context context)
  {
  }

  static void processReferrer(String referrer)
  {
  }
}
