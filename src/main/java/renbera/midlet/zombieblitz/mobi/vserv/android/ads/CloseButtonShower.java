package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.widget.ImageView;

final class CloseButtonShower
  implements Runnable
{
  private CloseButtonTimerThread timerThread;

  CloseButtonShower(CloseButtonTimerThread paramCloseButtonTimerThread)
  {
    this.timerThread = paramCloseButtonTimerThread;
  }

  @Override
  public final void run()
  {
    // Looked up by name, so the layout must contain a view with id closeButton; 0 is VISIBLE.
    int i = VservManager.context.getResources().getIdentifier("closeButton", "id", VservManager.context.getPackageName());
    ((ImageView)this.timerThread.dialog.findViewById(i)).setVisibility(0);
  }
}
