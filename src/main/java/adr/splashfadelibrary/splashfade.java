/*
 * Shows a bitmap from the assets folder as a full-screen panel over an activity, keeps it up for a
 * set time, and then removes it by fading its alpha, sliding it off screen, or dropping it at
 * once. Once the panel is removed, it calls Splash_Complete in the caller's module if that sub
 * exists. _initialize sets up the shared fields and starts one of two timers. t1 fires after the
 * show time and hands over to t2, which either steps alpha down on each tick or, when not fading,
 * stops itself and slides or finishes. _finishsplash stops both timers, removes the panel and
 * raises the callback, and innerInitialize must run first so that ba exists for the timers and
 * panel.
 */
package adr.splashfadelibrary;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class splashfade extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; it is filled by reflection on the first innerInitialize
     * and reused after that.
     */
    private static HashMap<String, Method> htSubs;
public boolean _fademode = false;
public anywheresoftware.b4a.objects.Timer _t1 = null;
public anywheresoftware.b4a.objects.Timer _t2 = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public int _width = 0;
public int _height = 0;
public int _delay = 0;
public String _slidedirection = "";
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _backgrounddrawable = null;
public float _alpha = 0f;
public Object _callbackmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
private void innerInitialize(BA _ba) throws Exception{
    // ba is built once per instance, but class_globals is raised on every call, so each
    // _initialize replaces the timers, panel and drawable with new objects.
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "adr.splashfadelibrary.splashfade");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "CREATE", true, "adr.splashfadelibrary.splashfade", ba);
        }
    }
    ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * The panel gets the event prefix "pnl1", so its clicks go to _pnl1_click and _pnl1_longclick,
 * which return without doing anything.
 */
public String _class_globals() throws Exception{
_width = 0;
_height = 0;
_delay = 0;
_slidedirection = "";
_backgrounddrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_callbackmodule = new Object();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_t1 = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_alpha = (float) (0);
_pnl.Initialize(ba,"pnl1");
_fademode = __c.False;
return "";
}
public String  _finishsplash() throws Exception{
_t1.setEnabled(__c.False);
_t2.setEnabled(__c.False);
_backgrounddrawable.setObject((android.graphics.drawable.BitmapDrawable)(__c.Null));
_pnl.RemoveAllViews();
_pnl.RemoveView();
if (__c.SubExists(ba,_callbackmodule,"Splash_Complete")) { 
__c.CallSubNew(ba,_callbackmodule,"Splash_Complete");};
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _m,String _drawable,int _gravity,int _showtime,int _fadetime,String _direction,boolean _rnd) throws Exception{
innerInitialize(_ba);
int _rand = 0;
_width = _activity.getWidth();
_height = _activity.getHeight();
_t1.Initialize(ba,"t1",_showtime);
_t2.Initialize(ba,"t2",_fadetime);
// For example, fadetime 50 gives 5,000,000 empty loop passes per slide step. This runs before a
// slide sets _fadetime to 0, so a slide keeps this delay, while fadetime 0 gives -1 and makes
// _slide_off finish without moving.
if (_fadetime>0) { 
_delay = (int) (100000*_fadetime);}
else {_delay = (int) (-1);};
if (_rnd) { 
_rand = 0;
// Gives 0 to 4, and 0 means fade with no slide.
_rand = __c.Rnd((int) (0),(int) (5));
switch (_rand) {
case 0: {
_direction = "";
 break; }
case 1: {
_direction = "L";
 break; }
case 2: {
_direction = "U";
 break; }
case 3: {
_direction = "D";
 break; }
case 4: {
_direction = "R";
 break; }
}
;
 }else {
if (__c.Not(_rnd) && __c.Not(_direction.equals(""))) { 
// Only the first letter is kept, so "left" becomes "L".
_direction = _direction.substring(0, 1).toUpperCase();
 }else {
_direction = "";
 };
 };
// a slide direction replaces the fade
if (__c.Not(_direction.equals(""))) { 
_slidedirection = _direction;
_fadetime = (int) (0);
 };
// With no fade, t2 takes the show time as its interval and starts directly, firing once; in fade
// mode t1 waits the show time and t2 then ticks every fadetime milliseconds.
if (_fadetime<1) { 
_t2.setInterval(_showtime);
_fademode = __c.False;
 }else {
_fademode = __c.True;
 };
// Setup runs only when neither timer is running.
if (_t1.getEnabled()==__c.False && _t2.getEnabled()==__c.False) { 
_backgrounddrawable.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_drawable).getObject()));
_backgrounddrawable.setGravity(_gravity);
_callbackmodule = _m;
_activity.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_activity.getWidth(),_activity.getHeight());
_pnl.setBackground((android.graphics.drawable.Drawable)(_backgrounddrawable.getObject()));
_pnl.BringToFront();
if (_fademode) { 
_t1.setEnabled(__c.True);
 }else {
_t2.setEnabled(__c.True);
 };
_alpha = (float) (1);
 };
return "";
}
public String  _pnl1_click() throws Exception{
return "";
}
public String  _pnl1_longclick() throws Exception{
return "";
}
public String  _read_me() throws Exception{
return "";
}
public String  _s_delay() throws Exception{
if (_delay<1) { 
if (true) return "";};
// busy loop that slows down each slide step
{
final int step13 = 1;
final int limit13 = _delay;
int i = (int) (0) ;
// Counts from 0 to _delay inclusive and does nothing else, which holds the UI thread.
for (;i<=limit13 ;i = i + step13 ) {
 };
}
return "";
}
public String  _setviewalpha(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _alpha1) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// below API 11 there is no View.setAlpha, so an animation is used instead
if ((new anywheresoftware.b4a.phone.Phone().getSdkVersion()<11)) { 
_startalphaanimation(_v,_alpha1);
 }else {
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(_v.getObject()));
_jo.RunMethod("setAlpha",new Object[]{((Object)(_alpha1))});
};
return "";
}
public String  _slide_off() throws Exception{
// This is only reached from _t2_tick when _slidedirection is non-empty, which substring(0, 1)
// needs.
_slidedirection = _slidedirection.toUpperCase();
_slidedirection = _slidedirection.substring(0, 1);
if (_delay<1) { 
_finishsplash();
 }else {
// Maps L, U, D and R to 0–3; any other letter matches no case, and the splash finishes where it
// is.
switch (BA.switchObjectToInt(_slidedirection,"L","U","D","R")) {
case 0: {
// width - width*2 is -width, so with width 720 the panel moves 50 px per step for 15 steps, to
// -750; DoEvents lets each step draw.
while (_pnl.getLeft()>_width-_width*2) {
_pnl.setLeft((int) (_pnl.getLeft()-50));
__c.DoEvents();
_s_delay();
 }
;
 break; }
case 1: {
while (_pnl.getTop()>_height-_height*2) {
_pnl.setTop((int) (_pnl.getTop()-50));
__c.DoEvents();
_s_delay();
 }
;
 break; }
case 2: {
while (_pnl.getTop()<_height) {
_pnl.setTop((int) (_pnl.getTop()+50));
__c.DoEvents();
_s_delay();
 }
;
 break; }
case 3: {
while (_pnl.getLeft()<_width) {
_pnl.setLeft((int) (_pnl.getLeft()+50));
__c.DoEvents();
_s_delay();
 }
;
 break; }
}
;
_finishsplash();
 };
return "";
}
public String  _startalphaanimation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _alpha1) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _ja = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_ja = new anywheresoftware.b4j.object.JavaObject();
// From and to the same alpha with zero duration, and fillAfter keeps that alpha applied after the
// animation ends.
_jo.InitializeNewInstance("android.view.animation.AlphaAnimation",new Object[]{((Object)(_alpha1)),((Object)(_alpha1))});
_jo.RunMethod("setDuration",new Object[]{((Object)(0L))});
_jo.RunMethod("setFillAfter",new Object[]{((Object)(__c.True))});
_ja.setObject((Object)(_v.getObject()));
_ja.RunMethod("startAnimation",new Object[]{_jo.getObject()});
return "";
}
public String  _t1_tick() throws Exception{
// t1 fires once and then starts t2.
_t1.setEnabled(__c.False);
_t2.setEnabled(__c.True);
return "";
}
public String  _t2_tick() throws Exception{
if (_fademode==__c.True) { 
// Starting from 1, about 20 ticks reach 0, so fadetime 50 fades over roughly one second; alpha is
// clamped at 0 and then the splash finishes.
_alpha = (float) (_alpha-0.05);
if (_alpha<0) { 
_alpha = (float) (0);};
_setviewalpha((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl.getObject())),_alpha);
if (_alpha<=0) { 
_alpha = (float) (0);
_finishsplash();
 };
 }else {
// Outside fade mode, t2 runs only once.
_t2.setEnabled(__c.False);
if (__c.Not(_slidedirection.equals(""))) { 
_slide_off();
 }else {
// Slide_Off finishes the splash itself, so FinishSplash runs here only when no slide is set.
_finishsplash();
 };
 };
return "";
}

  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender on the shared process BA and reports that no sub was found.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
