/*
 * Runs an Android screen that shows only a title, a translated notice and a bottom "Menu" bar
 * whose tap closes the screen. The lifecycle code builds one process-wide BA the first time, waits
 * for the first measured layout, and then raises globals, activity_create and activity_resume by
 * name to the static subs below. The static mostCurrent tracks the live instance; it is cleared on
 * pause, and queued runnables check it. Nothing is computed or saved here.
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

@SuppressWarnings("deprecation")
public class onlyevo extends Activity implements B4AActivity{
	/**
	 * The live instance. Set in onCreate and onResume and cleared in onPause; the static subs
	 * dereference it without checking.
	 */
	public static onlyevo mostCurrent;
	/**
	 * Static flag so only one WaitForLayout per creation runs setup; reset by every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until this process's first activity_create. It controls whether onCreate builds
	 * processBA and becomes the firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process and shared by every later instance of this screen.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing. The next onCreate finishes it so
     * only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

public static Class<?> getObject() {
		return onlyevo.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On the first creation, build the BA and load subs by reflection, and record the screen
		// density. Later creations reuse all of it.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "cymedex.qprun", "cymedex.qprun.onlyevo");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Finish an older paused instance that can still be reached, unless it is this very
			// object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (onlyevo).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the link to the old activity BA until afterFirstLayout publishes this instance's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Setup waits for a measured layout; polling starts after 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Re-posts itself every 5 ms until the layout width is non-zero. It gives up if setup already
	 * ran or the activity was paused meanwhile.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params at the measured pixel size before views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Stale WaitForLayout runs from a replaced instance stop here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "cymedex.qprun", "cymedex.qprun.onlyevo");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // lastId goes back to 0 before this instance adds its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "cymedex.qprun.onlyevo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must be created before activity_create, which uses the wrappers made by
        // _globals. A reflection failure in the process globals throws and ends setup.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (onlyevo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so the next instance takes the reuse path in onCreate.
		isFirst = false;
		// The create sub may have closed or replaced the activity, so resume is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (onlyevo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // API 11 and later only, called by reflection. It asks Android to rebuild the options menu
        // from menuItems.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Lazily creates the list; order and duplicates are kept.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        boolean result = false;
        // No added items means no menu at all (returns false).
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event is the item's event name lowercased with BA.cul plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        result = true;
        
		return result;
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and later the back key is always reported consumed here and handled on a later
		// pass of the handler.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.keyCode = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Any other key is dispatched at once. If the sub returns false, the key reaches the
			// default onKeyDown.
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
@Override
    public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
         if (onKeyUpSubExist == null)
        	onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result is treated as handled.
            Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
             if (handled == null || handled)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

 private class HandleKeyDelayed implements Runnable {
	 int keyCode;
	@Override
	public void run() {
		runDirectly(keyCode);
	}
	public boolean runDirectly(int keyCode) {
		// Null or true consumes the key. False on the back key finishes the screen; false on any
		// other key is returned as not handled.
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
        	finish();
        	return true;
        }
		return false;
	}
	 
 }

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
 
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Keeps the newest launch intent for later getIntent calls.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to report if a pause arrives before afterFirstLayout has created _activity.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (onlyevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, pending layout and resume runnables do nothing.
        mostCurrent = null;
        // Only a backgrounded, non-finishing instance is remembered for finishing later.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears previousOne.
		previousOne = null;
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is queued to run after onResume returns; the queued message holds
        	// the activity only weakly.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);        
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Raised only if this exact instance is still the current one when the message runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (onlyevo) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are passed straight to processBA without checking requestCode.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        try {
            // Reflectively calls main's static initializeProcessGlobals and rethrows any failure
            // unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Per-instance wrappers recreated by _globals; the module references below are not assigned in
 * this file.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpaneloption = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprincipal = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlopciones = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmensaje = null;
public b4a.example.dateutils _dateutils = null;
public cymedex.qprun.main _main = null;
public cymedex.qprun.cooper _cooper = null;
public cymedex.qprun.planificacion _planificacion = null;
public cymedex.qprun.calendar _calendar = null;
public cymedex.qprun.first _first = null;
public cymedex.qprun.tiempos _tiempos = null;
public cymedex.qprun.tools _tools = null;
public cymedex.qprun.series _series = null;
public cymedex.qprun.splash _splash = null;
public cymedex.qprun.ayuda _ayuda = null;
/**
 * Shown instead of Planning and Calendario while main._evo_version is false.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iview = null;
// The title is 35dip high across the full width; its text is fixed and not translated.
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setColor(mostCurrent._main._color_fondo_menu);
mostCurrent._lbltitle.setTextColor(mostCurrent._main._color_select);
mostCurrent._lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbltitle.setTextSize((float) (mostCurrent._main._fuente_t1_size));
mostCurrent._lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lbltitle.setText((Object)("QPRun Evo"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_iview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iview.Initialize(mostCurrent.activityBA,"");
_iview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Separador.png").getObject()));
// A 1dip separator at 32dip, inside the title area.
mostCurrent._activity.AddView((android.view.View)(_iview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._pnlprincipal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlprincipal.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The panel begins below the title and ends 30dip above the bottom, so the 40dip bar added later
// covers its last 10dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlprincipal.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))));
mostCurrent._lblmensaje.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmensaje.setTextSize((float) (mostCurrent._main._fuente_t2_size));
mostCurrent._lblmensaje.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lblmensaje.setTextColor(mostCurrent._main._color_texto_2);
mostCurrent._lblmensaje.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The notice key is translated with the app language held in main.
mostCurrent._lblmensaje.setText((Object)(mostCurrent._tools._traducir(mostCurrent.activityBA,mostCurrent._main._idioma_app,"Unicamente versi\u00f3n EVO+")));
// The notice is 90% wide and centered by its 5% left margin, 40dip below the panel top and 60dip
// tall.
mostCurrent._pnlprincipal.AddView((android.view.View)(mostCurrent._lblmensaje.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._pnlopciones.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlopciones.setColor(mostCurrent._main._color_fondo_menu);
// A 40dip bar pinned to the bottom edge, with its own 1dip separator at its top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlopciones.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_iview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iview.Initialize(mostCurrent.activityBA,"");
_iview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Separador.png").getObject()));
mostCurrent._pnlopciones.AddView((android.view.View)(_iview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The event prefix "Menu" routes taps on this label to _menu_click.
mostCurrent._lblpaneloption.Initialize(mostCurrent.activityBA,"Menu");
mostCurrent._lblpaneloption.setTextSize((float) (mostCurrent._main._fuente_t3_size));
mostCurrent._lblpaneloption.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lblpaneloption.setTextColor(mostCurrent._main._color_texto_menu);
mostCurrent._lblpaneloption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblpaneloption.setText((Object)("Menu"));
// Left 5 and top 4 are raw pixels rather than dip.
mostCurrent._pnlopciones.AddView((android.view.View)(mostCurrent._lblpaneloption.getObject()),(int) (5),(int) (4),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
/**
 * No work on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * No work on resume; the layout does not change after create.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Fresh wrappers for each new instance, which _activity_create then initializes and places.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpaneloption = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlprincipal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlopciones = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmensaje = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _menu_click() throws Exception{
// Closes the screen without saving anything; the pause event then reports userClosed as true.
mostCurrent._activity.Finish();
return "";
}
/**
 * No process-level state to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
