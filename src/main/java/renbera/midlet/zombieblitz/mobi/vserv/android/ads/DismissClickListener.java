/*
 * Click handler for the ad dialog that releases video through the dialog's close callback first
 * and dismisses afterwards, so video information is sent before teardown.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.view.View;

final class DismissClickListener
  implements View.OnClickListener
{
  private VservManager.AdDialog dialog;

  DismissClickListener(VservManager.AdDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.closeCallback.releaseVideo();
    this.dialog.dismiss();
  }
}
