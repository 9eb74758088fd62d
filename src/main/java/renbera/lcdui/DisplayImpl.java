package renbera.lcdui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;

import renbera.midlet.zombieblitz.MIDlet;
import renbera.midlet.zombieblitz.ZombieBlitz;

/**
 * SurfaceView behind Display. It holds the single current Canvas and forwards painting, keys and
 * touches to it. Game coordinates are a 480x320 space that is scaled to the surface when
 * isScaleScreen is set.
 */
public class DisplayImpl extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

	private static DisplayImpl instance;
	
	/*
	 * Runnables queued by callSerially
	 */
	private ArrayList<Runnable> seriallyRunnables = new ArrayList<Runnable>();
	
	
	/**
	 * Handed to each canvas set current; nothing draws into it, it only gives the canvas its size.
	 */
	Bitmap bitmap = Bitmap.createBitmap(320, 455, Bitmap.Config.ARGB_8888);
	/**
	 * Static, so each new DisplayImpl overwrites the value with its own resources.
	 */
	public static Resources res;
	private Canvas canvas;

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
	 * Image type for images of a <code>List</code> element.
	 */ 
	public static final int LIST_ELEMENT        = 1;
	
	/**
	 * Image type for images of an <code>Alert</code>.
	 */ 
	public static final int ALERT               = 3;
	
	/**
	 * Image type for images of a <code>ChoiceGroup</code> element.
	 */ 
	public static final int CHOICE_GROUP_ELEMENT= 2; 
	
	
	
	//Constructor
    public DisplayImpl(Context context)
    {
	    super(context);
		res = this.getResources();	    
	    // register our interest 
	    getHolder().addCallback(this); 
	    setOnTouchListener(this);
	    // GO for focused input
	    setFocusable(true);
	    setFocusableInTouchMode(true);
    }
    
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
    	System.out.println("onRestoreInstanceState");
    }
    
    @Override
    protected Parcelable onSaveInstanceState() {
    	System.out.println("onSaveInstanceState");
    	return null;
    }
    
	/**
	 * Draws about every 100 ms and never returns. An interrupt is only printed and the loop goes
	 * on.
	 */
	public void run() {
		while (true) {
			draw();

			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
  
    public static boolean isScaleScreen = true;
    public static boolean isBuffer = true;
    
    public android.graphics.Canvas mCanvas;
    
    private void draw() {

    	mCanvas = getHolder().lockCanvas();
    	// lockCanvas gives null while the surface is not available; the frame is skipped and
    	// nothing is unlocked.
    	if(mCanvas == null) return;

    	// Draw
		if (canvas != null) {
			// Each lock can return a different canvas object, so an existing Graphics is pointed
			// at the new one, as in onDraw.
			if(canvas.graphics == null) {
    			canvas.graphics = new Graphics(mCanvas);
    		} else {
    			canvas.graphics.canvas = mCanvas;
    		}
			
			try {
				
				canvas.paint(canvas.graphics);
				
			} catch (Exception e) {
				System.out.println("XXXWarning: unable to paint screen: "
						+ canvas + ", dimension=" + canvas.getWidth() + "x"
						+ canvas.getHeight() + ", isShown=" + canvas.isShown() + e);
			}
		}
		
		//UnLock canvas
		getHolder().unlockCanvasAndPost(mCanvas);
    }
    
    public Image sMainBackImage = null;
    public Graphics sMainBackGraphics = null;
    
    /**
     * Off-screen buffer sized to the display. It is built once and reused until sMainBackImage is
     * set back to null.
     */
    public void createBuffScreen(){
    	// sMainBackImage == null: only once if not clear
    	if(sMainBackImage == null) {
    		sMainBackImage = Image.createImage(ZombieBlitz.instance.displayWidth, ZombieBlitz.instance.displayHeight);
    		sMainBackGraphics = sMainBackImage.getGraphics();
    	}
    }
    
    public void scaleCanvas(final android.graphics.Canvas canvas) {
		//Scale canvas
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		// Maps the 480x320 game space onto the display. For example, 960x640 gives scale 2.0 on
		// both axes.
		final float scalex = ZombieBlitz.instance.displayWidth / 480f;
		final float scaley = ZombieBlitz.instance.displayHeight / 320f;
		canvas.scale(scalex, scaley);
    }
    
    /**
	 * Implement the {@code onDraw} method for our view which will contain the drawing
	 * logic.
	 */
	@Override
	protected void onDraw(final android.graphics.Canvas canvas) {
	
		// Locks the holder itself rather than drawing into the canvas Android passes in. Without
		// a current canvas nothing is drawn, so the surface is not locked.
		if(this.canvas == null) return;
		mCanvas = getHolder().lockCanvas();
		if(mCanvas == null) return;
		
		// Each lock can return a different canvas object, so an existing Graphics is pointed at
		// the new one.
		if(this.canvas.graphics == null) {
			this.canvas.graphics = new Graphics(mCanvas);
		} else {
			this.canvas.graphics.canvas = mCanvas;
		}

    	try {
    		if(isScaleScreen)
    			scaleCanvas(mCanvas);
    		// With buffering the game paints into the off-screen image, which is then blitted
    		// through the scale set above.
    		if(isBuffer) {
    			createBuffScreen();
    			this.canvas.paint(sMainBackGraphics);
        		mCanvas.drawBitmap(sMainBackImage.getBitmap(), 0, 0, null);
    		} else {
    			this.canvas.paint(this.canvas.graphics);
    		}
    	} catch (Exception e) {
    		System.out.println("XXXWarning: unable to paint screen: " + this.canvas
    				+ ", dimension=" + this.canvas.getWidth()
    				+ "x" + this.canvas.getHeight()
    				+ ", isShown=" + this.canvas.isShown() + e);
    		
    		e.printStackTrace();
    	} finally {
    		if(mCanvas != null)
    			getHolder().unlockCanvasAndPost(mCanvas);
    	}

	}
	
	/*
	 * Events handling
	 */
	
	// Converts Android key codes to ME key codes
	DisplayUtil util;
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		System.out.println("AndroidDisplay.onKeyDown: keyCode=" + keyCode + ", flags=" + event.getFlags() + 
				", action=" + event.getAction() + ", isFromSoftKeyBoard=" + ((event.getFlags() & KeyEvent.FLAG_SOFT_KEYBOARD) == KeyEvent.FLAG_SOFT_KEYBOARD));
		
		boolean result = true;
		
		if(canvas != null) {
			
			// Built lazily from the first key event's device id and reused for all later events.
			if(util == null) {
				util =  new DisplayUtil(event.getDeviceId());
			}
			
			int converted = util.handleKey(keyCode, event, canvas);
			System.out.println("onKeyDown:converted android key code '" + keyCode + "' to ME code '" + converted + "'");

			canvas.keyPressed(converted);
		} else {
			// Returning false reports the key as unhandled, so Android can process it further.
			result = false;
		}
		
		return result;
	}

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		boolean result = true;
		
		if(canvas != null) {
			
			if(util == null) {
				util =  new DisplayUtil(event.getDeviceId());
			}
			int converted = util.handleKey(keyCode, event, canvas);
			System.out.println("onKeyUp:converted android key code '" + keyCode + "' to ME code '" + converted + "'");
			
			canvas.keyReleased(converted);
		} else {
			result = false;
		}

		return result;
	}

	@Override
	public boolean onKeyMultiple(final int keyCode, final int repeatCount, final KeyEvent event) {
		System.out.println("onMultiple: key event: characters=[" + event.getCharacters() + 
				  "], number=[" + event.getNumber() + "], unicode/meta=[" + event.getUnicodeChar(event.getMetaState()) +
				  "], isSystem=" + event.isSystem() + ",  keyCode=[" + keyCode + "/" + event.getKeyCode()
				  + "], action=" + event.getAction() + ", repeat=" + repeatCount + ", metaState="
				  + event.getMetaState() + ", describeContents=" + event.describeContents()
				  + ", flags=" + event.getFlags());
		
		boolean result = true;
		
		if(canvas != null) {
			
			if(util == null) {
				util = new DisplayUtil(event.getDeviceId());
			}
		
			int converted = util.handleKey(keyCode, event, canvas);
 
			// A repeat count above 0 means a held key. A single event becomes a press followed by
			// a release.
			if(repeatCount > 0) {
				canvas.keyRepeated(converted);
			} else {
			
				// Unmapped key: derive a code from the event's characters
				if(converted == 0) {
					String characters = event.getCharacters();
					if(characters != null) {
						for(int i = 0; i < characters.length(); i++) {
							converted += characters.charAt(i);
						}
					}
				}
				canvas.keyPressed(converted);
				canvas.keyReleased(converted);
			}
			
		} else {
			result = false;
		}

		return result;
	}
	
	private void onPointerPressed(final float x, final float y) {
		System.out.println("onPointerPressed.x=" + x + ".y=" + y);
		
		if(canvas == null) return;
		
		if(isScaleScreen) {
			final float scalex = ZombieBlitz.instance.displayWidth / 480f;
			final float scaley = ZombieBlitz.instance.displayHeight / 320f;
			// Converts surface pixels back to game space. On 960x640 a touch at (300,100) becomes
			// (150,50), with the cast truncating toward zero.
			final int trunX = (int)(x / scalex);
			final int trunY = (int)(y / scaley);
			
			System.out.println("trunX="+trunX+", trunY="+trunY);
			
			canvas.pointerPressed(trunX, trunY);
		}
		else {
			final int truncatedX = (int)x;
			final int truncatedY = (int)y;
			
			canvas.pointerPressed(truncatedX, truncatedY);
		}
		
	
	}
	
	private void onPointerReleased(final float x, final float y) {
		System.out.println("onPointerReleased.x=" + x + ".y=" + y);
		
		if(canvas == null)return;
		
		if(isScaleScreen) {
			final float scalex = ZombieBlitz.instance.displayWidth / 480f;
			final float scaley = ZombieBlitz.instance.displayHeight / 320f;
			final int trunX = (int)(x / scalex);
			final int trunY = (int)(y / scaley);
			canvas.pointerReleased(trunX, trunY);
		}else {
			final int truncatedX = (int)x;
			final int truncatedY = (int)y;
			
			canvas.pointerReleased(truncatedX, truncatedY);
		}
		
	}
	
	private void onPointerDragged(final float x, final float y) {
		System.out.println("onPointerDragged.x=" + x + ".y=" + y);
		
		if(canvas == null)return;
		
		if(isScaleScreen) {
			final float scalex = ZombieBlitz.instance.displayWidth / 480f;
			final float scaley = ZombieBlitz.instance.displayHeight / 320f;
			canvas.pointerDragged((int)(x / scalex), (int)(y / scaley));
			return;
		}
		
		final int truncatedX = (int)x;
		final int truncatedY = (int)y;
		
		canvas.pointerDragged(truncatedX, truncatedY);
	}
	
	public void shutdown() {
		// Order matters: the canvas is hidden first, then Display is cleared, then this singleton.
		// The next getDisplay then builds a fresh view.
		if(canvas != null) {
			canvas._hideNotify();
		}

		final Display display = Display.getInstance();
		if(display != null) {
			display.shutdown();
		}
		DisplayImpl.instance = null;
	}
	
	public void refresh() {
		if(canvas != null) {
			// Re-runs setCurrent to reattach the bitmap, resend _showNotify and request a redraw.
			setCurrent(canvas);
		}
	}

	/**
	 * Synchronized, so touch events on this view are handled one at a time.
	 */
	@Override
	public synchronized boolean onTouch(final View view, final MotionEvent event) {
   
    // Only plain down, up and move are handled. Multi-touch pointer actions, which carry a pointer
    // index, and cancel fall to default and return false.
    final int action = event.getAction();
    float x = event.getX();
    float y = event.getY();
    
    System.out.println("onTouchEvent: action=" + action + ", x=" + x + ", y=" + y);
    boolean result = true;
	    // This method returns a code for the action event that can be
	    // used with a switch statement to calls the methods to handle events.
	    switch (action)  {
	        case MotionEvent.ACTION_DOWN :
	            onPointerPressed(x, y);
	            break;
	        case MotionEvent.ACTION_UP :
	            onPointerReleased(x, y);
	            break;
	        case MotionEvent.ACTION_MOVE :
	        	onPointerDragged(x, y);
	            break;
	        default:
	        	result = false;
	    }
	    return result;
	}

	/*
	 * Surface
	 */
	
	@Override
	public void surfaceChanged(final SurfaceHolder holder, final int format, final int width,
			final int height) {
	
		// The bitmap is replaced at the new size before the canvas hears about it. The current
		// canvas keeps its older bitmap until setCurrent runs again.
		this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		if(canvas != null) {
			System.out.println("onSizeChanged with width '" + width + "' and height '" + height
					+ "'");
			canvas.sizeChanged(width, height);
		}
		
		ZombieBlitz.instance.onSizeChanged(width,height);
	}

	@Override
	public void surfaceCreated(final SurfaceHolder holder) {
		// Re-applies the current canvas, possibly null, once the surface exists.
		setCurrent(canvas);
	}

	@Override
	public void surfaceDestroyed(final SurfaceHolder holder) {
		// Losing the surface tears down both the Display and DisplayImpl singletons.
		shutdown();
	}
	
	public static DisplayImpl getDisplay(final MIDlet midlet) {
		if(midlet == null) {
			throw new NullPointerException("The first parameter is null but it must reference an object.");
		}
		
		if(DisplayImpl.instance == null){
			// The MIDlet's bridge serves as the Android Context for the view.
			DisplayImpl.instance = new DisplayImpl(midlet._getMidletBridge());
		}
		return DisplayImpl.instance;
	}
	
	public static DisplayImpl getInstance(){
		return DisplayImpl.instance;
	}
	
	public Canvas getCurrent() {
		return this.canvas;
	}
	
	public void setCurrent(final Canvas nextDisplayable) {
		System.out.println("Setting currentCanvas to '" + nextDisplayable + "'");
		// Null is accepted and clears the canvas; drawing and input then do nothing.
		this.canvas = nextDisplayable;
		if(nextDisplayable != null) {
			nextDisplayable.setBitmap(this.bitmap);
			nextDisplayable._showNotify();
		}
		
		// postInvalidate may be called from any thread, unlike invalidate.
		postInvalidate();
	}
	
	public void callSerially(final Runnable r) {
		// Stored in call order.
		seriallyRunnables.add(r);
	}
}
