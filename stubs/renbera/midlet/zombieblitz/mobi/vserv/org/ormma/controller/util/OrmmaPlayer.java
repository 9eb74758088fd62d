// A stand-in for the outside ad SDK class OrmmaPlayer; no ads are shown; the game does not call the ad code.
package renbera.midlet.zombieblitz.mobi.vserv.org.ormma.controller.util;

import java.util.ArrayList;
import java.util.List;

public class OrmmaPlayer
{
  public static List<String> duration_played = new ArrayList<String>();

  public int getCurrentPosition()
  {
    return 0;
  }

  public void sendVideoInformationToServer()
  {
  }

  public void releasePlayer()
  {
  }
}
