// A stand-in for the outside ad SDK class VservAdController; no ads are shown; the game does not call the ad code.
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import java.util.HashMap;
import java.util.Map;

public class VservAdController
{
  Map<String, String> requestFlags = new HashMap<String, String>();
  AdLoadCallback adLoadCallback;

  void invokeApplication()
  {
  }

  void issueRequest(String key, int type)
  {
  }

  static class VservAdControllerInterface
  {
    VservAdController controller;
  }
}
