// A stand-in for the outside ad SDK class VservAd; no ads are shown; the game does not call the ad code.
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

public class VservAd
{
  String adUnitId;

  public interface AdCloseCallback
  {
    void releaseVideo();
  }
}
