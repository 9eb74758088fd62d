/*
 * Shows an ad inline in a caller's ViewGroup. Failure, no fill, load start and success each empty
 * the container first. Load start then adds a centered spinner layout, and success adds the ad
 * view. A timeout leaves the container as it is.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

final class ViewAdCallback
  implements IAddCallback
{
  private final ViewGroup container;
  private VservManager manager;

  ViewAdCallback(VservManager manager, ViewGroup container)
  {
    this.manager = manager;
    this.container = container;
  }

  @Override
  public final void TimeOutOccured()
  {
  }

  @Override
  public final void onLoadFailure()
  {
    this.container.removeAllViews();
  }

  @Override
  public final void onLoadSuccess(View view)
  {
    // Clearing first removes the spinner added by showProgressBar, so the ad view takes its place.
    this.container.removeAllViews();
    this.container.addView(view);
  }

  @Override
  public final void onNoFill()
  {
    this.container.removeAllViews();
  }

  @Override
  public final void showProgressBar()
  {
    this.container.removeAllViews();
    // The new layout is stored in the manager's progressLayout field and replaces any earlier one
    // there.
    this.manager.progressLayout = new LinearLayout(VservManager.context);
    this.manager.progressLayout.setOrientation(LinearLayout.VERTICAL);
    this.manager.progressLayout.setGravity(Gravity.CENTER);
    ProgressBar progressBar = new ProgressBar(VservManager.context, null, android.R.attr.progressBarStyle);
    progressBar.setVisibility(View.VISIBLE);
    // WRAP_CONTENT keeps the spinner at its natural size, so the layout's CENTER gravity can
    // center it.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    progressBar.setLayoutParams(layoutParams);
    this.manager.progressLayout.addView(progressBar);
    this.container.addView(this.manager.progressLayout);
  }
}
