/*
 * Background thread that sleeps one second, then posts a CloseButtonShower to the UI thread to
 * reveal the dialog's close button; VservManager.context must be an Activity for the cast to work.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.app.Activity;
import android.os.SystemClock;

final class CloseButtonTimerThread extends Thread
{
  VservManager.AdDialog dialog;

  CloseButtonTimerThread(VservManager.AdDialog dialog)
  {
    super();
    this.dialog = dialog;
  }

  @Override
  public final void run()
  {
    SystemClock.sleep(1000L);
    ((Activity)VservManager.context).runOnUiThread(new CloseButtonShower(this));
  }
}
