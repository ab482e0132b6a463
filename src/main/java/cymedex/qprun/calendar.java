/*
 * Shows one Android screen with a week-by-week running plan and runs it through the B4A runtime
 * lifecycle. onCreate installs a BALayout, and WaitForLayout polls until that layout has a width.
 * afterFirstLayout then creates the per-screen BA, runs the globals subs and raises
 * activity_create and activity_resume; activity_create is handled by the static _activity_create,
 * which builds the title, the plan list and a bottom options panel. The static subs reach views
 * and other modules through the shared mostCurrent instance, so _globals must run before
 * _activity_create. Key, menu, pause and resume callbacks are forwarded to processBA as named
 * events.
 */
package cymedex.qprun;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items and reach this screen. Per-screen
 * state lives on each activity object, while processBA, mostCurrent and the first-run flags are
 * static and outlive individual instances across recreation.
 */
@SuppressWarnings("deprecation")
public class calendar extends Activity implements B4AActivity{
	/**
	 * The instance the static event subs act on. onCreate and onResume set it and onPause clears
	 * it, so a sub raised while the screen is paused sees null here.
	 */
	public static calendar mostCurrent;
	/**
	 * Becomes true once WaitForLayout has handed control to afterFirstLayout. onCreate resets it,
	 * so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. Because of this, the process
	 * setup in onCreate runs once, and activity_create receives true only on that first creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created on the first onCreate and reused by later instances;
	 * every event raised from this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to this activity and its layout. It stays null until
     * afterFirstLayout, which is how onResume tells whether creation has finished.
     */
    BA activityBA;
	ActivityWrapper _activity;
    /**
     * Filled through addMenuItem before the options menu is built; null means no item was added
     * and no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing. A later onCreate can finish it
     * through this link without keeping it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answers to whether the key handler subs exist, so subExists is asked once per
     * instance and not on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

/**
 * Returns the class object of this screen for runtime code that asks for it.
 */
public static Class<?> getObject() {
		return calendar.class;
	}
	/**
	 * On the first creation only, sets up the process context; on later creations it finishes an
	 * older instance still held in previousOne. In both cases it then installs a fresh layout and
	 * defers all runtime work until that layout has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "cymedex.qprun", "cymedex.qprun.calendar");
			processBA.loadHtSubs(this.getClass());
	        // The display density is handed to BALayout once per process for its scaling.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// get() returns null once the old instance has been collected, and the self check
			// keeps an instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (calendar).");
				p.finish();
			}
		}
        // Made current before layout so WaitForLayout and afterFirstLayout can find it. The weak
        // activityBA link is cleared because it pointed at the previous instance's context.
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the posted poller runs the first-layout path again for this instance, even if
		// an earlier instance already completed it.
		afterFirstLayout = false;
        // Inside onCreate the layout has no size yet; polling every 5 ms lets activity_create see
        // real widths and heights.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls until the current layout has been measured, then records its size and starts runtime
	 * creation once. It stops without posting itself again if creation already ran or no instance
	 * is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means measuring has not happened yet, so the runnable posts itself
			// again and checks 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured height and width back into the layout params as explicit pixel
			// values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before afterFirstLayout is called, so any other queued poll returns at once and
			// the runtime is not created twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance runtime objects and raises the startup events in this order: shell
	 * setup if enabled, then process globals, globals, activity_create and activity_resume. It
	 * returns at once if another instance became current while layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "cymedex.qprun", "cymedex.qprun.calendar");
        
        // Published weakly through the shared process context, so code outside this instance can
        // reach the live activity context without holding on to it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: the first run raises SHELL, and every run raises CREATE with both
        // contexts and the density, then rebinds the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "cymedex.qprun.calendar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first because globals and activity_create can read them. _globals
        // then replaces the view wrappers, which _activity_create initializes and would fail on if
        // they were still null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (calendar) Create, isFirst = " + isFirst + " **");
        // Passes the first-creation flag before the next line clears it, so only the first
        // instance in the process gets true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this screen or start another one. If that pauses this
		// instance, onPause clears mostCurrent, and no resume event is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (calendar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection because it exists only from API 11.
        // It asks the system to rebuild the options menu, so items added during activity_create
        // show up. Any failure is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Called by the runtime for each menu item. Items keep their insertion order, which becomes
	 * their order in the options menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the Android menu from menuItems each time the system asks for it. Returning false
	 * when there are no items means no menu is displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        boolean result = false;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            // setShowAsAction also exists only from API 11.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged for the bar are shown in the action bar, and only when
                    // there is room; the call goes through reflection for the same API 11 reason.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale, so a click maps to a
			// lowercase sub name. For example, an item with event name Help raises help_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        result = true;
        
		return result;
	}
    /**
     * Raises activity_windowfocuschanged only when that sub exists, passing whether the window
     * gained focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
/**
 * Routes key presses to activity_keypress when that sub exists. The platform default runs when the
 * sub does not exist, or when the handler declines a key other than Back.
 */
@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and above, Back is handled on a later message and reported as
		// consumed right away. The handler then decides whether to finish.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.keyCode = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Other keys, and Back before API 18, are handled at once. A true result ends
			// handling, and false falls through to the platform default.
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
/**
 * Raises activity_keyup when that sub exists. A null or true result counts as consumed, so only an
 * explicit false lets the platform handle the key release.
 */
@Override
    public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
         if (onKeyUpSubExist == null)
        	onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
             if (handled == null || handled)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

 /**
  * Runs the keypress handler either later from the message queue or at once. For Back it finishes
  * the activity when the handler returns false, which is how the deferred path still closes the
  * screen.
  */
 private class HandleKeyDelayed implements Runnable {
	 int keyCode;
	@Override
	public void run() {
		runDirectly(keyCode);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result is treated the same as true: the key counts as consumed and nothing else
		// happens.
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
        	// Back with an explicit false result closes the screen here, because the deferred path
        	// has already reported the key as consumed to the platform.
        	finish();
        	return true;
        }
		return false;
	}
	 
 }

 /**
  * Turns a click on a native menu item into the runtime event named by eventName plus _click, with
  * the item title as the sender. It always reports the click as handled.
  */
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	@Override
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
 }
 
    /**
     * Stores the new intent so that later getIntent calls return it instead of the intent that
     * started the screen.
     */
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}
    /**
     * Pauses the runtime side of the screen: closes any open message box, raises activity_pause
     * with whether the activity is finishing, and marks the process as paused.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the screen pauses before its first layout finished. Nothing was
        // created in that case, so no pause event is sent.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (calendar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so static subs, and any pending ResumeMessage or WaitForLayout run, see no
        // current instance while the screen is paused.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	/**
	 * Drops the remembered paused instance whenever any instance is destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
    /**
     * Makes this instance current again. If creation has already completed, it posts the resume
     * event so that it runs from the message queue and not inside onResume.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);        
        }
	}
    /**
     * Holds a weak reference to the resumed instance. It raises activity_resume only if that same
     * instance is still current when the message runs, so a quick pause or replacement cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (calendar) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards every activity result to processBA without handling it here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, handled by _globals, which creates fresh view wrappers for the
	 * current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
     * failure, including a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers for this instance. _globals replaces them with new empty wrappers, and then
 * _activity_create initializes and places them.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpaneloption = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprincipal = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlopciones = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * Of these module fields, this class reads only _main and _tools. _main supplies colors, font
 * sizes, the typeface, the language and the plan values; _tools supplies _traducir text lookups.
 */
public b4a.example.dateutils _dateutils = null;
public cymedex.qprun.main _main = null;
public cymedex.qprun.cooper _cooper = null;
public cymedex.qprun.planificacion _planificacion = null;
public cymedex.qprun.first _first = null;
public cymedex.qprun.tiempos _tiempos = null;
public cymedex.qprun.tools _tools = null;
public cymedex.qprun.series _series = null;
public cymedex.qprun.splash _splash = null;
public cymedex.qprun.ayuda _ayuda = null;
public cymedex.qprun.onlyevo _onlyevo = null;
/**
 * Builds the screen from top to bottom. It adds a translated title bar 35 dip high, a 1 dip
 * separator image at 32 dip, and a white main panel. It then calls _cadenas_calendario for the
 * plan list and adds a 40 dip options panel at the bottom with two clickable labels.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iview = null;
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setColor(mostCurrent._main._color_fondo_menu);
mostCurrent._lbltitle.setTextColor(mostCurrent._main._color_select);
mostCurrent._lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbltitle.setTextSize(mostCurrent._main._fuente_t1_size);
mostCurrent._lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lbltitle.setText((Object)(mostCurrent._tools._traducir(mostCurrent.activityBA,mostCurrent._main._idioma_app,"Calendario")));
// PerXToCurrent(100) gives the full layout width, so the title spans edge to edge from the
// top-left corner.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_iview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iview.Initialize(mostCurrent.activityBA,"");
_iview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Separador.png").getObject()));
// The separator is drawn over the title from 32 to 33 dip, inside its 35 dip height.
mostCurrent._activity.AddView((android.view.View)(_iview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._pnlprincipal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlprincipal.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Placed right below the title, with a height equal to the layout height minus the title height
// and 30 dip. For example, on an 800 px layout at density 2 the title is 70 px tall, so the panel
// starts at 70 and is 800 - (70 + 60) = 670 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlprincipal.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))));
// The list is built and added here, before the options panel. The panel is added afterwards, so it
// draws above the list where the two overlap.
_cadenas_calendario();
mostCurrent._pnlopciones.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlopciones.setColor(mostCurrent._main._color_fondo_menu);
// Anchored to the bottom: its top is the layout height minus 40 dip, for example 800 - 80 = 720 px
// at density 2.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlopciones.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_iview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iview.Initialize(mostCurrent.activityBA,"");
_iview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Separador.png").getObject()));
mostCurrent._pnlopciones.AddView((android.view.View)(_iview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The same wrapper is initialized twice, first with event prefix Menu and later with Enviar. Each
// Initialize creates a new label, so both views stay in the panel while the field ends up
// referring to the second. The prefixes match _menu_click and _enviar_click.
mostCurrent._lblpaneloption.Initialize(mostCurrent.activityBA,"Menu");
mostCurrent._lblpaneloption.setTextSize(mostCurrent._main._fuente_t3_size);
mostCurrent._lblpaneloption.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lblpaneloption.setTextColor(mostCurrent._main._color_texto_menu);
mostCurrent._lblpaneloption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblpaneloption.setText((Object)("Menu"));
// Left label: 5 px from the left and 4 px from the top, 30% of the width wide and 30 dip high.
// These offsets are raw pixels, not dip.
mostCurrent._pnlopciones.AddView((android.view.View)(mostCurrent._lblpaneloption.getObject()),(int) (5),(int) (4),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._lblpaneloption.Initialize(mostCurrent.activityBA,"Enviar");
mostCurrent._lblpaneloption.setTextSize(mostCurrent._main._fuente_t3_size);
mostCurrent._lblpaneloption.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lblpaneloption.setTextColor(mostCurrent._main._color_texto_menu);
mostCurrent._lblpaneloption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblpaneloption.setText((Object)(mostCurrent._tools._traducir(mostCurrent.activityBA,mostCurrent._main._idioma_app,"Enviar Calendario")));
// The right label starts where the left one ends, at 5 px plus 30% of the width, and is 60% wide.
// For example, on a 480 px layout it spans 149 to 437 px.
mostCurrent._pnlopciones.AddView((android.view.View)(mostCurrent._lblpaneloption.getObject()),(int) (5+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (4),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
/**
 * Pause and resume need no work specific to this screen; both return an empty string like the
 * other subs here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Formats a whole number of kilometres only when _coeff_mkm truncates to 0; for example, 5 becomes
 * 5Km. For any other value of _coeff_mkm it returns an empty string.
 */
public static String  _cadena_distancia(int _numero) throws Exception{
if ((int) mostCurrent._main._coeff_mkm==0) { 
String _string_salida = BA.NumberToString(_numero)+"Km.";
if (true) return _string_salida;
 }else {
if (true) return "";
 };
return "";
}
/**
 * Fills the list with one two-line entry per week and adds it to the activity. Week dates are
 * counted back from the race date held in _main. The entries come from one of three fixed tables
 * chosen by _distancia_ref5k (2, 1 or 0); with any other value the list is added empty.
 */
public static String  _cadenas_calendario() throws Exception{
String _tempo_5kmax = "";
String _tempo_5kmin = "";
String _series_5kmin = "";
String _series_5kmax = "";
String _tl_5kmin = "";
String _tl_5kmax = "";
long[] _lista_fecha = null;
int _total_semanas = 0;
int _cuenta_semanas = 0;
int _inicio_semana = 0;
String _periodo = "";
String _semanalabel = "";
String _serieslabel = "";
String _tempolabel = "";
String _tllabel = "";
String _carreralabel = "";
// The six strings from _main are copied into locals once and inserted in parentheses into the
// entry texts.
_tempo_5kmax = mostCurrent._main._tempo_5kmax;
_tempo_5kmin = mostCurrent._main._tempo_5kmin;
_series_5kmin = mostCurrent._main._series_5kmin;
_series_5kmax = mostCurrent._main._series_5kmax;
_tl_5kmin = mostCurrent._main._tl_5kmin;
_tl_5kmax = mostCurrent._main._tl_5kmax;
// One slot per week start. The 17 slots hold the 16 dates of the longest plan plus the extra date
// the loop writes after the last listed week.
_lista_fecha = new long[(int) (17)];
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
// Plan length in weeks: 0 gives 12 and 1 gives 16, with each step adding four weeks.
_total_semanas = (int) (12+mostCurrent._main._nbsemanas_ref5k*4);
// Sets the process-wide date format used both by DateParse on the next line and by every
// DateTime.Date heading below, so the race date must be in dd/MM/yyyy form.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// The first week starts total*7-1 days before the race date, so the last listed week ends on race
// day. For example, with 16 weeks the start is race minus 111 days, and slot 15 is 111 - 105 = 6
// days before the race.
_lista_fecha[(int) (0)] = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._main._dia_carrera_ref5k),(int) (0),(int) (0),(int) (-(_total_semanas*7-1)));
// Gives the 12-week loop its starting value in slot 4. In a 16-week plan the loop overwrites slot
// 4 with slot 0 plus 28 days, so this copy only matters for 12 weeks.
_lista_fecha[(int) (4)] = _lista_fecha[(int) (0)];
// One date per week; 12-week plans fill the dates from index 4 onward
{
final int step33 = 1;
final int limit33 = (int) (_total_semanas-1);
// For 12 weeks the loop writes slots 5 to 16 and leaves slots 1 to 3 at zero; for 16 weeks it
// writes slots 1 to 16. Either way slot 16 falls one day after the race date and is never
// displayed.
for (_cuenta_semanas = (int) (0) ; (step33 > 0 && _cuenta_semanas <= limit33) || (step33 < 0 && _cuenta_semanas >= limit33); _cuenta_semanas = ((int)(0 + _cuenta_semanas + step33)) ) {
if (_total_semanas==12) { 
_lista_fecha[(int) (_cuenta_semanas+1+4)] = anywheresoftware.b4a.keywords.Common.DateTime.Add(_lista_fecha[(int) (_cuenta_semanas+4)],(int) (0),(int) (0),(int) (7));
 }else {
_lista_fecha[(int) (1+_cuenta_semanas)] = anywheresoftware.b4a.keywords.Common.DateTime.Add(_lista_fecha[_cuenta_semanas],(int) (0),(int) (0),(int) (7));
 };
 }
};
// The labels are translated once per build with the app language. Series, Tempo and TL start the
// three detail lines of each entry, and CARRERA marks the final week.
_semanalabel = mostCurrent._tools._traducir(mostCurrent.activityBA,mostCurrent._main._idioma_app,"Semana");
_serieslabel = mostCurrent._tools._traducir(mostCurrent.activityBA,mostCurrent._main._idioma_app,"Series");
_tempolabel = mostCurrent._tools._traducir(mostCurrent.activityBA,mostCurrent._main._idioma_app,"Tempo");
_tllabel = mostCurrent._tools._traducir(mostCurrent.activityBA,mostCurrent._main._idioma_app,"TL");
_carreralabel = mostCurrent._tools._traducir(mostCurrent.activityBA,mostCurrent._main._idioma_app,"CARRERA");
// Each entry is 100 dip tall and its detail label 80 dip, leaving room for three detail lines;
// fonts and colors come from _main.
mostCurrent._listview1.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._listview1.getTwoLinesLayout().Label.setTextColor(mostCurrent._main._color_texto_2);
mostCurrent._listview1.getTwoLinesLayout().Label.setTextSize(mostCurrent._main._fuente_t3_size);
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTextColor(mostCurrent._main._color_texto_2);
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTextSize(mostCurrent._main._fuente_t4_size);
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._listview1.getTwoLinesLayout().Label.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
// Table for value 2: each heading ends with a fixed distance written into the text, such as 26km.
if (mostCurrent._main._distancia_ref5k==2) { 
_inicio_semana = (int) (1);
// A 16-week plan first lists weeks 1 to 4 from slots 0 to 3 and moves the numbering on to 5, so
// the shared entries that follow continue as weeks 5 to 16. A 12-week plan skips this block and
// numbers them 1 to 12.
if (_total_semanas==16) { 
_periodo = "   - "+_serieslabel+": 5x1000m ("+_series_5kmin+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 8km  ("+_tempo_5kmax+")\t"+"\n"+"   - "+_tllabel+": 13km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (1))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (0)])+" - 26km",_periodo);
_periodo = "   - "+_serieslabel+": 3x1000m ("+_series_5kmin+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 8km  ("+_tempo_5kmin+")\t"+"\n"+"   - "+_tllabel+": 15km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (2))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (1)])+" - 26km",_periodo);
_periodo = "   - "+_serieslabel+": 4x1000m ("+_series_5kmin+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 8km  ("+_tempo_5kmin+")\t"+"\n"+"   - "+_tllabel+": 16km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (3))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (2)])+" - 28km",_periodo);
_periodo = "   - "+_serieslabel+": 5x1000m ("+_series_5kmin+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 3km  ("+_tempo_5kmax+") - 5km  ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 17km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (4))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (3)])+" - 30km",_periodo);
_inicio_semana = (int) (5);
 };
// From here slots 4 to 15 are listed in order, and _inicio_semana is incremented after each entry
// to give the next week number.
_periodo = "   - "+_serieslabel+": 3x2000m ("+_series_5kmax+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 2km  ("+_tempo_5kmax+") - 6km  ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 20km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (4)])+" - 34km",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 4x1000m ("+_series_5kmin+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 2km  ("+_tempo_5kmax+") - 8km  ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 22km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (5)])+" - 36km",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 6x800m  ("+_series_5kmin+") Rec 90s   \t"+"\n"+"   - "+_tempolabel+": 2km  ("+_tempo_5kmax+") - 10km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 16km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (6)])+" - 32.8km",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 3x2000m ("+_series_5kmin+") Rec 2Min  \t"+"\n"+"   - "+_tempolabel+": 3km  ("+_tempo_5kmax+") - 5km  ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 24km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (7)])+" - 38km",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 5x1000m ("+_series_5kmin+") Rec 2Min  \t"+"\n"+"   - "+_tempolabel+": 2km  ("+_tempo_5kmax+") - 6km  ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 20km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (8)])+" - 33km",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 4x1600m ("+_series_5kmin+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 16Km ("+_tempo_5kmin+")"+"\n"+"   - "+_tllabel+": 24km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (9)])+" - 46.4km ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 5x1000m ("+_series_5kmin+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 2km  ("+_tempo_5kmin+") - 8km  ("+_tempo_5kmax+") "+"\n"+"   - "+_tllabel+": 30km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (10)])+" - 45km",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 3x2000m ("+_series_5kmax+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 13km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 21km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (11)])+" - 39km",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 4x1000m ("+_series_5kmax+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 13Km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 32km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (12)])+" - 49Km",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 10x400m ("+_series_5kmin+") Rec 60s  \t"+"\n"+"   - "+_tempolabel+": 2km  ("+_tempo_5kmin+") - 8km  ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 21km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (13)])+" - 37km",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 5x1000m ("+_series_5kmin+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 3km  ("+_tempo_5kmin+") - 5km  ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 13km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (14)])+" - 28km",_periodo);
// The race week replaces the third detail line with the CARRERA marker.
_periodo = "   - "+_serieslabel+": 3x1000m ("+_series_5kmin+") Rec 2Min \t"+"\n"+"   - "+_tempolabel+": 5Km  ("+_tempo_5kmin+") "+"\n"+"   ----> "+_carreralabel;
// The counter is not advanced after the slot 14 entry, so the race week is numbered
// _inicio_semana+1, for example 15 + 1 = 16 in a 16-week plan.
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (_inicio_semana+1))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (15)])+" - 8km",_periodo);
 };
// Table for value 1: it uses the same slots and the same numbering rules as the value-2 table, but
// its headings end with a separator and no distance.
if (mostCurrent._main._distancia_ref5k==1) { 
_inicio_semana = (int) (1);
if (_total_semanas==16) { 
_periodo = "   - "+_serieslabel+": 4x1000m ("+_series_5kmin+") Rec 2Min    "+"\n"+"   - "+_tempolabel+": 3km ("+_tempo_5kmin+") - 5km ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 13km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (1))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (0)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 3x2000m ("+_series_5kmin+") Rec 2Min    "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 7km ("+_tempo_5kmax+") - 2km ("+_tempo_5kmax+") "+"\n"+"   - "+_tllabel+": 14km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (2))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (1)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 3x1000m ("+_series_5kmin+") 1x2000m  ("+_series_5kmin+") Rec 2Min   "+"\n"+"   - "+_tempolabel+": 3km ("+_tempo_5kmin+") - 5km ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 16km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (3))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (2)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 4x1000m ("+_series_5kmin+") Rec 2Min "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 4km ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 14km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (4))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (3)])+" - ",_periodo);
_inicio_semana = (int) (5);
 };
_periodo = "   - "+_serieslabel+": 3x1600m ("+_series_5kmin+") Rec 2Min  "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") -10km ("+_tempo_5kmax+") - 1km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 18km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (4)])+" - ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 2x2000m ("+_series_5kmax+") Rec 2Min  "+"\n"+"   - "+_tempolabel+": 3km ("+_tempo_5kmin+") - 4km ("+_tempo_5kmax+") - 3km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 16km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (5)])+" - ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 10x400m ("+_series_5kmin+") Rec 60s  "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 7km ("+_tempo_5kmax+") - 2km  ("+_tempo_5kmin+")"+"\n"+"   - "+_tllabel+": 19km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (6)])+" - ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 2x2000m ("+_series_5kmax+") Rec 2Min  "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 4km ("+_tempo_5kmax+") - 3km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 13km ("+_tl_5kmin+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (7)])+" - ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 4x1000m ("+_series_5kmin+") Rec 2Min  "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 7km ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 21km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (8)])+" - ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 2x1600m ("+_series_5kmax+") Rec 2Min  "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 7km ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 16km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (9)])+" - ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 4x1000m ("+_series_5kmin+") Rec 2Min "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 7km ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 22km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (10)])+" - ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 1000m 2000m 1000m ("+_series_5kmin+")("+_series_5kmax+") Rec 2Min  "+"\n"+"   - "+_tempolabel+": 10km ("+_tempo_5kmin+")                      "+"\n"+"   - "+_tllabel+": 16km ("+_tl_5kmax+")";
// This heading leaves out the trailing separator that the other entries in this table carry.
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (11)]),_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 3x2000m ("+_series_5kmax+") Rec 2Min  "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 7km ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 25km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (12)])+" - ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 10x400m ("+_series_5kmin+") Rec 60s   "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 7km ("+_tempo_5kmax+") - 2km ("+_tempo_5kmin+") "+"\n"+"   - "+_tllabel+": 19km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (13)])+" - ",_periodo);
_inicio_semana = (int) (_inicio_semana+1);
_periodo = "   - "+_serieslabel+": 5x1000m ("+_series_5kmin+") Rec 2Min  "+"\n"+"   - "+_tempolabel+": 3km ("+_tempo_5kmin+") - 5km ("+_tempo_5kmax+") - 2km  ("+_tempo_5kmin+")"+"\n"+"   - "+_tllabel+": 13km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString(_inicio_semana)+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (14)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 3x1000m ("+_series_5kmin+") Rec 2Min                "+"\n"+"   - "+_tempolabel+": 5Km ("+_tempo_5kmin+") "+"\n"+"   ----> "+_carreralabel;
// As in the value-2 table, the race week is numbered _inicio_semana+1, for example 11 + 1 = 12 in
// a 12-week plan.
mostCurrent._listview1.AddTwoLines(_semanalabel+" "+BA.NumberToString((int) (_inicio_semana+1))+"  - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (15)])+" - ",_periodo);
 };
// When this value is 0, exactly twelve fixed weeks are listed from slots 4 to 15, the plan's last
// twelve weeks, with hard-coded week numbers. This branch does not check the plan length.
if (mostCurrent._main._distancia_ref5k==0) { 
_periodo = "   - "+_serieslabel+": 3x1000m ("+_series_5kmin+")  Rec 2Min "+"\n"+"   - "+_tempolabel+": 3km ("+_tempo_5kmin+")                       "+"\n"+"   - "+_tllabel+": 10km ("+_tempo_5kmin+") ";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 1 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (4)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 5x800m  ("+_series_5kmin+")  Rec 90s "+"\n"+"   - "+_tempolabel+": 3km ("+_tempo_5kmin+") - 2km ("+_tempo_5kmax+")- 3km ("+_tempo_5kmin+")  "+"\n"+"   - "+_tllabel+": 11km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 2 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (5)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 3x1000m ("+_series_5kmin+")  2x500m  ("+_series_5kmin+") Rec 2Min   "+"\n"+"   - "+_tempolabel+": 7km ("+_tempo_5kmin+")                       "+"\n"+"   - "+_tllabel+": 13km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 3 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (6)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 8x400m  ("+_series_5kmin+")  Rec 60s   "+"\n"+"   - "+_tempolabel+": 3km ("+_tempo_5kmin+") - 2km ("+_tempo_5kmax+")- 3km - 2km "+"\n"+"   - "+_tllabel+": 14km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 4 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (7)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 4x1000m ("+_series_5kmin+")  Rec 2Min "+"\n"+"   - "+_tempolabel+": 7km ("+_tempo_5kmin+") - 6km ("+_tempo_5kmax+")            "+"\n"+"   - "+_tllabel+": 16km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 5 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (8)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 2x2000m ("+_series_5kmin+")  Rec 2Min  "+"\n"+"   - "+_tempolabel+": 8km ("+_tempo_5kmin+")                       "+"\n"+"   - "+_tllabel+": 13km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 6 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (9)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 10x400m ("+_series_5kmin+")  Rec 60s  "+"\n"+"   - "+_tempolabel+": 7km ("+_tempo_5kmin+")                       "+"\n"+"   - "+_tllabel+": 16km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 7 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (10)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 6x800m  ("+_series_5kmin+")  Rec 60s   "+"\n"+"   - "+_tempolabel+": 2km ("+_tempo_5kmin+") - 2km ("+_tempo_5kmax+")- 3km - 2km "+"\n"+"   - "+_tllabel+": 13km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 8 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (11)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 5x1000m ("+_series_5kmin+")  Rec 60s   "+"\n"+"   - "+_tempolabel+": 5km ("+_tempo_5kmin+")                       "+"\n"+"   - "+_tllabel+": 16km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 9 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (12)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 4x1000m ("+_series_5kmin+") Rec 2Min   "+"\n"+"   - "+_tempolabel+": 10Km ("+_tempo_5kmin+")                      "+"\n"+"   - "+_tllabel+": 13km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 10 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (13)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 2x2000m ("+_series_5kmin+") Rec 2Min  "+"\n"+"   - "+_tempolabel+": 5km ("+_tempo_5kmin+")                       "+"\n"+"   - "+_tllabel+": 11km ("+_tl_5kmax+")";
mostCurrent._listview1.AddTwoLines(_semanalabel+" 11 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (14)])+" - ",_periodo);
_periodo = "   - "+_serieslabel+": 6x400m  ("+_series_5kmin+") Rec 60s   "+"\n"+"   - "+_tempolabel+": 5km ("+_tempo_5kmin+")                       "+"\n"+"   ----> "+_carreralabel;
mostCurrent._listview1.AddTwoLines(_semanalabel+" 12 "+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lista_fecha[(int) (15)])+" - ",_periodo);
 };
// The list is placed on the activity, not on the main panel: at 1% of the width and 7% of the
// height, 95% wide and 85% tall. For example, on an 800 px layout it covers 56 to 736 px
// vertically.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA));
return "";
}
/**
 * Handler for the right options label (prefix Enviar). It only shows a translated message box with
 * a fixed title and returns.
 */
public static String  _enviar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._tools._traducir(mostCurrent.activityBA,mostCurrent._main._idioma_app,"Unicamente versión EVO+"),"QPRun Evo",mostCurrent.activityBA);
return "";
}
/**
 * Creates new, uninitialized wrappers for this instance's views. afterFirstLayout raises this
 * before activity_create, so each new instance starts with its own wrappers instead of the
 * previous instance's views.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpaneloption = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlprincipal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlopciones = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Handler for the left options label (prefix Menu): it finishes this screen.
 */
public static String  _menu_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * No process-wide variables are set up for this screen, so nothing runs here.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sizes a list view's item layout from text sizes: each label's height is its text size plus twice
 * the padding factor, times Density. For two-line items the second label sits below the first, and
 * the item height is their sum. For example, sizes 16 and 12 with padding 4 at density 2 give 48
 * and 40 px, so an 88 px item.
 */
public static String  _setlvheights4textsize(anywheresoftware.b4a.objects.ListViewWrapper _lv,boolean _istwoline,float _labeltextsize,float _secondlabeltextsize,float _paddingfactor,int _stringwidth,int _lvwidth) throws Exception{
if (_istwoline) { 
_lv.getTwoLinesLayout().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// Both labels get blue backgrounds and cyan text, replacing any colors set on this layout earlier.
_lv.getTwoLinesLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lv.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_lv.getTwoLinesLayout().Label.setTextSize(_labeltextsize);
_lv.getTwoLinesLayout().Label.setHeight((int) ((_labeltextsize+2*_paddingfactor)*anywheresoftware.b4a.keywords.Common.Density));
_lv.getTwoLinesLayout().SecondLabel.setTop(_lv.getTwoLinesLayout().Label.getHeight());
_lv.getTwoLinesLayout().SecondLabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lv.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_lv.getTwoLinesLayout().SecondLabel.setTextSize(_secondlabeltextsize);
_lv.getTwoLinesLayout().SecondLabel.setHeight((int) ((_secondlabeltextsize+2*_paddingfactor)*anywheresoftware.b4a.keywords.Common.Density));
_lv.getTwoLinesLayout().setItemHeight((int) ((_lv.getTwoLinesLayout().Label.getHeight()+_lv.getTwoLinesLayout().SecondLabel.getHeight())));
_lv.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lv.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 }else {
// Single-line items are sized from the first text size alone: the label height and the item height
// are both (size + 2*padding) * Density.
_lv.getSingleLineLayout().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_lv.getTwoLinesLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lv.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_lv.getSingleLineLayout().Label.setTextSize(_labeltextsize);
_lv.getSingleLineLayout().Label.setHeight((int) ((_labeltextsize+2*_paddingfactor)*anywheresoftware.b4a.keywords.Common.Density));
_lv.getSingleLineLayout().setItemHeight(_lv.getSingleLineLayout().Label.getHeight());
_lv.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 };
return "";
}
}
