/*
 * Builds a vertical picker wheel: a scroll view of fixed-height labels inside a panel, covered by
 * an overlay image, whose scroll position is snapped to whole rows and reported back to a caller.
 * Initialize stores the settings, fills _wvalues from a list, a string array or a numeric range
 * with _wpadding extra entries on each side, then calls _init_view to size the scroll content and
 * lay out the labels. Each scroll event computes a snapped target in _newposition and enables
 * _tmr; the tick scrolls there, stops the timer and passes the value under the wheel to the
 * caller's module when it has a sub named event name plus "_Roll". In cyclic mode the padding
 * holds wrapped-around copies, and the scroll handler jumps by the number of real values near
 * either end so the list seems endless. Appearance setters rebuild all labels from _wvalues; the
 * Update methods replace _wvalues, then resize and rebuild.
 */
package cymedex.qprun;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class wheel  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance and loads the name-to-method map only once per
     * class into the static htSubs, so later instances reuse it. In shell mode it raises CREATE
     * and returns early; otherwise it raises class_globals to reset the fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "cymedex.qprun.wheel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "cymedex.qprun.wheel", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Height in pixels of one row; positions, label slots and the content height are all multiples
     * of it.
     */
    public int _wwheelstep = 0;
    /**
     * Target scroll offset in pixels that the next timer tick applies; normally a whole multiple
     * of _wwheelstep, so dividing by the step gives the row at the top.
     */
    public int _newposition = 0;
    /**
     * Height of the scroll content: (entries in _wvalues + 2) rows, leaving an empty row above and
     * below.
     */
    public int _wheight = 0;
    public int _wtextsize = 0;
    public int _wlblgravity = 0;
    /**
     * Timer interval in milliseconds between a scroll event and the snap; 500 by default.
     */
    public int _wdelay = 0;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mp = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _overlay = null;
    /**
     * Together with _weventname, this names where the Roll callback goes: the sub event name +
     * "_Roll" in this module.
     */
    public Object _wmodule = null;
    /**
     * Reused for each label built by _putlabels; after a rebuild it refers to the last label.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lbw = null;
    public long _wtextcolor = 0L;
    public long _wlblcolor = 0L;
    /**
     * Values with padding: _wpadding entries before and after the real values, empty strings
     * unless the wheel is cyclic.
     */
    public String[] _wvalues = null;
    public String _weventname = "";
    public int _wpadding = 0;
    /**
     * One-shot snap timer, enabled by scroll and set calls and disabled again in its own tick.
     */
    public anywheresoftware.b4a.objects.Timer _tmr = null;
    public boolean _wcyclic = false;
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
    public cymedex.qprun.onlyevo _onlyevo = null;

/**
 * Exposes the outer panel, which holds both the scroll view and the overlay, as a plain view so
 * the caller can add it to a layout.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mp.getObject()));
}
/**
 * _wvalues starts as two empty strings until a Set method replaces it.
 */
public String  _class_globals() throws Exception{
_wwheelstep = 0;
_newposition = 0;
_wheight = 0;
_wtextsize = 0;
_wlblgravity = 0;
_wdelay = 0;
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mp = new anywheresoftware.b4a.objects.PanelWrapper();
_overlay = new anywheresoftware.b4a.objects.ImageViewWrapper();
_wmodule = new Object();
_lbw = new anywheresoftware.b4a.objects.LabelWrapper();
_wtextcolor = 0L;
_wlblcolor = 0L;
_wvalues = new String[(int) (2)];
java.util.Arrays.fill(_wvalues,"");
_weventname = "";
_wpadding = 0;
_tmr = new anywheresoftware.b4a.objects.Timer();
_wcyclic = false;
return "";
}
/**
 * Scrolls to the bottom when the argument is true or to the top when false, then enables the timer
 * so a tick applies _newposition and raises the Roll event.
 */
public String  _fullscroll(boolean _extension) throws Exception{
_sv.FullScroll(_extension);
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the view tree in order: the outer panel, the scroll view filling it, the labels, and the
 * overlay added last so it is drawn above the labels. It must run after _wvalues and _wwheelstep
 * are set, since the content height and label positions come from them.
 */
public String  _init_view() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
_mp.Initialize(ba,"");
// one extra row above and below the values
_wheight = (int) ((_wvalues.length+2)*_wwheelstep);
// "sv" is the event prefix that routes scroll events to _sv_scrollchanged.
_sv.Initialize2(ba,_wheight,"sv");
_mp.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),-1,-1);
_sv.getPanel().Initialize(ba,"");
_sv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(_sv.getObject());
// Hides the vertical scroll bar by calling the view's setVerticalScrollBarEnabled(false) through
// reflection.
_reflector.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_sv.getPanel().setColor((int) (_wlblcolor));
_putlabels(_wvalues.length);
_overlay.Initialize(ba,"");
// Default cover from the assets folder; _setcover can replace it.
_overlay.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Transp.png").getObject()));
_overlay.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mp.AddView((android.view.View)(_overlay.getObject()),(int) (0),(int) (0),-1,-1);
// "tmr" routes ticks to _tmr_tick; the timer stays off until a scroll or set call needs a snap.
_tmr.Initialize(ba,"tmr",_wdelay);
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The base height becomes the row height. Defaults follow: text size 24, delay 500 ms, gray text
 * on transparent labels, centered. The values are then loaded and the view built.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,int _baseheight,boolean _cyclic,String _event,Object _values,int _padding) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.collections.List _nlist = null;
String[] _narray = null;
_wmodule = _module;
_wwheelstep = _baseheight;
_wcyclic = _cyclic;
_weventname = _event;
_wtextsize = (int) (24);
_wdelay = (int) (500);
_wtextcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_wlblcolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_wlblgravity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_wpadding = _padding;
// A java.util.List is wrapped and read item by item; anything else must be a String[].
if (_values instanceof java.util.List) { 
_nlist = new anywheresoftware.b4a.objects.collections.List();
_nlist.setObject((java.util.List)(_values));
_setvaluesbylist(_nlist);
 }else {
_narray = new String[(int) (0)];
java.util.Arrays.fill(_narray,"");
_narray = (String[])(_values);
// an array of up to two entries holds the minimum and maximum of a numeric range
if (_narray.length>2) { 
_setvaluesbyarray(_narray);
 }else {
// Both ends are parsed as decimal numbers and truncated, so {"1","12"} gives "1" to "12" and "2.9"
// counts as 2.
_setvaluesbyint((int)(Double.parseDouble(_narray[(int) (0)])),(int)(Double.parseDouble(_narray[(int) (1)])));
 };
 };
// Runs after the values are loaded, since the layout size depends on how many there are.
_init_view();
return "";
}
/**
 * Example: with a step of 50, index 3 gives position 200, and _readwheel then reads _wvalues[3 +
 * padding].
 */
public String  _intsetbyindex(int _index) throws Exception{
// The index counts from zero over the real values. The position puts padded slot index in the top
// row; the value read sits padding rows further on, at real value index.
_newposition = (int) ((_index+1)*_wwheelstep);
// The scroll itself happens in the next tick, which also raises the Roll event.
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Removes every view from the scroll content, then adds one label per entry with the current
 * colors, size, gravity and the typeface in main._helvefont. Label j sits at y = (j+1) × row
 * height, so the top row stays empty; with a step of 50, entry 0 is at 50 and entry 3 at 200.
 * Width comes from the content panel as it is at this call.
 */
public String  _putlabels(int _lengthfield) throws Exception{
int _j = 0;
while (_sv.getPanel().getNumberOfViews()>0) {
_sv.getPanel().RemoveViewAt((int) (0));
 }
;
{
final int step5 = (int) (0+1);
final int limit5 = (int) (_lengthfield-1);
for (_j = (int) (0); (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5)) ) {
_lbw.Initialize(ba,"");
_lbw.setText(_wvalues[_j]);
_lbw.setTextColor((int) (_wtextcolor));
_lbw.setTypeface((android.graphics.Typeface)(cymedex.qprun.main._helvefont.getObject()));
_lbw.setColor((int) (_wlblcolor));
_lbw.setTextSize((float) (_wtextsize));
_lbw.setGravity(_wlblgravity);
_sv.getPanel().AddView((android.view.View)(_lbw.getObject()),(int) (0),(int) ((_j+1)*_wwheelstep),_sv.getPanel().getWidth(),_wwheelstep);
 }
};
return "";
}
/**
 * Truncates position / step: a position of 150 with a step of 50 gives 3. For a wheel placed by
 * _setbyindex(k) this returns k.
 */
public int  _readindex() throws Exception{
return (int) (_newposition/(double)_wwheelstep);
}
public int  _readposition() throws Exception{
return _newposition;
}
/**
 * Maps the top row to the entry under it: position / step + padding − 1. With step 50, padding 2
 * and position 50 this reads _wvalues[2], the first real value.
 */
public String  _readwheel() throws Exception{
return _wvalues[(int) (_newposition/(double)_wwheelstep+_wpadding-1)];
}
/**
 * Call after _wvalues changes length: recomputes the content height, resizes the panel and
 * rebuilds the labels. _newposition is left as it was.
 */
public String  _reset() throws Exception{
_wheight = (int) ((_wvalues.length+2)*_wwheelstep);
_sv.getPanel().setHeight(_wheight);
_putlabels(_wvalues.length);
return "";
}
/**
 * Sets all four values, then rebuilds the labels once.
 */
public String  _setappearance(int _lblcolor,int _textcolor,int _textsize,int _gravity) throws Exception{
_wlblcolor = _lblcolor;
_wtextcolor = _textcolor;
_wtextsize = _textsize;
_wlblgravity = _gravity;
_putlabels(_wvalues.length);
return "";
}
/**
 * One-based: 1 selects the first real value, since index − 1 is passed to _intsetbyindex.
 */
public String  _setbyindex(int _index) throws Exception{
_intsetbyindex((int) (_index-1));
return "";
}
/**
 * Compares from index _wpadding upward and stops at the first equal entry, so with duplicates the
 * earliest wins; the match is turned into a zero-based real index.
 */
public String  _setbyvalue(String _simplevalue) throws Exception{
int _y = 0;
{
final int step1 = 1;
final int limit1 = (int) (_wvalues.length+1-_wpadding*2);
for (_y = _wpadding; (step1 > 0 && _y <= limit1) || (step1 < 0 && _y >= limit1); _y = ((int)(0 + _y + step1)) ) {
if (_simplevalue.equals(_wvalues[_y])) { 
_intsetbyindex((int) (_y-_wpadding));
break;
 };
 }
};
return "";
}
/**
 * Background color of each label; the rebuild applies it.
 */
public String  _setcolor(int _color) throws Exception{
_wlblcolor = _color;
_putlabels(_wvalues.length);
return "";
}
/**
 * Loads the cover bitmap from the given folder and file name.
 */
public String  _setcover(String _covername,String _covermap) throws Exception{
_overlay.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_covername,_covermap).getObject()));
return "";
}
/**
 * Also updates the interval of the existing timer, so the next snap uses it.
 */
public String  _setdelay(int _delay) throws Exception{
_wdelay = _delay;
_tmr.setInterval(_wdelay);
return "";
}
public String  _setgravity(int _gravity) throws Exception{
_wlblgravity = _gravity;
_putlabels(_wvalues.length);
return "";
}
public String  _settextcolor(int _textcolor) throws Exception{
_wtextcolor = _textcolor;
_putlabels(_wvalues.length);
return "";
}
public String  _settextsize(int _textsize) throws Exception{
_wtextsize = _textsize;
_putlabels(_wvalues.length);
return "";
}
/**
 * Copies the array into a new _wvalues of length + 2 × padding entries, with the real values
 * starting at index _wpadding, and logs the size and every entry.
 */
public String  _setvaluesbyarray(String[] _param) throws Exception{
int _elements = 0;
int _totalelements = 0;
int _y = 0;
if (_wcyclic==anywheresoftware.b4a.keywords.Common.True) { 
_elements = _param.length;
_totalelements = (int) (_elements+2*_wpadding);
anywheresoftware.b4a.keywords.Common.Log("SetValuesByArray"+BA.NumberToString(_totalelements));
_wvalues = new String[_totalelements];
java.util.Arrays.fill(_wvalues,"");
// padding wraps around: the last values lead, the first values trail
{
final int step7 = 1;
final int limit7 = _wpadding;
for (_y = (int) (1); (step7 > 0 && _y <= limit7) || (step7 < 0 && _y >= limit7); _y = ((int)(0 + _y + step7)) ) {
// Example with {A,B,C,D} and padding 2: y=1 sets [1]=D and [7]=B, and y=2 sets [0]=C and [6]=A,
// giving C D A B C D A B once the middle is filled. Since it reads _param[_wpadding−y], the array
// needs at least _wpadding entries.
_wvalues[(int) (_wpadding-_y)] = _param[(int) (_param.length-_y)];
_wvalues[(int) (_totalelements-_y)] = _param[(int) (_wpadding-_y)];
 }
};
{
final int step10 = 1;
final int limit10 = (int) (_param.length-1);
for (_y = (int) (0); (step10 > 0 && _y <= limit10) || (step10 < 0 && _y >= limit10); _y = ((int)(0 + _y + step10)) ) {
_wvalues[(int) (_wpadding+_y)] = _param[_y];
 }
};
{
final int step13 = 1;
final int limit13 = (int) (_totalelements-1);
for (_y = (int) (0); (step13 > 0 && _y <= limit13) || (step13 < 0 && _y >= limit13); _y = ((int)(0 + _y + step13)) ) {
anywheresoftware.b4a.keywords.Common.Log(_wvalues[_y]);
 }
};
 }else {
_elements = _param.length;
_totalelements = (int) (_elements+2*_wpadding);
_wvalues = new String[_totalelements];
java.util.Arrays.fill(_wvalues,"");
{
final int step20 = 1;
final int limit20 = (int) (_totalelements-1-_wpadding*2);
// Non-cyclic: the padding entries keep the empty strings from the fill.
for (_y = (int) (0); (step20 > 0 && _y <= limit20) || (step20 < 0 && _y >= limit20); _y = ((int)(0 + _y + step20)) ) {
_wvalues[(int) (_wpadding+_y)] = _param[_y];
 }
};
anywheresoftware.b4a.keywords.Common.Log("SetValuesByArray"+BA.NumberToString(_totalelements));
{
final int step23 = 1;
final int limit23 = (int) (_totalelements-1);
for (_y = (int) (0); (step23 > 0 && _y <= limit23) || (step23 < 0 && _y >= limit23); _y = ((int)(0 + _y + step23)) ) {
anywheresoftware.b4a.keywords.Common.Log(_wvalues[_y]);
 }
};
 };
return "";
}
/**
 * Builds the strings min..max inclusive, so there are max − min + 1 real entries, with _wpadding
 * entries on each side.
 */
public String  _setvaluesbyint(int _minvalue,int _maxvalue) throws Exception{
int _elements = 0;
int _totalelements = 0;
int _x = 0;
int _y = 0;
if (_wcyclic) { 
_elements = (int) (((_maxvalue-_minvalue)+1));
_totalelements = (int) (_elements+2*_wpadding);
anywheresoftware.b4a.keywords.Common.Log("SetValuesByInt"+BA.NumberToString(_totalelements));
_wvalues = new String[_totalelements];
java.util.Arrays.fill(_wvalues,"");
// padding wraps around: the highest values lead, the lowest values trail
{
final int step7 = 1;
final int limit7 = _wpadding;
for (_y = (int) (1); (step7 > 0 && _y <= limit7) || (step7 < 0 && _y >= limit7); _y = ((int)(0 + _y + step7)) ) {
_wvalues[(int) (_wpadding-_y)] = BA.NumberToString(_maxvalue-_y+1);
// Example with min 0, max 9, padding 2 and 14 entries: y=1 sets [1]="9" and [13]="1", and y=2 sets
// [0]="8" and [12]="0", so the wheel reads 8 9 0 1 … 9 0 1.
_wvalues[(int) (_totalelements-_y)] = BA.NumberToString(_minvalue-_y+_wpadding);
 }
};
{
final int step10 = 1;
final int limit10 = (int) (_maxvalue-_minvalue);
for (_x = (int) (0); (step10 > 0 && _x <= limit10) || (step10 < 0 && _x >= limit10); _x = ((int)(0 + _x + step10)) ) {
_wvalues[(int) (_wpadding+_x)] = BA.NumberToString(_x+_minvalue);
 }
};
{
final int step13 = 1;
final int limit13 = (int) (_totalelements-1);
for (_x = (int) (0); (step13 > 0 && _x <= limit13) || (step13 < 0 && _x >= limit13); _x = ((int)(0 + _x + step13)) ) {
anywheresoftware.b4a.keywords.Common.Log(_wvalues[_x]);
 }
};
 }else {
_elements = (int) (((_maxvalue-_minvalue)+1));
_totalelements = (int) (_elements+2*_wpadding);
_wvalues = new String[_totalelements];
java.util.Arrays.fill(_wvalues,"");
{
final int step20 = 1;
final int limit20 = (int) (_totalelements-1-_wpadding*2);
for (_y = (int) (0); (step20 > 0 && _y <= limit20) || (step20 < 0 && _y >= limit20); _y = ((int)(0 + _y + step20)) ) {
_wvalues[(int) (_wpadding+_y)] = BA.NumberToString(_y+_minvalue);
 }
};
anywheresoftware.b4a.keywords.Common.Log("SetValuesByInt"+BA.NumberToString(_totalelements));
{
final int step23 = 1;
final int limit23 = (int) (_totalelements-1);
for (_y = (int) (0); (step23 > 0 && _y <= limit23) || (step23 < 0 && _y >= limit23); _y = ((int)(0 + _y + step23)) ) {
anywheresoftware.b4a.keywords.Common.Log(_wvalues[_y]);
 }
};
 };
return "";
}
/**
 * Same layout as _setvaluesbyarray, taking each item's string form from the list.
 */
public String  _setvaluesbylist(anywheresoftware.b4a.objects.collections.List _param) throws Exception{
int _elements = 0;
int _totalelements = 0;
int _y = 0;
if (_wcyclic==anywheresoftware.b4a.keywords.Common.True) { 
_elements = _param.getSize();
_totalelements = (int) (_elements+2*_wpadding);
anywheresoftware.b4a.keywords.Common.Log("SetValuesByList"+BA.NumberToString(_totalelements));
_wvalues = new String[_totalelements];
java.util.Arrays.fill(_wvalues,"");
// padding wraps around: the last items lead, the first items trail
{
final int step7 = 1;
final int limit7 = _wpadding;
for (_y = (int) (1); (step7 > 0 && _y <= limit7) || (step7 < 0 && _y >= limit7); _y = ((int)(0 + _y + step7)) ) {
_wvalues[(int) (_wpadding-_y)] = BA.ObjectToString(_param.Get((int) (_param.getSize()-_y)));
_wvalues[(int) (_totalelements-_y)] = BA.ObjectToString(_param.Get((int) (_wpadding-_y)));
 }
};
{
final int step10 = 1;
final int limit10 = (int) (_param.getSize()-1);
for (_y = (int) (0); (step10 > 0 && _y <= limit10) || (step10 < 0 && _y >= limit10); _y = ((int)(0 + _y + step10)) ) {
_wvalues[(int) (_wpadding+_y)] = BA.ObjectToString(_param.Get(_y));
 }
};
{
final int step13 = 1;
final int limit13 = (int) (_totalelements-1);
for (_y = (int) (0); (step13 > 0 && _y <= limit13) || (step13 < 0 && _y >= limit13); _y = ((int)(0 + _y + step13)) ) {
anywheresoftware.b4a.keywords.Common.Log(_wvalues[_y]);
 }
};
 }else {
_elements = _param.getSize();
_totalelements = (int) (_elements+2*_wpadding);
_wvalues = new String[_totalelements];
java.util.Arrays.fill(_wvalues,"");
{
final int step20 = 1;
final int limit20 = (int) (_totalelements-1-_wpadding*2);
for (_y = (int) (0); (step20 > 0 && _y <= limit20) || (step20 < 0 && _y >= limit20); _y = ((int)(0 + _y + step20)) ) {
_wvalues[(int) (_wpadding+_y)] = BA.ObjectToString(_param.Get(_y));
 }
};
anywheresoftware.b4a.keywords.Common.Log("SetValuesByList"+BA.NumberToString(_totalelements));
{
final int step23 = 1;
final int limit23 = (int) (_totalelements-1);
for (_y = (int) (0); (step23 > 0 && _y <= limit23) || (step23 < 0 && _y >= limit23); _y = ((int)(0 + _y + step23)) ) {
anywheresoftware.b4a.keywords.Common.Log(_wvalues[_y]);
 }
};
 };
return "";
}
/**
 * It does not scroll to the snapped spot itself; it stores it in _newposition and enables the
 * timer, so the snap happens _wdelay ms later. For N real values the normal band runs from 0.6 to
 * N + 0.6 rows.
 */
public String  _sv_scrollchanged(int _position) throws Exception{
double _targetposition = 0;
_targetposition = _position;
if (_wcyclic==anywheresoftware.b4a.keywords.Common.True) { 
// past either end the scroll jumps to the matching spot at the other end
if (_position>_wheight-(_wpadding*2+1.4)*_wwheelstep) { 
_newposition = (int) (_wwheelstep*0.6);
_sv.setScrollPosition(_newposition);
 }else if(_position<_wwheelstep*0.6) { 
// Below 0.6 rows the wheel jumps forward N rows to (N + 0.4) rows, which is 520 in the example
// above.
_newposition = (int) (_wheight-(_wpadding*2+1.6)*_wwheelstep);
_sv.setScrollPosition(_newposition);
 }else {
// snap to the nearest row
_newposition = (int) (anywheresoftware.b4a.keywords.Common.Floor(_targetposition/(double)_wwheelstep+0.5)*_wwheelstep);
 };
 }else {
// clamp to the first and last row
if (_position>_wheight-(_wpadding*2+1.4)*_wwheelstep) { 
// Equals N rows, the position that reads the last real value; with N = 10 and step 50 it is 500.
_newposition = (int) (_wheight-(_wpadding*2+2)*_wwheelstep);
 }else if(_position<_wwheelstep*0.6) { 
// One row down reads the first real value.
_newposition = _wwheelstep;
 }else {
// Rounds half up to a whole row: with step 50, position 130 gives floor(3.1) = 3, so 150.
_newposition = (int) (anywheresoftware.b4a.keywords.Common.Floor(_targetposition/(double)_wwheelstep+0.5)*_wwheelstep);
 };
 };
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Applies the stored snap, switches the timer off so it fires once per change, and calls the
 * module's event name + "_Roll" with the current value when that sub exists.
 */
public String  _tmr_tick() throws Exception{
_sv.setScrollPosition(_newposition);
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,_weventname+"_Roll")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_wmodule,_weventname+"_Roll",_readwheel());
 };
return "";
}
/**
 * Replaces the values from an array, then resizes and rebuilds the wheel.
 */
public String  _updatearray(String[] _param) throws Exception{
_setvaluesbyarray(_param);
_reset();
return "";
}
/**
 * Range version of the same replace-and-rebuild step.
 */
public String  _updateint(int _minvalue,int _maxvalue) throws Exception{
_setvaluesbyint(_minvalue,_maxvalue);
_reset();
return "";
}
/**
 * List version of the same replace-and-rebuild step.
 */
public String  _updatelist(anywheresoftware.b4a.objects.collections.List _param) throws Exception{
_setvaluesbylist(_param);
_reset();
return "";
}
/**
 * Stores the sender and reports every name as not found; this method dispatches nothing itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
