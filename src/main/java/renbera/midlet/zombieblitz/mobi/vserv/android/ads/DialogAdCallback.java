/*
 * Drives a full-screen ad dialog from load events. The progress dialog shows while loading and is
 * dismissed on failure, no fill or timeout. On success the callback builds the manager's AdDialog,
 * registers a receiver for the dismiss broadcast and shows the dialog. The cancel and dismiss
 * listeners share the manager's adDialog and adClickReceiver fields and clear them.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.view.View;

final class DialogAdCallback
  implements IAddCallback
{
  VservManager manager;
  private final ProgressDialog progressDialog;

  DialogAdCallback(VservManager manager, ProgressDialog progressDialog)
  {
    this.manager = manager;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void TimeOutOccured()
  {
    // Only a timeout that arrives while the progress dialog is still up reports
    // loadFinished(false); a later timeout is ignored.
    if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
    {
      this.progressDialog.dismiss();
      this.manager.loadFinished(false);
    }
  }

  @Override
  public final void onLoadFailure()
  {
    if (this.progressDialog.isShowing())
      this.progressDialog.dismiss();
  }

  @Override
  public final void onLoadSuccess(View view)
  {
    // No second dialog is built while one is held, nor once the manager is inactive.
    if ((this.manager.adDialog == null) && (this.manager.isActive))
    {
      if (this.progressDialog.isShowing())
        this.progressDialog.dismiss();
      this.manager.adDialog = this.manager.new AdDialog(VservManager.context, view, new VideoReleaseCallback(this));
      this.manager.adClickReceiver = this.manager.new AdClickReceiver();
      VservManager.context.registerReceiver(this.manager.adClickReceiver, new IntentFilter("mobi.vserv.ad.dismiss_screen"));
      this.manager.adDialog.setCanceledOnTouchOutside(false);
      this.manager.adDialog.setOnDismissListener(new DialogDismissListener(this));
      this.manager.adDialog.setOnCancelListener(new DialogCancelListener(this));
      this.manager.adDialog.show();
    }
  }

  @Override
  public final void onNoFill()
  {
    if (this.progressDialog.isShowing())
      this.progressDialog.dismiss();
  }

  @Override
  public final void showProgressBar()
  {
    this.progressDialog.show();
  }
}
