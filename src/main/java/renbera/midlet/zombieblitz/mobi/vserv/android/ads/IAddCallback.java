package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.view.View;

/**
 * Load-state hooks; each implementation decides how its container or dialog reacts.
 */
public abstract interface IAddCallback
{
  public abstract void TimeOutOccured();

  public abstract void onLoadFailure();

  public abstract void onLoadSuccess(View view);

  public abstract void onNoFill();

  public abstract void showProgressBar();
}
