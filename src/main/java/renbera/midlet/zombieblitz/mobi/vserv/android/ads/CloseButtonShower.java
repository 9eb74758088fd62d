package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.view.View;

final class CloseButtonShower
  implements Runnable
{
  private CloseButtonTimerThread timerThread;

  CloseButtonShower(CloseButtonTimerThread timerThread)
  {
    this.timerThread = timerThread;
  }

  @Override
  public final void run()
  {
    // Looked up by name, so the layout must contain a view with id closeButton.
    int closeButtonId = VservManager.context.getResources().getIdentifier("closeButton", "id", VservManager.context.getPackageName());
    this.timerThread.dialog.findViewById(closeButtonId).setVisibility(View.VISIBLE);
  }
}
