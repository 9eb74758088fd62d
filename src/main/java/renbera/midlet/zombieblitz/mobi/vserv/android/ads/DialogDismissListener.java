/*
 * On dismiss, performs the same release as the cancel listener. Whichever listener runs first
 * unregisters the receiver; the null check turns the other into a no-op.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.content.DialogInterface;

final class DialogDismissListener
  implements DialogInterface.OnDismissListener
{
  private DialogAdCallback callback;

  DialogDismissListener(DialogAdCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    if (this.callback.manager.adClickReceiver != null)
    {
      VservManager.context.unregisterReceiver(this.callback.manager.adClickReceiver);
      this.callback.manager.adClickReceiver = null;
      this.callback.manager.adDialog = null;
    }
  }
}
