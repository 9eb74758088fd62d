// A stand-in for the outside ad SDK class VservManager; no ads are shown; the game does not call the ad code.
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import renbera.midlet.zombieblitz.mobi.vserv.org.ormma.controller.util.OrmmaPlayer;

public class VservManager
{
  static Context context;

  AdDialog adDialog;
  AdClickReceiver adClickReceiver;
  boolean isActive;
  LinearLayout progressLayout;
  AdComponent adComponent;

  void loadFinished(boolean loaded)
  {
  }

  class AdDialog extends Dialog
  {
    VservAd.AdCloseCallback closeCallback;

    AdDialog(Context context, View view, VservAd.AdCloseCallback closeCallback)
    {
      super(context);
      this.closeCallback = closeCallback;
    }
  }

  class AdClickReceiver extends BroadcastReceiver
  {
    @Override
    public void onReceive(Context context, Intent intent)
    {
    }
  }

  static class AdComponent
  {
    AdComponentView adComponentView;
  }

  static class AdComponentView
  {
    OrmmaPlayer videoPlayer;
  }
}
