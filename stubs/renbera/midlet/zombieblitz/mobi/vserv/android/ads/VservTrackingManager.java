// A stand-in for the outside ad SDK class VservTrackingManager; no ads are shown; the game does not call the ad code.
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.content.SharedPreferences;

public class VservTrackingManager
{
  static SharedPreferences preferences;
}
