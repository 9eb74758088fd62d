/*
 * Two gender constants, MALE then FEMALE, for the ad code to pass as a value.
 */
package renbera.midlet.zombieblitz.mobi.vserv.android.ads;

public enum AdGender
{
  MALE, FEMALE;
}
