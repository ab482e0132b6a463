/*
 * Runs a planning screen on the B4A runtime. On it the user picks a race distance, a race date, a
 * plan length in weeks, and weekdays for the Series, Tempo and TL rows. The Activity lifecycle
 * methods build a process-wide BA once, wait for the first layout pass, then create the activity
 * BA, run the globals and raise activity_create, which draws every row from the values held in
 * main. Each selb_* method draws one row of buttons and highlights the index passed in; each click
 * handler stores the clicked index in main and redraws its row. Clicking the Menu label writes the
 * six values to preferences and closes the activity, while static fields such as mostCurrent,
 * _xpos and the row y positions are shared by all these methods.
 */
package cymedex.qprun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class planificacion extends Activity implements B4AActivity{
	/**
	 * Instance currently in front: set in onCreate and onResume, cleared in onPause. The static
	 * event methods below reach their views only through it, so they must run while an instance is
	 * current.
	 */
	public static planificacion mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, which stops it re-posting
	 * itself; every onCreate sets it back to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has run. It decides whether processBA
	 * is built and is the value passed to activity_create as firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause when this instance is not finishing and cleared in onDestroy, so a later
     * non-first onCreate can finish the instance left behind.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to subExists for activity_keypress. Null means not yet checked, so the lookup
     * runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // On the first create in the process, processBA is built on the application context and
        // the screen density is handed to BALayout once; later creates reuse both.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "cymedex.qprun", "cymedex.qprun.planificacion");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (planificacion).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the link to any earlier activity BA; afterFirstLayout installs the new one after
        // the layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // View sizes are unknown until Android's first layout pass, so the rest of creation is
        // deferred to WaitForLayout, polled every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    // Polls until the layout has been measured, then finishes creating the activity.
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // Stops quietly if the activity paused before the layout was measured, since onPause
            // sets mostCurrent to null.
            if (mostCurrent == null)
                return;
			// Width zero means the layout pass has not happened yet, so the runnable re-posts
			// itself and tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout to its measured pixel size, so the percentage and dip positions
			// computed in activity_create refer to a fixed area.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Guards against a stale instance whose layout finished after a newer instance became
        // current.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "cymedex.qprun", "cymedex.qprun.planificacion");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are SHELL and CREATE raised and the activity wrapper re-initialised;
        // normal runs skip this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "cymedex.qprun.planificacion", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. The process globals come from main, then _globals creates fresh view
        // wrappers, and only after that can activity_create call Initialize on them; otherwise it
        // would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (planificacion) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create, so the first call in the process receives
		// true and every later one false.
		isFirst = false;
		// If this instance stopped being current while activity_create ran, the resume steps below
		// are skipped for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (planificacion) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so it is rebuilt
        // from the menuItems list that activity_create may have filled.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	 @Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily; if no item is ever added, onCreateOptionsMenu returns false
		// and no menu is shown.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
            final MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items flagged addToBar are shown in the action bar when there is room; the
                    // call goes through reflection and is only tried on API 11 and above.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with BA.cul before _click is appended, so the raised
            // event name is always lowercase.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raises eventName_click with the item title as the sender and always reports the
			// click as handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return planificacion.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above the back key is not handled inline. The keypress event is posted
            // to the handler and true is returned at once, so the event runs after onKeyDown has
            // returned. Other keys run synchronously, and super sees them only when the event
            // declines.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as consumed. A false result for the back key finishes
			// the activity here, and for any other key it returns false so onKeyDown passes the
			// key to super.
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
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // As with key presses, a null or true answer from activity_keyup consumes the key;
            // only false lets super handle it.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so getIntent returns the newest one instead of the one that
		// started the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before afterFirstLayout has run, so no
        // pause event is raised in that case.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed: true when the activity is closing, false when it is
        // only going to the background.
        BA.LogInfo("** Activity (planificacion) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout and ResumeMessage ignore this instance while it
        // is paused.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event is posted rather than raised inside onResume, so it runs after the
            // lifecycle call has returned.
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
			// The message is dropped if the activity paused again or another instance became
			// current before it ran; the WeakReference does not keep the activity alive meanwhile.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (planificacion) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// All results go to processBA, which dispatches them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Process globals belong to the package's main class, found by name through
			// reflection; any failure is rethrown unchecked, which stops the activity's creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _svstep = 0;
/**
 * Scratch x coordinate shared by box_redondo and every selb_* method; each one resets it before
 * laying out its own views.
 */
public static int _xpos = 0;
public static int _ypos = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpaneloption = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprincipal = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlopciones = null;
public cymedex.qprun.wheel _wv1 = null;
/**
 * Row tops inside pnlprincipal. activity_create sets them before each selb_* call, and the click
 * handlers read them again when they redraw a row in place.
 */
public static int _ypossel_dist = 0;
public static int _ypossel_sem = 0;
public static int _yposdiaser_sem = 0;
public static int _yposdiaritmo_sem = 0;
public static int _yposdiatl_sem = 0;
public anywheresoftware.b4a.objects.LabelWrapper _result = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate_sel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldist = null;
public b4a.example.dateutils _dateutils = null;
public cymedex.qprun.main _main = null;
public cymedex.qprun.cooper _cooper = null;
public cymedex.qprun.calendar _calendar = null;
public cymedex.qprun.first _first = null;
public cymedex.qprun.tiempos _tiempos = null;
public cymedex.qprun.tools _tools = null;
public cymedex.qprun.series _series = null;
public cymedex.qprun.splash _splash = null;
public cymedex.qprun.ayuda _ayuda = null;
public cymedex.qprun.onlyevo _onlyevo = null;
/**
 * Builds the screen from top to bottom: title, separator, the white main panel holding the header
 * boxes and selector rows, the date pair, and the bottom options bar. Each row starts from the
 * value stored in main, so reopening the screen shows the last choices.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _ypos = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
mostCurrent._bmp.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"calendari.png",(int) (48),(int) (48));
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setColor(mostCurrent._main._color_fondo_menu);
mostCurrent._lbltitle.setTextColor(mostCurrent._main._color_select);
mostCurrent._lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbltitle.setTextSize((float) (mostCurrent._main._fuente_t1_size));
mostCurrent._lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lbltitle.setText((Object)("Planning"));
// Title spans the full width from 0 to 30dip; the separator image sits at 28dip, just over its
// lower edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// separator line below the title
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Separador.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._pnlprincipal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlprincipal.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Panel top is the title's top plus its height, which is 30dip, and its height is 100%y minus the
// title height minus 30dip. Example: on a 1920 px screen at density 3 the top is 90 and the height
// is 1920 - 90 - 90 = 1740.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlprincipal.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_ypos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// From here on, y values are relative to pnlprincipal, so 10dip is 40dip below the top of the
// activity.
_box_redondo(_ypos,mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"Carrera"));
_ypos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55));
_ypossel_dist = _ypos;
_selb_distancia(mostCurrent._main._distancia_ref5k);
// The date views are added to the activity, not the panel, so 130dip is measured from the activity
// top. In panel terms that is 100dip, between the distance row at 55 and the Calendario box at
// 140.
_display_date(mostCurrent._main._dia_carrera_ref5k,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
_ypos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_box_redondo(_ypos,mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"Calendario"));
_ypos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (185));
_ypossel_sem = _ypos;
_selb_semanas(mostCurrent._main._nbsemanas_ref5k);
_ypos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230));
_yposdiaser_sem = _ypos;
_selb_dia_series(mostCurrent._main._dia_ser_ref5k);
_ypos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (275));
_yposdiaritmo_sem = _ypos;
_selb_dia_ritmo(mostCurrent._main._dia_ritmo_ref5k);
_ypos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_yposdiatl_sem = _ypos;
_selb_dia_tl(mostCurrent._main._dia_tl_ref5k);
// bottom options bar
mostCurrent._pnlopciones.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlopciones.setColor(mostCurrent._main._color_fondo_menu);
// The bar is 40dip high and pinned to the bottom: on a 1920 px tall screen at density 3 its top is
// 1920 - 120 = 1800.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlopciones.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Separador.png").getObject()));
mostCurrent._pnlopciones.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The event name Menu makes clicks on this label raise menu_click, which saves the choices and
// closes the screen.
mostCurrent._lblpaneloption.Initialize(mostCurrent.activityBA,"Menu");
mostCurrent._lblpaneloption.setTextSize((float) (mostCurrent._main._fuente_t3_size));
mostCurrent._lblpaneloption.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lblpaneloption.setTextColor(mostCurrent._main._color_texto_menu);
mostCurrent._lblpaneloption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._lblpaneloption.setText((Object)("Menu"));
mostCurrent._pnlopciones.AddView((android.view.View)(mostCurrent._lblpaneloption.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (4),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Draws a full-width header button with 5% margins on both sides and 5dip rounded corners.
 * Example: at 1080 px, _xpos is 54 and the width is 1080 - 108 = 972; dividing by 1 leaves the
 * value unchanged. It also leaves _xpos at 5%x.
 */
public static String  _box_redondo(int _vy,String _texto) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_butonfond = null;
int _width = 0;
anywheresoftware.b4a.objects.ButtonWrapper _titulo = null;
_color_butonfond = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_butonfond.Initialize(mostCurrent._main._color_select,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_xpos = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
_width = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(2*_xpos))/(double)1);
_titulo = new anywheresoftware.b4a.objects.ButtonWrapper();
_titulo.Initialize(mostCurrent.activityBA,"titulo");
_titulo.setText((Object)(_texto));
_titulo.setTextSize((float) (mostCurrent._main._fuente_t2_size));
_titulo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_titulo.setBackground((android.graphics.drawable.Drawable)(_color_butonfond.getObject()));
mostCurrent._pnlprincipal.AddView((android.view.View)(_titulo.getObject()),_xpos,_vy,_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
public static String  _buton_date_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _res = null;
int _r = 0;
_res = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
// The dialog starts at today's date rather than the saved race date.
_res.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_res.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_res.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_r = _res.Show(mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"Fecha de la carrera"),mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"Calendario"),"Ok","","Anul",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._bmp.getObject()));
// Only a positive answer updates the label, in day/month/year form with no zero padding.
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._lbldate_sel.setText((Object)(BA.NumberToString(_res.getDayOfMonth())+"/"+BA.NumberToString(_res.getMonth())+"/"+BA.NumberToString(_res.getYear())));
 };
// This runs whatever the answer. On a cancel the label still holds the previous text, so main
// keeps the value it already had.
mostCurrent._main._dia_carrera_ref5k = mostCurrent._lbldate_sel.getText();
return "";
}
public static String  _display_date(String _date,int _vy) throws Exception{
// The event name text_date is given to the Fecha label.
mostCurrent._lbldate.Initialize(mostCurrent.activityBA,"text_date");
mostCurrent._lbldate.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbldate.setTextSize((float) (mostCurrent._main._fuente_t3_size));
mostCurrent._lbldate.setTextColor(mostCurrent._main._color_select);
mostCurrent._lbldate.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lbldate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._lbldate.setText((Object)(mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"Fecha")));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbldate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_vy,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// tapping the date label raises buton_date_click
mostCurrent._lbldate_sel.Initialize(mostCurrent.activityBA,"buton_date");
mostCurrent._lbldate_sel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbldate_sel.setTextSize((float) (18));
mostCurrent._lbldate_sel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lbldate_sel.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
mostCurrent._lbldate_sel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lbldate_sel.setText((Object)(_date));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbldate_sel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),_vy,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
/**
 * Replaces every view wrapper with a new, uninitialised one and zeroes the layout positions. It
 * must run before activity_create, which calls Initialize on these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpaneloption = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlprincipal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlopciones = new anywheresoftware.b4a.objects.PanelWrapper();
_svstep = 0;
_xpos = 0;
_ypos = 0;
mostCurrent._wv1 = new cymedex.qprun.wheel();
mostCurrent._result = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lbldate_sel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldist = new anywheresoftware.b4a.objects.LabelWrapper();
_ypossel_dist = 0;
_ypossel_sem = 0;
_yposdiaser_sem = 0;
_yposdiaritmo_sem = 0;
_yposdiatl_sem = 0;
return "";
}
public static String  _menu_click() throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
// stores the current planning selection before closing
_manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
// The stored values are the selected indexes, not the button labels: week index 1 is saved as the
// string 1 although its button reads 16.
_manager.SetString("distancia_ref5k",BA.NumberToString(mostCurrent._main._distancia_ref5k));
_manager.SetString("nbsemanas_ref5k",BA.NumberToString(mostCurrent._main._nbsemanas_ref5k));
_manager.SetString("dia_carrera_ref5k",mostCurrent._main._dia_carrera_ref5k);
_manager.SetString("dia_ser_ref5k",BA.NumberToString(mostCurrent._main._dia_ser_ref5k));
_manager.SetString("dia_ritmo_ref5k",BA.NumberToString(mostCurrent._main._dia_ritmo_ref5k));
_manager.SetString("dia_tl_ref5k",BA.NumberToString(mostCurrent._main._dia_tl_ref5k));
// Finishing raises activity_pause with UserClosed true, then the activity closes.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Draws the Tempo row: a label from 5% to 30% of the width, then five day buttons sharing 65% of
 * the width. Example at 1080 px: 65% is 702, 702 / 5 is 140.4, cast to 140, so the buttons start
 * at 324, 464, 604, 744 and 884, and the last ends at 1024.
 */
public static String  _selb_dia_ritmo(int _selected) throws Exception{
int _i = 0;
String[] _texts = null;
anywheresoftware.b4a.objects.LabelWrapper _tempo_titulo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_select = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_unselect = null;
int _width = 0;
anywheresoftware.b4a.objects.ButtonWrapper _add = null;
_i = 0;
_texts = new String[(int) (5)];
java.util.Arrays.fill(_texts,"");
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._main._idioma_app);
// switchObjectToInt returns the position of the language in the list, 0 to 2, or -1 when it
// matches none, which selects the English labels in the default branch.
switch (BA.switchObjectToInt(mostCurrent._main._idioma_app,"es","cat","fr")) {
case 0:
_texts = new String[]{"L","M","X","J","V"};
 break;
case 1:
_texts = new String[]{"dL","dM","dX","dJ","dV"};
 break;
case 2:
_texts = new String[]{"L","M","X","J","V"};
 break;
default:
_texts = new String[]{"M","T","W","T","F"};
 break;
}
;
_tempo_titulo = new anywheresoftware.b4a.objects.LabelWrapper();
_color_select = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_color_select.Initialize(mostCurrent._main._color_select,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_tempo_titulo.Initialize(mostCurrent.activityBA,"text_buttons");
_tempo_titulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tempo_titulo.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_tempo_titulo.setTextColor(mostCurrent._main._color_select);
_tempo_titulo.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
_tempo_titulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_tempo_titulo.setText((Object)(mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"Tempo")));
mostCurrent._pnlprincipal.AddView((android.view.View)(_tempo_titulo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_yposdiaritmo_sem,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)5);
{
final int step48 = 1;
final int limit48 = (int) (4);
for (_i = (int) (0) ; (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48); _i = ((int)(0 + _i + step48)) ) {
_add = new anywheresoftware.b4a.objects.ButtonWrapper();
// The event name makes each button's click raise seldiaritmo_N_click, where N is the loop index,
// matching the handlers further down.
_add.Initialize(mostCurrent.activityBA,"seldiaritmo_"+BA.NumberToString(_i));
_add.setText((Object)(_texts[_i]));
_add.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_add.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
_add.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Only the button whose index equals selected gets the highlight colour; a value outside 0 to 4
// leaves all five grey.
if (_i==_selected) { 
_add.setBackground((android.graphics.drawable.Drawable)(_color_select.getObject()));
 }else {
_add.setBackground((android.graphics.drawable.Drawable)(_color_unselect.getObject()));
 };
mostCurrent._pnlprincipal.AddView((android.view.View)(_add.getObject()),_xpos,_yposdiaritmo_sem,_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = (int) (_xpos+_width);
 }
};
return "";
}
/**
 * Draws the Series row with the same geometry and language table as the Tempo row, at
 * _yposdiaser_sem; its buttons raise seldiaseries_N_click, which stores N in dia_ser_ref5k.
 */
public static String  _selb_dia_series(int _selected) throws Exception{
int _i = 0;
String[] _texts = null;
anywheresoftware.b4a.objects.LabelWrapper _series_titulo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_select = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_unselect = null;
int _width = 0;
anywheresoftware.b4a.objects.ButtonWrapper _add = null;
_i = 0;
_texts = new String[(int) (5)];
java.util.Arrays.fill(_texts,"");
switch (BA.switchObjectToInt(mostCurrent._main._idioma_app,"es","cat","fr")) {
case 0:
_texts = new String[]{"L","M","X","J","V"};
 break;
case 1:
_texts = new String[]{"dL","dM","dX","dJ","dV"};
 break;
case 2:
_texts = new String[]{"L","M","X","J","V"};
 break;
default:
_texts = new String[]{"M","T","W","T","F"};
 break;
}
;
_series_titulo = new anywheresoftware.b4a.objects.LabelWrapper();
_color_select = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_color_select.Initialize(mostCurrent._main._color_select,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_series_titulo.Initialize(mostCurrent.activityBA,"text_buttons");
_series_titulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_series_titulo.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_series_titulo.setTextColor(mostCurrent._main._color_select);
_series_titulo.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
_series_titulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_series_titulo.setText((Object)(mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"Series")));
mostCurrent._pnlprincipal.AddView((android.view.View)(_series_titulo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_yposdiaser_sem,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)5);
{
final int step48 = 1;
final int limit48 = (int) (4);
for (_i = (int) (0) ; (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48); _i = ((int)(0 + _i + step48)) ) {
_add = new anywheresoftware.b4a.objects.ButtonWrapper();
_add.Initialize(mostCurrent.activityBA,"seldiaseries_"+BA.NumberToString(_i));
_add.setText((Object)(_texts[_i]));
_add.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_add.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_add.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
if (_i==_selected) { 
_add.setBackground((android.graphics.drawable.Drawable)(_color_select.getObject()));
 }else {
_add.setBackground((android.graphics.drawable.Drawable)(_color_unselect.getObject()));
 };
mostCurrent._pnlprincipal.AddView((android.view.View)(_add.getObject()),_xpos,_yposdiaser_sem,_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = (int) (_xpos+_width);
 }
};
return "";
}
/**
 * Draws the TL row with two buttons sharing 65% of the width. Example at 1080 px: 702 / 2 is 351,
 * so the buttons sit at 324 and 675.
 */
public static String  _selb_dia_tl(int _selected) throws Exception{
int _i = 0;
String[] _texts = null;
anywheresoftware.b4a.objects.LabelWrapper _tl_titulo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_select = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_unselect = null;
int _width = 0;
anywheresoftware.b4a.objects.ButtonWrapper _add = null;
_i = 0;
_texts = new String[(int) (2)];
java.util.Arrays.fill(_texts,"");
// Language choice works as in the weekday rows: es and fr share one label pair, cat has its own,
// and anything else falls back to the English labels.
switch (BA.switchObjectToInt(mostCurrent._main._idioma_app,"es","cat","fr")) {
case 0:
_texts = new String[]{"S","D"};
 break;
case 1:
_texts = new String[]{"dS","dM"};
 break;
case 2:
_texts = new String[]{"S","D"};
 break;
default:
_texts = new String[]{"Sat","Sun"};
 break;
}
;
_tl_titulo = new anywheresoftware.b4a.objects.LabelWrapper();
_color_select = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_color_select.Initialize(mostCurrent._main._color_select,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_tl_titulo.Initialize(mostCurrent.activityBA,"text_buttons");
_tl_titulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tl_titulo.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_tl_titulo.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
_tl_titulo.setTextColor(mostCurrent._main._color_select);
_tl_titulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_tl_titulo.setText((Object)(mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"TL")));
mostCurrent._pnlprincipal.AddView((android.view.View)(_tl_titulo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_yposdiatl_sem,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)2);
{
final int step42 = 1;
final int limit42 = (int) (1);
for (_i = (int) (0) ; (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42)) ) {
_add = new anywheresoftware.b4a.objects.ButtonWrapper();
// Clicks raise seldiatl_0_click or seldiatl_1_click, which store 0 or 1 in dia_tl_ref5k.
_add.Initialize(mostCurrent.activityBA,"seldiatl_"+BA.NumberToString(_i));
_add.setText((Object)(_texts[_i]));
_add.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_add.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_add.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
if (_i==_selected) { 
_add.setBackground((android.graphics.drawable.Drawable)(_color_select.getObject()));
 }else {
_add.setBackground((android.graphics.drawable.Drawable)(_color_unselect.getObject()));
 };
mostCurrent._pnlprincipal.AddView((android.view.View)(_add.getObject()),_xpos,_yposdiatl_sem,_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = (int) (_xpos+_width);
 }
};
return "";
}
/**
 * Draws the distance row with three buttons across 65% of the width. Example at 1080 px: 702 / 3
 * is 234, so the buttons start at 324, 558 and 792. The labels are the same in every language.
 */
public static String  _selb_distancia(int _selected) throws Exception{
int _i = 0;
String[] _texts = null;
anywheresoftware.b4a.objects.LabelWrapper _distancia_titulo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_select = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_unselect = null;
int _width = 0;
anywheresoftware.b4a.objects.ButtonWrapper _add = null;
_i = 0;
_texts = new String[(int) (3)];
java.util.Arrays.fill(_texts,"");
_texts = new String[]{"10Km","1/2M.","Marat."};
_distancia_titulo = new anywheresoftware.b4a.objects.LabelWrapper();
_color_select = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_color_select.Initialize(mostCurrent._main._color_select,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_distancia_titulo.Initialize(mostCurrent.activityBA,"text_buttons");
_distancia_titulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_distancia_titulo.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_distancia_titulo.setTextColor(mostCurrent._main._color_select);
_distancia_titulo.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
_distancia_titulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_distancia_titulo.setText((Object)(mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"Distancia")));
mostCurrent._pnlprincipal.AddView((android.view.View)(_distancia_titulo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_ypossel_dist,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)3);
{
final int step42 = 1;
final int limit42 = (int) (2);
for (_i = (int) (0) ; (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42)) ) {
_add = new anywheresoftware.b4a.objects.ButtonWrapper();
_add.Initialize(mostCurrent.activityBA,"seldist_"+BA.NumberToString(_i));
_add.setText((Object)(_texts[_i]));
_add.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_add.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// These buttons keep the default typeface, since no setTypeface call is made on them, unlike the
// other rows.
if (_i==_selected) { 
_add.setBackground((android.graphics.drawable.Drawable)(_color_select.getObject()));
 }else {
_add.setBackground((android.graphics.drawable.Drawable)(_color_unselect.getObject()));
 };
mostCurrent._pnlprincipal.AddView((android.view.View)(_add.getObject()),_xpos,_ypossel_dist,_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = (int) (_xpos+_width);
 }
};
return "";
}
/**
 * Draws the weeks row with two buttons; the stored index 0 shows as 12 and index 1 as 16.
 */
public static String  _selb_semanas(int _selected) throws Exception{
int _i = 0;
String[] _texts = null;
anywheresoftware.b4a.objects.LabelWrapper _semanas_titulo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_select = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _color_unselect = null;
int _width = 0;
anywheresoftware.b4a.objects.ButtonWrapper _add = null;
_i = 0;
_texts = new String[(int) (2)];
java.util.Arrays.fill(_texts,"");
_texts = new String[]{"12","16"};
_semanas_titulo = new anywheresoftware.b4a.objects.LabelWrapper();
_color_select = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color_unselect.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_color_select.Initialize(mostCurrent._main._color_select,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_semanas_titulo.Initialize(mostCurrent.activityBA,"text_buttons");
_semanas_titulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_semanas_titulo.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_semanas_titulo.setTextColor(mostCurrent._main._color_select);
_semanas_titulo.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
_semanas_titulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_semanas_titulo.setText((Object)(mostCurrent._tools._traducir /*String*/ (mostCurrent.activityBA,mostCurrent._main._idioma_app,"Semanas")));
mostCurrent._pnlprincipal.AddView((android.view.View)(_semanas_titulo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_ypossel_sem,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)2);
{
final int step42 = 1;
final int limit42 = (int) (1);
// Two buttons share 65% of the width, as in the TL row, and their clicks raise selsemana_0_click
// or selsemana_1_click.
for (_i = (int) (0) ; (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42)) ) {
_add = new anywheresoftware.b4a.objects.ButtonWrapper();
_add.Initialize(mostCurrent.activityBA,"selsemana_"+BA.NumberToString(_i));
_add.setText((Object)(_texts[_i]));
_add.setTextSize((float) (mostCurrent._main._fuente_t3_size));
_add.setTypeface((android.graphics.Typeface)(mostCurrent._main._helvefont.getObject()));
_add.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_i==_selected) { 
_add.setBackground((android.graphics.drawable.Drawable)(_color_select.getObject()));
 }else {
_add.setBackground((android.graphics.drawable.Drawable)(_color_unselect.getObject()));
 };
mostCurrent._pnlprincipal.AddView((android.view.View)(_add.getObject()),_xpos,_ypossel_sem,_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_xpos = (int) (_xpos+_width);
 }
};
return "";
}
public static String  _seldiaritmo_0_click() throws Exception{
// The click handler writes the index into main and then redraws the row, so the selection lives in
// main and the buttons only mirror it. The same pattern holds for every seldia*, seldist and
// selsemana handler below.
// Each click re-runs the full selector build, adding a new title label and new buttons over the
// old ones. Nothing is removed, so the views pile up on pnlprincipal with every selection, and
// repeated clicks keep growing the panel's child count.
mostCurrent._main._dia_ritmo_ref5k = (int) (0);
_selb_dia_ritmo((int) (0));
return "";
}
public static String  _seldiaritmo_1_click() throws Exception{
mostCurrent._main._dia_ritmo_ref5k = (int) (1);
_selb_dia_ritmo((int) (1));
return "";
}
public static String  _seldiaritmo_2_click() throws Exception{
mostCurrent._main._dia_ritmo_ref5k = (int) (2);
_selb_dia_ritmo((int) (2));
return "";
}
public static String  _seldiaritmo_3_click() throws Exception{
mostCurrent._main._dia_ritmo_ref5k = (int) (3);
_selb_dia_ritmo((int) (3));
return "";
}
public static String  _seldiaritmo_4_click() throws Exception{
mostCurrent._main._dia_ritmo_ref5k = (int) (4);
_selb_dia_ritmo((int) (4));
return "";
}
public static String  _seldiaseries_0_click() throws Exception{
mostCurrent._main._dia_ser_ref5k = (int) (0);
_selb_dia_series((int) (0));
return "";
}
public static String  _seldiaseries_1_click() throws Exception{
mostCurrent._main._dia_ser_ref5k = (int) (1);
_selb_dia_series((int) (1));
return "";
}
public static String  _seldiaseries_2_click() throws Exception{
mostCurrent._main._dia_ser_ref5k = (int) (2);
_selb_dia_series((int) (2));
return "";
}
public static String  _seldiaseries_3_click() throws Exception{
mostCurrent._main._dia_ser_ref5k = (int) (3);
_selb_dia_series((int) (3));
return "";
}
public static String  _seldiaseries_4_click() throws Exception{
mostCurrent._main._dia_ser_ref5k = (int) (4);
_selb_dia_series((int) (4));
return "";
}
public static String  _seldiatl_0_click() throws Exception{
mostCurrent._main._dia_tl_ref5k = (int) (0);
_selb_dia_tl((int) (0));
return "";
}
public static String  _seldiatl_1_click() throws Exception{
mostCurrent._main._dia_tl_ref5k = (int) (1);
_selb_dia_tl((int) (1));
return "";
}
/**
 * Index 0 is the first distance button, 10Km; 1 and 2 below pick 1/2M. and Marat. in the same way.
 */
public static String  _seldist_0_click() throws Exception{
mostCurrent._main._distancia_ref5k = (int) (0);
_selb_distancia((int) (0));
return "";
}
public static String  _seldist_1_click() throws Exception{
mostCurrent._main._distancia_ref5k = (int) (1);
_selb_distancia((int) (1));
return "";
}
public static String  _seldist_2_click() throws Exception{
mostCurrent._main._distancia_ref5k = (int) (2);
_selb_distancia((int) (2));
return "";
}
/**
 * Stores the index 0, which the row shows as 12 weeks; index 1 in the next handler shows as 16.
 */
public static String  _selsemana_0_click() throws Exception{
mostCurrent._main._nbsemanas_ref5k = (int) (0);
_selb_semanas((int) (0));
return "";
}
public static String  _selsemana_1_click() throws Exception{
mostCurrent._main._nbsemanas_ref5k = (int) (1);
_selb_semanas((int) (1));
return "";
}
}
