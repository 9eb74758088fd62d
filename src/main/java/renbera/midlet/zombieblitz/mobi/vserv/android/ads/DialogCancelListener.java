/*
 * On cancel, unregisters the manager's click receiver and nulls both it and adDialog, so a later
 * success can build a new dialog. The null check stops a repeated release from unregistering
 * twice.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.content.DialogInterface;

final class DialogCancelListener
  implements DialogInterface.OnCancelListener
{
  private DialogAdCallback callback;

  DialogCancelListener(DialogAdCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    if (this.callback.manager.adClickReceiver != null)
    {
      VservManager.context.unregisterReceiver(this.callback.manager.adClickReceiver);
      this.callback.manager.adClickReceiver = null;
      this.callback.manager.adDialog = null;
    }
  }
}
