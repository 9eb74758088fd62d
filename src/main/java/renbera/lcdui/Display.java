package renbera.lcdui;

import renbera.lcdui.game.GameCanvas;
import renbera.midlet.zombieblitz.MIDlet;

/**
 * Thin front over DisplayImpl. One shared instance exists until shutdown() clears it, and only
 * Canvas screens are supported.
 */
public class Display {

    /**
     * Represents a color used for the background of {@link Displayable}s.
     */
	public static final int COLOR_BACKGROUND            = 0;
	
	/**
     * Represents a color used for the text on {@link Displayable}s.
     */ 
	public static final int COLOR_FOREGROUND            = 1;
	
	/**
     * Represents a color used for the background of highlighted elements
     * of {@link Displayable}s.
     */ 
	public static final int COLOR_HIGHLIGHTED_BACKGROUND = 2;
	
	/**
     * Represents a color used for text of highlighted elements on {@link Displayable}s.
     */ 
	public static final int COLOR_HIGHLIGHTED_FOREGROUND = 3;
	
	/**
     * Represents a color used for the border of unhighlighted elements
     * on {@link Displayable}s.
     */ 
	public static final int COLOR_BORDER                = 4;
	
	/**
     * Represents the color used for the border of highlighted elements
     * on {@link Displayable}s.
     */ 
	public static final int COLOR_HIGHLIGHTED_BORDER    = 5;
	
	
	/**
     * Image type for images of a <code>List</code> element, used with
     * getBestImageWidth and getBestImageHeight.
     */ 
	public static final int LIST_ELEMENT        = 1;
	
	/**
     * Image type for images of an <code>Alert</code>, used with
     * getBestImageWidth and getBestImageHeight.
     */ 
	public static final int ALERT               = 3;
	
	/**
     * Image type for images of a <code>ChoiceGroup</code> element, used with
     * getBestImageWidth and getBestImageHeight.
     */ 
	public static final int CHOICE_GROUP_ELEMENT= 2; 
	
	/**
	 * The backing implementation of this class. 
	 */
	private DisplayImpl displayImpl;
	
	/**
	 * The current <code>Displayable</code>.
	 */
	protected Displayable currentDisplayable;
	
	/**
	 * The <code>MIDlet</code> for which this <code>Display</code> 
	 * instance was created.
	 */
	protected final MIDlet midlet;
	
	/**
	 * The singleton instances.
	 */
	private static Display instance;
	
	/**
	 * Constructs an instance of this class. 
	 */
	private Display(final MIDlet midlet, final DisplayImpl displayImpl){
		this.midlet = midlet;
		this.displayImpl = displayImpl;
	}
	
	/**
	 * Returns the shared <code>Display</code> object, creating it on first use.
	 * 
	 * @param midlet the <code>MIDlet</code> used to create the
	 *        <code>Display</code> instance
	 * @return the shared <code>Display</code> object
	 */
	public static Display getDisplay(final MIDlet midlet){
		// The midlet argument only matters on the first call. Later calls return the cached
		// instance whatever MIDlet they pass, until shutdown() resets it.
		if (Display.instance == null){
			// DisplayImpl keeps its own singleton, so a rebuilt Display can wrap an existing view
			// unless DisplayImpl.shutdown() cleared it too.
			final DisplayImpl displayImpl = DisplayImpl.getDisplay(midlet);
			Display.instance = new Display(midlet, displayImpl);
		}
		return Display.instance;	
	}

	/**
	 * Not supported; the high-level user interface is not implemented.
	 * 
	 * @param colorSpecifier the aspect of the {@link Displayable} that is to
	 *        be colored
	 * @throws RuntimeException always
	 */
	public int getColor(final int colorSpecifier){
		//implement high-level user interface
		throw new RuntimeException("NO implement high-level user interface.");
	}
	
	/**
	 * Not supported; the high-level user interface is not implemented.
	 * 
	 * @param highlighted true to get information for the border style of
	 *        highlighted components; false to get information for the
	 *        border style of unhighlighted components
	 * @throws RuntimeException always
	 */	
	public int getBorderStyle(final boolean highlighted){
		//implement high-level user interface
		throw new RuntimeException("NO implement high-level user interface.");
	}

	/**
	 * Determines if the display is a color display.
	 * 
	 * @return true if this is a color display; false otherwise
	 */
	public boolean isColor() {
		return true;
	}
	
	/**
	 * Returns the number of colors supported by this display.
	 * 
	 * @return the number of colors supported
	 */
	public int numColors() {	
		// Fixed value; nothing here queries the device.
		return 32000;
	}

	/**
	 * Returns the number of alpha transparency levels supported.
	 */
	public int numAlphaLevels(){
		// Fixed value; nothing here queries the device.
		return 64;
	}
	
	/**
	 * Gets the current displayable that is set in this <code>Display</code>.
	 * 
	 * @return the <code>Displayable</code> object currently set for 
	 *         this <code>Display</code>
	 */
	public Displayable getCurrent() {
		return this.currentDisplayable;
	}

	/**
	 * Sets the current <code>Displayable</code> of this <code>Display</code>.
	 * 
	 * <p>Only <code>Canvas</code> instances are passed on to the backing
	 * implementation. If the <code>nextDisplayable</code> parameter
	 * is <code>null</code> or not a <code>Canvas</code>, this call has no effect.</p>
	 * 
	 * @param nextDisplayable the <code>Displayable</code> object to be made
	 *        current or null
	 */
	public void setCurrent(final Displayable nextDisplayable) {
		// Anything that is not a Canvas, including null, is ignored. The currentDisplayable field
		// is not touched here; the active Canvas is held by DisplayImpl.
		if(nextDisplayable != null && nextDisplayable instanceof Canvas){
			final Canvas nextCanvas = (Canvas)nextDisplayable;
			displayImpl.setCurrent(nextCanvas);
		}
	}
	
	/**
	 * Overload for GameCanvas callers.
	 */
	public void setCurrent(GameCanvas c) {
		// The cast selects the Displayable overload. Without it this call would pick itself and
		// recurse until the stack overflows.
		setCurrent((Displayable) c);
		
	}

	/**
	 * Not supported; the high-level user interface is not implemented.
	 * 
	 * @param item the <code>Item</code> to receive focus
	 * @throws RuntimeException always
	 */
	public void setCurrentItem(final Item item){
		//implement high-level user interface
		throw new RuntimeException("NO implement high-level user interface.");
	}

	/**
	 * Queues a <code>Runnable</code> with the backing implementation.
	 * 
	 * @param r the <code>Runnable</code> to queue
	 */
	public void callSerially(final Runnable r) {
		// Forwarded as is; DisplayImpl appends it to its queue in call order.
		this.displayImpl.callSerially(r);
	}
	
	/**
	 * Flashing the backlight is not supported.
	 * 
	 * @return always false
	 */
	public boolean flashBacklight(final int duration) {
		//TODO implement this method
		return false;
	}

	/**
	 * Vibration is not supported.
	 * 
	 * @return always false
	 */
	public boolean vibrate(final int duration) {
		//TODO implement this method
		return false;
	}

	/**
	 * Finds a best-fit width for Images on this device.
	 *
	 * @param imageType The expected usage of the image being queried.
	 *
	 * @return always 0
	 */
	public int getBestImageWidth(final int imageType) {
		//TODO implement this method
		return 0;
	}

	/**
	 * Finds a best-fit height for Images on this device.
	 *
	 * @param imageType The expected usage of the image being queried.
	 *
	 * @return always 0
	 */
	public int getBestImageHeight(final int imageType) {
		//TODO implement this method
		return 0;
	}
	
	/**
	 * The view this Display was built with, taken from DisplayImpl.getDisplay when the singleton
	 * was created.
	 */
	public DisplayImpl getDisplayImpl(){
		return this.displayImpl;
	}
	
	/**
	 * Returns null before the first getDisplay call and again after shutdown().
	 */
	public static Display getInstance() {
		return instance;
	}

	/**
	 * Clears only the static reference. DisplayImpl.shutdown() calls this before dropping its own
	 * singleton.
	 */
	public void shutdown() {
		Display.instance = null;
	}
}
