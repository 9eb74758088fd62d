/*
 * Internal load-event hooks that the adapter, dialog and view callbacks implement; a success
 * carries the loaded View.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.view.View;

public interface IAddCallback
{
  public void TimeOutOccured();

  public void onLoadFailure();

  public void onLoadSuccess(View view);

  public void onNoFill();

  public void showProgressBar();
}
