/*
 * Runs the launch screen of the app on the B4A runtime. Android lifecycle callbacks are turned
 * into named events such as "activity_create", "activity_resume", "activity_pause", key and menu
 * clicks, which the process-wide processBA dispatches to the static underscore-prefixed subs
 * further down. onCreate sets up a BALayout and polls until it has a size. afterFirstLayout then
 * builds the activity BA, runs every module's process globals once, runs this activity's globals,
 * and raises create and resume. _activity_create loads stored preferences into static fields,
 * builds a scroll view of menu rows and starts a splash fade; each row's click subs open another
 * activity by name.
 */
package cymedex.qprun;

import adr.splashfadelibrary.splashfade;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Holds the instance between onCreate/onResume and onPause, which sets it to null. The static
	 * subs reach views and activityBA through it, and the posted runnables compare against it to
	 * drop work meant for an instance that has been replaced.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. onCreate resets it so that every
	 * new instance measures its layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It decides
	 * whether onCreate builds processBA, and it is passed to activity_create as the firsttime
	 * argument.
	 */
	static boolean isFirst = true;
    /**
     * Guard that lets initializeProcessGlobals run the module globals only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity in the process. All the raiseEvent calls in this
	 * class go through it, so it must exist before any event is raised.
	 */
	public static BA processBA;
    /**
     * Bound to this instance's layout and created in afterFirstLayout. It stays null until then,
     * which is what onResume tests.
     */
    BA activityBA;
    ActivityWrapper _activity;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Saved by onPause when the instance is not finishing. A later onCreate then finishes that
     * older instance so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    
/**
 * While false, the calendar and planning clicks open OnlyEvo instead. Both _process_globals and
 * _activity_create set it to false, and nothing in this file sets it to true.
 */
public static boolean _evo_version = false;
/**
 * Language value from tools._getdefaultlanguage, passed to tools._traducir for every translated
 * row label.
 */
public static String _idioma_app = "";
/**
 * _activity_create fills this and the fields down to _tl_5kmax from string preferences, parsing
 * the numeric ones.
 */
public static double _kmh_cooper = 0;
public static String _ritmo_cooper = "";
public static String _distancia_cooper = "";
public static int _tipo_cooper = 0;
public static double _coeff_mkm = 0;
public static String _tiempo_ref5k = "";
public static String _ritmo_ref5k = "";
public static int _ritmo_ref5kseg = 0;
public static int _distancia_ref5k = 0;
public static int _nbsemanas_ref5k = 0;
public static String _dia_carrera_ref5k = "";
public static int _dia_ser_ref5k = 0;
public static int _dia_ritmo_ref5k = 0;
public static int _dia_tl_ref5k = 0;
public static String _tempo_5kmin = "";
public static String _tempo_5kmax = "";
public static String _series_5kmin = "";
public static String _series_5kmax = "";
public static String _tl_5kmin = "";
public static String _tl_5kmax = "";
/**
 * String key/value store. On the first creation, _activity_create fills it through _setdefaults if
 * it is empty, then reads every key it needs, so each key read there must exist as a string.
 */
public static preferenceactivity.PreferenceManager _prefs = null;
public static preferenceactivity.PreferenceScreenWrapper _screen = null;
/**
 * The colour and font fields are filled in _process_globals; of these, _fillmenu uses only
 * _color_bloques, for the header panel.
 */
public static int _color_select = 0;
public static int _color_noselect = 0;
public static int _color_bloques = 0;
public static int _color_texto_1 = 0;
public static int _color_texto_2 = 0;
public static int _color_texto_menu = 0;
public static int _color_fondo_menu = 0;
public static int _fuente_t1_size = 0;
public static int _fuente_t2_size = 0;
public static int _fuente_t3_size = 0;
public static int _fuente_t4_size = 0;
public static int _fuente_t1_color = 0;
public static int _fuente_t2_color = 0;
public static int _fuente_t3_color = 0;
public static int _fuente_t4_color = 0;
public static Phone _phone1 = null;
/**
 * Created empty in _process_globals and loaded from assets in _activity_create, which has to
 * happen before _fillmenu applies it to the labels.
 */
public static TypefaceWrapper _helvefont = null;
/**
 * Set just before the ayuda activity is started, so that activity can read which page to show.
 */
public static String _pagina_ayuda = "";
public Common __c = null;
/**
 * Created in _globals, then initialized and added full screen in _activity_create; _fillmenu
 * places all rows on its inner panel.
 */
public ScrollViewWrapper _scvmain = null;
/**
 * Created in _globals and initialized at the end of _activity_create with this activity's class.
 */
public splashfade _myfade = null;
public WebViewWrapper _webview1 = null;
public dateutils _dateutils = null;
public cymedex.qprun.cooper _cooper = null;
public cymedex.qprun.planificacion _planificacion = null;
public cymedex.qprun.calendar _calendar = null;
public cymedex.qprun.first _first = null;
public cymedex.qprun.tiempos _tiempos = null;
public cymedex.qprun.tools _tools = null;
public cymedex.qprun.series _series = null;
public cymedex.qprun.splash _splash = null;
public cymedex.qprun.ayuda _ayuda = null;
public cymedex.qprun.onlyevo _onlyevo = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the first creation in the process builds processBA, loads the event-sub table from
        // this class and records the display density; later creations reuse all three.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "cymedex.qprun", "cymedex.qprun.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
		// Drops the link to any earlier activity BA until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet inside onCreate. WaitForLayout polls every 5 ms, and creation
        // continues only once a width is known, because the subs size views as percentages of the
        // screen.
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler until the root layout has been measured, then hands over to
	 * afterFirstLayout exactly once per instance.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// onPause may already have cleared mostCurrent, in which case creation waits for the
			// next onCreate.
			if (mostCurrent == null)
				return;
            
			// A width of zero means layout has not happened yet, so the check is posted again 5 ms
			// later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params as fixed pixel values before any
			// views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being measured.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "cymedex.qprun", "cymedex.qprun.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events go to the shell runtime first, and the
        // activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "cymedex.qprun.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. Process globals create _prefs and _helvefont, and _globals creates
        // _scvmain and _myfade; activity_create uses all of them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on, every later creation in this process is treated as not first.
		isFirst = false;
		// activity_create can start another activity, and onPause then clears mostCurrent. Resume
		// is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and later, so that items added
        // during activity_create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    @Override
	 public void addMenuItem(B4AMenuItem item) {
		 if (menuItems == null)
			 menuItems = new ArrayList<B4AMenuItem>();
		 menuItems.add(item);
	 }
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
		 // The result is true only when at least one item was added, because the list exists only
		 // after addMenuItem has run.
		 boolean result = false;
		 if (menuItems != null) {
			 for (final B4AMenuItem bmi : menuItems) {
				 MenuItem mi = menu.add(bmi.title);
                 if (bmi.drawable != null)
					 mi.setIcon(bmi.drawable);
                 if (Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            // Set by reflection, as setShowAsAction exists only from API 11.
				            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                 }
				 // The event name is lowercased with BA.cul so that a click raises "<name>_click"
				 // in the form the subs are looked up by. For example, "Save" raises "save_click".
				 mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			 }
			 result = true;
		 }
	 return result;
	 }
	 ArrayList<B4AMenuItem> menuItems;
	 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		 private final String eventName;
		 public B4AMenuItemsClickListener(String eventName) {
			 this.eventName = eventName;
		 }
		 public boolean onMenuItemClick(MenuItem item) {
			 // Passes the item title as the sender of the click event, and always reports the
			 // click as handled.
			 processBA.raiseEvent(item.getTitle(), eventName + "_click");
			 return true;
		 }
	 }
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handling sub exists.
       if (processBA.subExists("activity_windowfocuschanged")) 
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Returns this activity's class; _activity_create passes it to the splash fade.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Looks up whether an activity_keypress sub exists once, then caches the answer in
        // onKeySubExist.
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, the back key is consumed at once and the sub runs in a later
            // handler post. If the sub returns false there, runDirectly finishes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Any other key is raised synchronously. Keys the sub does not handle fall through
				// to the platform's onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as handled. A false result for the
		 * back key finishes the activity; for example, a sub returning false on KEYCODE_BACK
		 * closes this screen. A false result for any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
			           "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same cached-lookup pattern as onKeyDown, for the activity_keyup sub.
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key-up; false hands it to the platform.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so getIntent returns the latest one rather than the one that
		// created the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout has not run yet; no pause event is raised in
        // that case.
        if (_activity == null)
            return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userclosed argument is isFinishing(): true when the activity is closing, false when
        // it is only going into the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes isAnyActivityVisible stop counting main, and makes any
        // pending ResumeMessage do nothing.
        mostCurrent = null;
        // Only a paused, still-living instance is saved, so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the saved instance so a destroyed activity is not kept for the next onCreate.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly. The runnable checks that this instance
        	// is still current when it actually runs.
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
			// Skips the event when the activity was paused or replaced between the post and the
			// run.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Hands results back to processBA, which routes them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and gives each new instance fresh
		// view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	
/**
 * Returns true when main or any of the other nine activities listed here lies between its resume
 * and its pause. tools and dateutils are not checked.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (cooper.mostCurrent != null);
vis = vis | (planificacion.mostCurrent != null);
vis = vis | (calendar.mostCurrent != null);
vis = vis | (first.mostCurrent != null);
vis = vis | (tiempos.mostCurrent != null);
vis = vis | (series.mostCurrent != null);
vis = vis | (splash.mostCurrent != null);
vis = vis | (ayuda.mostCurrent != null);
vis = vis | (onlyevo.mostCurrent != null);
return vis;}
/**
 * Runs on every creation, after the globals are set. It sets the orientation and language, loads
 * the font, seeds the preferences on the first run, builds the menu, copies stored settings into
 * static fields and starts the splash fade.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_evo_version = false;
Phone.SetScreenOrientation(processBA,(int) (1));
_idioma_app = tools._getdefaultlanguage(mostCurrent.activityBA);
_helvefont.setObject((android.graphics.Typeface)(TypefaceWrapper.LoadFromAssets("helveticaneue.ttf")));
// Defaults are written only on the first creation in the process, and only when the store holds no
// entries at all.
if (_firsttime) { 
if (_prefs.GetAll().getSize()==0) { 
_setdefaults();
 };
 };
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
// The scroll view fills 100% of the width and height. It must be added before _fillmenu, because
// each row takes its width from _scvmain.getWidth().
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_fillmenu();
_distancia_cooper = _prefs.GetString("Distancia");
_tipo_cooper = (int)(Double.parseDouble(_prefs.GetString("Tipo_cooper")));
_kmh_cooper = Double.parseDouble(_prefs.GetString("Km_cooper"));
_ritmo_cooper = _prefs.GetString("Ritmo_cooper");
_coeff_mkm = Double.parseDouble(_prefs.GetString("coeff_mkm"));
_ritmo_ref5k = _prefs.GetString("ritmo_ref5k");
_distancia_ref5k = (int)(Double.parseDouble(_prefs.GetString("distancia_ref5k")));
_nbsemanas_ref5k = (int)(Double.parseDouble(_prefs.GetString("nbsemanas_ref5k")));
_dia_carrera_ref5k = _prefs.GetString("dia_carrera_ref5k");
_dia_ser_ref5k = (int)(Double.parseDouble(_prefs.GetString("dia_ser_ref5k")));
_dia_ritmo_ref5k = (int)(Double.parseDouble(_prefs.GetString("dia_ritmo_ref5k")));
_dia_tl_ref5k = (int)(Double.parseDouble(_prefs.GetString("dia_tl_ref5k")));
_tempo_5kmin = _prefs.GetString("tempo_5kMin");
_tempo_5kmax = _prefs.GetString("tempo_5kMax");
_series_5kmin = _prefs.GetString("series_5kMin");
_series_5kmax = _prefs.GetString("series_5kMax");
_tl_5kmin = _prefs.GetString("tl_5kMin");
_tl_5kmax = _prefs.GetString("tl_5kMax");
// These lines replace the values just read from Tipo_cooper and coeff_mkm, so the fields always
// end as 1 and 100 after creation.
_coeff_mkm = 1;
_tipo_cooper = (int) (100);
// Shows splash.png over the activity with Gravity.FILL.
mostCurrent._myfade._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"splash.png",Gravity.FILL,(int) (500),(int) (2),"",false);
return "";
}
/**
 * Empty handlers, kept so the pause and resume events have a sub to reach.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * The Calendario rows raise three click events, one each for the image, label and panel of the row
 * built in _fillmenu. Every one follows the same _evo_version choice.
 */
public static String _calendarioi_click() throws Exception{
if (_evo_version) { 
Common.StartActivity(mostCurrent.activityBA,"Calendar");
 }else {
Common.StartActivity(mostCurrent.activityBA,"OnlyEvo");
 };
return "";
}
public static String _calendariol_click() throws Exception{
if (_evo_version) { 
Common.StartActivity(mostCurrent.activityBA,"Calendar");
 }else {
Common.StartActivity(mostCurrent.activityBA,"OnlyEvo");
 };
return "";
}
public static String _calendariop_click() throws Exception{
if (_evo_version) { 
Common.StartActivity(mostCurrent.activityBA,"Calendar");
 }else {
Common.StartActivity(mostCurrent.activityBA,"OnlyEvo");
 };
return "";
}
/**
 * Every click in the Cooper row opens the Cooper activity.
 */
public static String _cooperi_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"Cooper");
return "";
}
public static String _cooperl_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"Cooper");
return "";
}
public static String _cooperp_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"Cooper");
return "";
}
/**
 * Builds the menu on the scroll view's inner panel: a header of 70 dip, then six rows of 55 dip.
 * Each row starts 1 dip below the previous one through _topline. At density 1 the rows start at
 * 71, 127, 183, 239, 295 and 351 px. Each view's event prefix (for example "CooperP") links its
 * click to the matching _click sub below.
 */
public static String _fillmenu() throws Exception{
CanvasWrapper.BitmapWrapper _logo = new CanvasWrapper.BitmapWrapper();
CanvasWrapper.BitmapWrapper _timer = new CanvasWrapper.BitmapWrapper();
CanvasWrapper.BitmapWrapper _synchro = new CanvasWrapper.BitmapWrapper();
CanvasWrapper.BitmapWrapper _start = new CanvasWrapper.BitmapWrapper();
CanvasWrapper.BitmapWrapper _play = new CanvasWrapper.BitmapWrapper();
CanvasWrapper.BitmapWrapper _settings = new CanvasWrapper.BitmapWrapper();
CanvasWrapper.BitmapWrapper _date = new CanvasWrapper.BitmapWrapper();
_timer.Initialize(File.getDirAssets(),"Timer18.png");
_synchro.Initialize(File.getDirAssets(),"synchronise1.png");
_start.Initialize(File.getDirAssets(),"flag25.png");
_play.Initialize(File.getDirAssets(),"play33.png");
_settings.Initialize(File.getDirAssets(),"settings20.png");
_date.Initialize(File.getDirAssets(),"calendar48.png");
_logo.Initialize(File.getDirAssets(),"titol.png");
// The inner panel is only one screen tall, so the rows must fit inside it, as they do in the
// worked positions above.
mostCurrent._scvmain.getPanel().setHeight(Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(Colors.White);
// header with the logo
PanelWrapper _pqprun = new PanelWrapper();
ImageViewWrapper _iqprun = new ImageViewWrapper();
// The header panel and logo both use the QPRUN prefix, so tapping either one raises _qprun_click.
_pqprun.Initialize(mostCurrent.activityBA,"QPRUN");
_pqprun.setTag((Object)("QPRUN"));
int _rowheight = Common.DipToCurrent((int) (70));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_pqprun.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),_rowheight);
_pqprun.setColor(_color_bloques);
_iqprun.Initialize(mostCurrent.activityBA,"QPRUN");
_iqprun.setTag((Object)("Cooper"));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_iqprun.getObject()),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (110)),Common.DipToCurrent((int) (40)));
_iqprun.setBitmap((android.graphics.Bitmap)(_logo.getObject()));
int _topline = 0;
_topline = (int) (_topline+_rowheight+Common.DipToCurrent((int) (1)));
// Cooper row
PanelWrapper _pcooper = new PanelWrapper();
ImageViewWrapper _icoopersel = new ImageViewWrapper();
_pcooper.Initialize(mostCurrent.activityBA,"CooperP");
_pcooper.setTag((Object)("Cooper"));
_rowheight = Common.DipToCurrent((int) (55));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_pcooper.getObject()),(int) (0),_topline,mostCurrent._scvmain.getWidth(),_rowheight);
_pcooper.setColor(Colors.White);
LabelWrapper _pcoopersel = new LabelWrapper();
_pcoopersel.Initialize(mostCurrent.activityBA,"CooperL");
_pcooper.AddView((android.view.View)(_pcoopersel.getObject()),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (240)),Common.DipToCurrent((int) (30)));
_pcoopersel.setColor(Colors.White);
_pcoopersel.setTextColor(Colors.Gray);
_pcoopersel.setTag((Object)("Cooper"));
_pcoopersel.setTypeface((android.graphics.Typeface)(_helvefont.getObject()));
// The bold default typeface is set after the loaded font, so it is the typeface the Cooper label
// ends with.
_pcoopersel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_pcoopersel.setTextSize((float) (18));
_pcoopersel.setText(tools._traducir(mostCurrent.activityBA,_idioma_app,"COOPER"));
_icoopersel.Initialize(mostCurrent.activityBA,"CooperI");
_icoopersel.setTag((Object)("Cooper"));
_pcooper.AddView((android.view.View)(_icoopersel.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (44)),Common.DipToCurrent((int) (44)));
_icoopersel.setBitmap((android.graphics.Bitmap)(_timer.getObject()));
_topline = (int) (_topline+_rowheight+Common.DipToCurrent((int) (1)));
// series pace row
PanelWrapper _pritmo = new PanelWrapper();
ImageViewWrapper _iritmosel = new ImageViewWrapper();
_pritmo.Initialize(mostCurrent.activityBA,"RitmoP");
_pritmo.setTag((Object)("Ritmo"));
_rowheight = Common.DipToCurrent((int) (55));
// The Ritmo, Tiempo, Planning and Calendario rows put the icon at 65 dip and the label at 120 dip.
// The Cooper and 5K rows put the icon at 5 dip and the label at 60 dip.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_pritmo.getObject()),(int) (0),_topline,mostCurrent._scvmain.getWidth(),_rowheight);
_pritmo.setColor(Colors.White);
LabelWrapper _pritmosel = new LabelWrapper();
_pritmosel.Initialize(mostCurrent.activityBA,"RitmoL");
_pritmo.AddView((android.view.View)(_pritmosel.getObject()),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (240)),Common.DipToCurrent((int) (30)));
_pritmosel.setColor(Colors.White);
_pritmosel.setTextColor(Colors.Gray);
_pritmosel.setTag((Object)("Ritmo"));
_pritmosel.setTextSize((float) (16));
_pritmosel.setTypeface((android.graphics.Typeface)(_helvefont.getObject()));
_pritmosel.setText(tools._traducir(mostCurrent.activityBA,_idioma_app,"Ritmo de series"));
_iritmosel.Initialize(mostCurrent.activityBA,"RitmoI");
_iritmosel.setTag((Object)("Ritmo"));
_pritmo.AddView((android.view.View)(_iritmosel.getObject()),Common.DipToCurrent((int) (65)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (44)),Common.DipToCurrent((int) (44)));
_iritmosel.setBitmap((android.graphics.Bitmap)(_synchro.getObject()));
_topline = (int) (_topline+_rowheight+Common.DipToCurrent((int) (1)));
// race times row
PanelWrapper _ptiempo = new PanelWrapper();
ImageViewWrapper _itiemposel = new ImageViewWrapper();
_ptiempo.Initialize(mostCurrent.activityBA,"TiempoP");
_ptiempo.setTag((Object)("Ritmo"));
_rowheight = Common.DipToCurrent((int) (55));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_ptiempo.getObject()),(int) (0),_topline,mostCurrent._scvmain.getWidth(),_rowheight);
_ptiempo.setColor(Colors.White);
LabelWrapper _ptiemposel = new LabelWrapper();
_ptiemposel.Initialize(mostCurrent.activityBA,"TiempoL");
_ptiempo.AddView((android.view.View)(_ptiemposel.getObject()),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (240)),Common.DipToCurrent((int) (30)));
_ptiemposel.setColor(Colors.White);
_ptiemposel.setTextColor(Colors.Gray);
_ptiemposel.setTag((Object)("Tiempo"));
_ptiemposel.setTextSize((float) (16));
_ptiemposel.setTypeface((android.graphics.Typeface)(_helvefont.getObject()));
_ptiemposel.setText(tools._traducir(mostCurrent.activityBA,_idioma_app,"Tiempos de carrera"));
_itiemposel.Initialize(mostCurrent.activityBA,"TiempoI");
_itiemposel.setTag((Object)("Tiempo"));
_ptiempo.AddView((android.view.View)(_itiemposel.getObject()),Common.DipToCurrent((int) (65)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (44)),Common.DipToCurrent((int) (44)));
_itiemposel.setBitmap((android.graphics.Bitmap)(_start.getObject()));
_topline = (int) (_topline+_rowheight+Common.DipToCurrent((int) (1)));
// 5K row
PanelWrapper _pfirst = new PanelWrapper();
ImageViewWrapper _ifirstsel = new ImageViewWrapper();
_pfirst.Initialize(mostCurrent.activityBA,"FirstP");
_pfirst.setTag((Object)("Cooper"));
_rowheight = Common.DipToCurrent((int) (55));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_pfirst.getObject()),(int) (0),_topline,mostCurrent._scvmain.getWidth(),_rowheight);
_pfirst.setColor(Colors.White);
LabelWrapper _pfirstsel = new LabelWrapper();
_pfirstsel.Initialize(mostCurrent.activityBA,"FirstL");
_pfirst.AddView((android.view.View)(_pfirstsel.getObject()),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (240)),Common.DipToCurrent((int) (30)));
_pfirstsel.setColor(Colors.White);
_pfirstsel.setTextColor(Colors.Gray);
_pfirstsel.setTag((Object)("5K"));
_pfirstsel.setTypeface((android.graphics.Typeface)(_helvefont.getObject()));
_pfirstsel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_pfirstsel.setTextSize((float) (18));
// Unlike the other labels, this text is fixed and does not go through tools._traducir.
_pfirstsel.setText("5K");
_ifirstsel.Initialize(mostCurrent.activityBA,"FirstI");
_ifirstsel.setTag((Object)("First"));
_pfirst.AddView((android.view.View)(_ifirstsel.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (44)),Common.DipToCurrent((int) (44)));
_ifirstsel.setBitmap((android.graphics.Bitmap)(_play.getObject()));
_topline = (int) (_topline+_rowheight+Common.DipToCurrent((int) (1)));
// planning row
PanelWrapper _pplanning = new PanelWrapper();
ImageViewWrapper _iplanningsel = new ImageViewWrapper();
_pplanning.Initialize(mostCurrent.activityBA,"PlanningP");
_pplanning.setTag((Object)("Planning"));
_rowheight = Common.DipToCurrent((int) (55));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_pplanning.getObject()),(int) (0),_topline,mostCurrent._scvmain.getWidth(),_rowheight);
_pplanning.setColor(Colors.White);
LabelWrapper _pplanningsel = new LabelWrapper();
_pplanningsel.Initialize(mostCurrent.activityBA,"PlanningL");
_pplanning.AddView((android.view.View)(_pplanningsel.getObject()),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (240)),Common.DipToCurrent((int) (30)));
_pplanningsel.setColor(Colors.White);
_pplanningsel.setTextColor(Colors.Gray);
_pplanningsel.setTag((Object)("Planning"));
_pplanningsel.setTextSize((float) (16));
_pplanningsel.setTypeface((android.graphics.Typeface)(_helvefont.getObject()));
_pplanningsel.setText(tools._traducir(mostCurrent.activityBA,_idioma_app,"Planning"));
_iplanningsel.Initialize(mostCurrent.activityBA,"PlanningI");
_iplanningsel.setTag((Object)("Planning"));
_pplanning.AddView((android.view.View)(_iplanningsel.getObject()),Common.DipToCurrent((int) (65)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (44)),Common.DipToCurrent((int) (44)));
_iplanningsel.setBitmap((android.graphics.Bitmap)(_settings.getObject()));
_topline = (int) (_topline+_rowheight+Common.DipToCurrent((int) (1)));
// calendar row
PanelWrapper _pcalendario = new PanelWrapper();
ImageViewWrapper _icalendariosel = new ImageViewWrapper();
_pcalendario.Initialize(mostCurrent.activityBA,"CalendarioP");
_pcalendario.setTag((Object)("Calendario"));
_rowheight = Common.DipToCurrent((int) (55));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_pcalendario.getObject()),(int) (0),_topline,mostCurrent._scvmain.getWidth(),_rowheight);
_pcalendario.setColor(Colors.White);
LabelWrapper _pcalendariosel = new LabelWrapper();
_pcalendariosel.Initialize(mostCurrent.activityBA,"CalendarioL");
_pcalendario.AddView((android.view.View)(_pcalendariosel.getObject()),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (240)),Common.DipToCurrent((int) (30)));
_pcalendariosel.setColor(Colors.White);
_pcalendariosel.setTextColor(Colors.Gray);
_pcalendariosel.setTag((Object)("Calendario"));
_pcalendariosel.setTextSize((float) (16));
_pcalendariosel.setTypeface((android.graphics.Typeface)(_helvefont.getObject()));
_pcalendariosel.setText(tools._traducir(mostCurrent.activityBA,_idioma_app,"Calendario"));
_icalendariosel.Initialize(mostCurrent.activityBA,"CalendarioI");
_icalendariosel.setTag((Object)("Calendario"));
_pcalendario.AddView((android.view.View)(_icalendariosel.getObject()),Common.DipToCurrent((int) (65)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (44)),Common.DipToCurrent((int) (44)));
_icalendariosel.setBitmap((android.graphics.Bitmap)(_date.getObject()));
_topline = (int) (_topline+_rowheight+Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Every click in the 5K row opens the First activity.
 */
public static String _firsti_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"First");
return "";
}
public static String _firstl_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"First");
return "";
}
public static String _firstp_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"First");
return "";
}
/**
 * Creates new wrapper objects for each instance, replacing the ones the previous instance used.
 */
public static String _globals() throws Exception{
mostCurrent._scvmain = new ScrollViewWrapper();
mostCurrent._myfade = new splashfade();
mostCurrent._webview1 = new WebViewWrapper();
return "";
}
/**
 * The Planning rows open Planificacion only when _evo_version is true, and OnlyEvo otherwise.
 */
public static String _planningi_click() throws Exception{
if (_evo_version) { 
Common.StartActivity(mostCurrent.activityBA,"Planificacion");
 }else {
Common.StartActivity(mostCurrent.activityBA,"OnlyEvo");
 };
return "";
}
public static String _planningl_click() throws Exception{
if (_evo_version) { 
Common.StartActivity(mostCurrent.activityBA,"Planificacion");
 }else {
Common.StartActivity(mostCurrent.activityBA,"OnlyEvo");
 };
return "";
}
public static String _planningp_click() throws Exception{
if (_evo_version) { 
Common.StartActivity(mostCurrent.activityBA,"Planificacion");
 }else {
Common.StartActivity(mostCurrent.activityBA,"OnlyEvo");
 };
return "";
}
/**
 * Runs once per process through initializeProcessGlobals. It zeroes every static field, then sets
 * the colours, font sizes and font colours, and creates the preference manager, phone and typeface
 * objects.
 */
public static String _process_globals() throws Exception{
_evo_version = false;
_idioma_app = "";
_kmh_cooper = 0;
_ritmo_cooper = "";
_distancia_cooper = "";
_tipo_cooper = 0;
_coeff_mkm = 0;
_tiempo_ref5k = "";
_ritmo_ref5k = "";
_ritmo_ref5kseg = 0;
_distancia_ref5k = 0;
_nbsemanas_ref5k = 0;
_dia_carrera_ref5k = "";
_dia_ser_ref5k = 0;
_dia_ritmo_ref5k = 0;
_dia_tl_ref5k = 0;
_tempo_5kmin = "";
_tempo_5kmax = "";
_series_5kmin = "";
_series_5kmax = "";
_tl_5kmin = "";
_tl_5kmax = "";
_prefs = new preferenceactivity.PreferenceManager();
_screen = new preferenceactivity.PreferenceScreenWrapper();
_color_select = 0;
_color_noselect = 0;
_color_bloques = 0;
_color_texto_1 = 0;
_color_texto_2 = 0;
_color_texto_menu = 0;
_color_fondo_menu = 0;
_fuente_t1_size = 0;
_fuente_t2_size = 0;
_fuente_t3_size = 0;
_fuente_t4_size = 0;
_fuente_t1_color = 0;
_fuente_t2_color = 0;
_fuente_t3_color = 0;
_fuente_t4_color = 0;
_color_select = Colors.RGB((int) (104),(int) (130),(int) (142));
_color_bloques = Colors.RGB((int) (104),(int) (130),(int) (142));
_color_noselect = Colors.LightGray;
_color_texto_1 = Colors.White;
_color_texto_2 = Colors.Black;
_color_texto_menu = Colors.RGB((int) (182),(int) (58),(int) (104));
_color_fondo_menu = Colors.RGB((int) (246),(int) (246),(int) (246));
_phone1 = new Phone();
_fuente_t1_size = (int) (18);
_fuente_t2_size = (int) (18);
_fuente_t3_size = (int) (16);
_fuente_t4_size = (int) (14);
_fuente_t1_color = Colors.Black;
_fuente_t2_color = Colors.Black;
_fuente_t3_color = Colors.Black;
_fuente_t4_color = Colors.Black;
_helvefont = new TypefaceWrapper();
_pagina_ayuda = "";
return "";
}
/**
 * Sets the help page to "QPRun" before starting ayuda, so the page is in place when ayuda starts.
 */
public static String _qprun_click() throws Exception{
_pagina_ayuda = "QPRun";
Common.StartActivity(mostCurrent.activityBA,"ayuda");
return "";
}
/**
 * Every click in the Ritmo row opens the Series activity.
 */
public static String _ritmoi_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"Series");
return "";
}
public static String _ritmol_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"Series");
return "";
}
public static String _ritmop_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"Series");
return "";
}
/**
 * Writes every setting as a string; numbers pass through BA.NumberToString, so 3 is stored as "3".
 * Where a key is written twice, the later value stays: nbsemanas_ref5k keeps "1", distancia_ref5k
 * keeps "2", and dia_carrera_ref5k keeps the later date string. The three wheel keys are not read
 * in this file.
 */
public static String _setdefaults() throws Exception{
_prefs.SetString("Distancia","1000");
_prefs.SetString("Tipo_cooper","1");
_prefs.SetString("Km_cooper","12");
_prefs.SetString("Ritmo_cooper","06:00");
_prefs.SetString("coeff_mkm",BA.NumberToString(1));
_prefs.SetString("ritmo_ref5k","25:00");
_prefs.SetString("distancia_ref5k",BA.NumberToString(1));
_prefs.SetString("nbsemanas_ref5k",BA.NumberToString(1));
_prefs.SetString("dia_carrera_ref5k","01/01/2015");
_prefs.SetString("dia_ser_ref5k",BA.NumberToString(1));
_prefs.SetString("dia_ritmo_ref5k",BA.NumberToString(3));
_prefs.SetString("dia_tl_ref5k",BA.NumberToString(1));
_prefs.SetString("tempo_5kMin","00:00");
_prefs.SetString("tempo_5kMax","00:00");
_prefs.SetString("series_5kMin","00:00");
_prefs.SetString("series_5kMax","00:00");
_prefs.SetString("tl_5kMin","00:00");
_prefs.SetString("tl_5kMax","00:00");
_prefs.SetString("nbsemanas_ref5k",BA.NumberToString(1));
_prefs.SetString("distancia_ref5k",BA.NumberToString(2));
_prefs.SetString("dia_carrera_ref5k","01/01/2020");
_prefs.SetString("wheel_Fmin",BA.NumberToString(27));
_prefs.SetString("wheel_Fsec",BA.NumberToString(33));
_prefs.SetString("wheel_cooper",BA.NumberToString(22));
return "";
}
/**
 * Every click in the Tiempo row opens the Tiempos activity.
 */
public static String _tiempoi_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"Tiempos");
return "";
}
public static String _tiempol_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"Tiempos");
return "";
}
public static String _tiempop_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"Tiempos");
return "";
}

/**
 * Null means the sub lookup has not been done yet; after the first key event, each instance keeps
 * the answer.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;


/**
 * Runs the process globals of every module exactly once per process, starting with dateutils. The
 * flag is set before the calls, so a failure is not retried. Checked exceptions are rethrown
 * wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        		
dateutils._process_globals();
main._process_globals();
cooper._process_globals();
planificacion._process_globals();
calendar._process_globals();
first._process_globals();
tiempos._process_globals();
tools._process_globals();
series._process_globals();
splash._process_globals();
ayuda._process_globals();
onlyevo._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}
