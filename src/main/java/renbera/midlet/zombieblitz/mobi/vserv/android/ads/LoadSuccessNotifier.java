/*
 * Runnable that reports success on the controller's adLoadCallback with a null view, so the callee
 * must accept null.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

final class LoadSuccessNotifier
  implements Runnable
{
  private VservAdController controller;

  LoadSuccessNotifier(VservAdController controller)
  {
    this.controller = controller;
  }

  @Override
  public final void run()
  {
    this.controller.adLoadCallback.onLoadSuccess(null);
  }
}
