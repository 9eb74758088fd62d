/*
 * Three position constants, START, IN and END, in that declaration order.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

public enum AdPosition
{
  START, IN, END;
}
