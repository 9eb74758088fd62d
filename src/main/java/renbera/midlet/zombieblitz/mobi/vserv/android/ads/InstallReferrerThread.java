/*
 * Thread that passes the receiver's stored referrer to processReferrer, so that work runs off the
 * caller's thread.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

final class InstallReferrerThread extends Thread
{
  private VservInstallReceiver receiver;

  InstallReferrerThread(VservInstallReceiver receiver)
  {
    super();
    this.receiver = receiver;
  }

  @Override
  public final void run()
  {
    super.run();
    VservInstallReceiver.processReferrer(this.receiver.referrer);
  }
}
