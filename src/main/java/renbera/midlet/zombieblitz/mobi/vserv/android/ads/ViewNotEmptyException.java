/*
 * Checked exception with the four usual constructors, which pass any message and cause on to
 * Exception.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

public class ViewNotEmptyException extends Exception
{

  public ViewNotEmptyException()
  {
    
  }

  public ViewNotEmptyException(String detailMessage)
  {
    super(detailMessage);
    
  }

  public ViewNotEmptyException(String detailMessage, Throwable throwable)
  {
    super(detailMessage, throwable);
    
  }

  public ViewNotEmptyException(Throwable throwable)
  {
    super(throwable);
    
  }
  

}
