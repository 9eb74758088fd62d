/*
 * Runnable that empties the controller's request flags and then calls invokeApplication, so that
 * call starts from an empty flag map.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

final class CacheResetRunnable
  implements Runnable
{
  private VservAdController controller;

  CacheResetRunnable(VservAdController controller)
  {
    this.controller = controller;
  }

  @Override
  public final void run()
  {
    this.controller.requestFlags.clear();
    this.controller.invokeApplication();
  }
}
