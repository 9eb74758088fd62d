/*
 * Resends pending requests. For each flag still "false", it sets the flag to "true" and then calls
 * issueRequest with 2. A later pass therefore skips keys already sent.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

final class PendingLoadThread extends Thread
{
  private VservAdController.VservAdControllerInterface controllerInterface;

  PendingLoadThread(VservAdController.VservAdControllerInterface controllerInterface)
  {
    super();
    this.controllerInterface = controllerInterface;
  }

  @Override
  public final void run()
  {
    // Any exception ends the loop silently, and keys not yet reached stay "false" for a later
    // pass.
    try
    {
      for (String key : this.controllerInterface.controller.requestFlags.keySet())
      {
        if (this.controllerInterface.controller.requestFlags.containsKey(key) && this.controllerInterface.controller.requestFlags.get(key).equals("false"))
        {
          this.controllerInterface.controller.requestFlags.put(key, "true");
          this.controllerInterface.controller.issueRequest(key, 2);
        }
      }
    }
    catch (Exception e)
    {
    }
  }
}
