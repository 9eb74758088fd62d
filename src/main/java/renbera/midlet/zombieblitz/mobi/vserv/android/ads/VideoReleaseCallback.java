/*
 * Close hook for the ad dialog that winds down the ad's video player. It records the current
 * position, sends the video information and then releases the player.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import renbera.midlet.zombieblitz.mobi.vserv.org.ormma.controller.util.OrmmaPlayer;

final class VideoReleaseCallback
  implements VservAd.AdCloseCallback
{
  private DialogAdCallback callback;

  VideoReleaseCallback(DialogAdCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void releaseVideo()
  {
    // Nothing happens when the ad view or its player is absent.
    if ((this.callback.manager.adComponent.adComponentView != null) && (this.callback.manager.adComponent.adComponentView.videoPlayer != null))
    {
      // A position of 0 is not recorded; a position of 4500 adds the string "4500" to the
      // played-duration list.
      if (this.callback.manager.adComponent.adComponentView.videoPlayer.getCurrentPosition() != 0)
        OrmmaPlayer.duration_played.add("" + this.callback.manager.adComponent.adComponentView.videoPlayer.getCurrentPosition());
      this.callback.manager.adComponent.adComponentView.videoPlayer.sendVideoInformationToServer();
      this.callback.manager.adComponent.adComponentView.videoPlayer.releasePlayer();
    }
  }
}
