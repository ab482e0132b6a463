/*
 * Static helpers for a running-pace app. They convert between "mm:ss" time strings and seconds,
 * slice strings by 1-based or clamped positions, read the device language and package name by
 * reflection, and look up interface labels in four languages. _add_interval_tiempo chains _mstosec
 * and _intsec_to_hhminsec, so a time string goes to seconds, is shifted, and is formatted back. No
 * method keeps state between calls.
 */
package cymedex.qprun;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class tools {
	/**
	 * Single instance created when the class loads; none of the static methods below read it or
	 * the public fields.
	 */
	private static tools mostCurrent = new tools();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public cooper _cooper = null;
	public planificacion _planificacion = null;
	public calendar _calendar = null;
	public first _first = null;
	public tiempos _tiempos = null;
	public series _series = null;
	public splash _splash = null;
	public ayuda _ayuda = null;
	public onlyevo _onlyevo = null;
	
/**
 * Always throws, so callers must use the static methods directly.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Adds _intervalo seconds to an "mm:ss" time and formats the result without hours. For example
  * "04:30" plus 45 gives 270+45=315, which is "05:15". A total of an hour or more loses the hour:
  * "59:30" plus 60 is 3630, which is "00:30".
  */
 public static String  _add_interval_tiempo(anywheresoftware.b4a.BA _ba,String _tiempo,int _intervalo) throws Exception{
long _segundo = 0L;
_segundo = 0L;
// The sum is cast to int before being widened back to long.
_segundo = (int) (_mstosec(_ba,_tiempo)+_intervalo);
return _intsec_to_hhminsec(_ba,_segundo,(int) (0));
}
public static String  _getdefaultlanguage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls Locale.getDefault() through reflection and returns its language code, for example "es";
// Catalan ("ca") is returned as "cat", the code that _traducir and the day rows switch on.
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null),(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null));
// getLanguage is called again on the return path, so the result is computed twice for non-Catalan
// locales.
if ((BA.ObjectToString(_r.RunMethod("getLanguage"))).equals("ca")) { 
return "cat";};
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
public static String  _getpackagename(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// BA.packageName is a static field, so no target object is needed.
return BA.ObjectToString(_ref.GetStaticField("anywheresoftware.b4a.BA","packageName"));
}
/**
 * Both operands are evaluated by the caller before the call, and the result is an Object that the
 * caller must cast.
 */
public static Object  _iif(anywheresoftware.b4a.BA _ba,boolean _expr,Object _operand1,Object _operand2) throws Exception{
if (_expr) { 
return _operand1;};
return _operand2;
}
// Formats a number of seconds as "mm:ss", or "hh:mm:ss" when _showhours is 1.
public static String  _intsec_to_hhminsec(anywheresoftware.b4a.BA _ba,long _elapsedtimeseconds,int _showhours) throws Exception{
int _h = 0;
int _m = 0;
int _s = 0;
String _time = "";
_h = 0;
_m = 0;
_s = 0;
_time = "";
if (_showhours==1) { 
// The % 86400 drops whole days. For example 90061 seconds becomes 3661, giving h=1, m=1, s=1 and
// "01:01:01". NumberFormat(x,2,0) pads to at least two digits with no decimals.
_h = (int) (_elapsedtimeseconds%86400/(double)3600);
_time = anywheresoftware.b4a.keywords.Common.NumberFormat(_h,(int) (2),(int) (0))+":";
 };
// Minutes stay below 60 even when hours are not shown. For example 3700 seconds with _showhours 0
// gives 100 % ... m=1, s=40, so "01:40" and the hour is lost.
_m = (int) (_elapsedtimeseconds%86400%3600/(double)60);
_s = (int) (_elapsedtimeseconds%86400%3600%60);
_time = _time+anywheresoftware.b4a.keywords.Common.NumberFormat(_m,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_s,(int) (2),(int) (0));
return _time;
}
public static String  _left(anywheresoftware.b4a.BA _ba,String _s,long _n) throws Exception{
// A count larger than the string is clamped, so the whole string comes back; a negative count
// makes substring throw.
if (_n>_s.length()) { 
_n = _s.length();
 };
return _s.substring((int) (0),(int) (_n));
}
// 1-based substring of _n2 characters starting at position _n1.
public static String  _mid(anywheresoftware.b4a.BA _ba,String _s,int _n1,int _n2) throws Exception{
// No clamping is done. _mid("abcdef",2,3) is substring(1,4), which is "bcd"; a range past the end
// throws.
return _s.substring((int) (_n1-1),(int) (_n1+_n2-1));
}
// Converts an "mm:ss" string to seconds.
public static long  _mstosec(anywheresoftware.b4a.BA _ba,String _time) throws Exception{
String _minuto = "";
String _segundo = "";
double _minuto2 = 0;
double _segundo2 = 0;
_minuto = "";
_segundo = "";
_minuto2 = 0;
_segundo2 = 0;
// Minutes are the first two characters and seconds are everything from index 3; the separator at
// index 2 is never checked. "05:30" gives 5*60+30=330, and "05:30.5" gives 330.5 truncated to 330.
// Input shorter than three characters throws.
_minuto = _time.substring((int) (0),(int) (2));
_segundo = _time.substring((int) (3));
_minuto2 = Double.parseDouble(_minuto)*60;
_segundo2 = Double.parseDouble(_segundo);
return (long) (_minuto2+_segundo2);
}
/**
 * Nothing needs initialising, so it just returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _right(anywheresoftware.b4a.BA _ba,String _s,long _n) throws Exception{
if (_n>_s.length()) { 
_n = _s.length();
 };
// Takes the last _n characters; _right("abcdef",2) is substring(4), which is "ef".
return _s.substring((int) (_s.length()-_n));
}
/**
 * Concatenates _s _n times; if _n is zero or negative the loop body never runs and "" is returned.
 */
public static String  _su_replicate(anywheresoftware.b4a.BA _ba,String _s,int _n) throws Exception{
String _result = "";
int _i = 0;
_result = "";
{
final int step2 = 1;
final int limit2 = _n;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_result = _result+_s;
 }
};
return _result;
}
// Each translation entry holds the es, cat, fr and English texts, comma-separated, in that order.
public static String  _traducir(anywheresoftware.b4a.BA _ba,String _l,String _texto) throws Exception{
String _traducciones = "";
String[] _array_textos;
int _position = 0;
_traducciones = "";
// This pre-filled array is replaced by the Split result before it is read.
_array_textos = new String[(int) (4)];
java.util.Arrays.fill(_array_textos,"");
_position = 0;
// Any code other than exactly "es", "cat" or "fr" (for example "en" or "ca") selects the English
// column at index 3.
switch (BA.switchObjectToInt(_l,"es","cat","fr")) {
case 0: {
_position = (int) (0);
 break; }
case 1: {
_position = (int) (1);
 break; }
case 2: {
_position = (int) (2);
 break; }
default: {
_position = (int) (3);
 break; }
}
;
// Keys are matched exactly and case-sensitively against the Spanish text, so "CARRERA" and
// "Carrera" are separate entries.
switch (BA.switchObjectToInt(_texto,"COOPER","FIRST","Ritmo de series","Tiempos de carrera","Planning","Calendario","Calcular","Ritmo","Series","Tempo","TL","minutos","Tiempo de referencia para 5Km","Test de Cooper","Metros","Tiempo","Rec","Rep","Ritmo de las series","Ritmo de carrera","Tiempo estimado","Tiempos estimados de carrera","Distancia","Marat\u00f3n","Dias de la semana","Semanas","Fecha","Fecha de la carrera","Carrera","Semana","Enviar Calendario","CARRERA","Unicamente versi\u00f3n EVO+","Ayuda")) {
case 0: {
_traducciones = "COOPER,COOPER,COOPER,COOPER";
 break; }
case 1: {
_traducciones = "FIRST,FIRST,FIRST,FIRST";
 break; }
case 2: {
_traducciones = "Ritmo de series,Ritme de series,Ritme de series,Pace Interval";
 break; }
case 3: {
_traducciones = "Tiempos de carrera,Temps de cursa,Temps de Course,Time race";
 break; }
case 4: {
_traducciones = "Planning,Planning,Planning,Planning";
 break; }
case 5: {
_traducciones = "Calendario,Calendari,Calendrier,Scheduler";
 break; }
case 6: {
_traducciones = "Calcular,Calcular,Calculer,Calculate";
 break; }
case 7: {
_traducciones = "Ritmo,Ritme,Ritme,Pace";
 break; }
case 8: {
_traducciones = "Series,Series,Series,Intervals";
 break; }
case 9: {
_traducciones = "Tempo,Tempo,Tempo,Tempo";
 break; }
case 10: {
_traducciones = "TL,TL,LR,Long Run";
 break; }
case 11: {
_traducciones = "minutos,minutes,minuts,minutes";
 break; }
case 12: {
_traducciones = "Tiempo de referencia para 5Km,Temps de referencia per 5Km,Temps de r\u00e9f\u00e9rence pour 5Km,Reference time for 5Km";
 break; }
case 13: {
_traducciones = "Test de Cooper,Test de Cooper,Test de Cooper,Cooper test";
 break; }
case 14: {
_traducciones = "Metros,Metres,Metres,Meters";
 break; }
case 15: {
_traducciones = "Tiempo,Temps,Temp,Time";
 break; }
case 16: {
_traducciones = "Rec,Rec,Rec,Rec";
 break; }
case 17: {
_traducciones = "Rep,Rep,Rep,x";
 break; }
case 18: {
_traducciones = "Ritmo de las series,Ritme de referencia,Ritme de s\u00e9ries ,Pace intervals";
 break; }
case 19: {
_traducciones = "Ritmo de carrera,Ritme de cursa,Ritme de course,Pace Race";
 break; }
case 20: {
_traducciones = "Tiempo estimado,Temps estimat,Temps prevu,Estimated time";
 break; }
case 21: {
_traducciones = "Tiempos estimados de carrera,Temps de cursa estimats,Temps de course estim\u00e9s,Estimated race time";
 break; }
case 22: {
_traducciones = "Distancia,Distancia,Distance,Distance";
 break; }
case 23: {
_traducciones = "Marat\u00f3n,Marat\u00f3n,Marathon,Marathon";
 break; }
case 24: {
_traducciones = "Dias de la semana,Dies de la setmana,RJours de la semaine,Days of week";
 break; }
case 25: {
_traducciones = "Semanas,Setmanes,Semaines,Weeks";
 break; }
case 26: {
_traducciones = "Fecha,Data,Date,Date";
 break; }
case 27: {
_traducciones = "Fecha de la carrera,Data de la cursa,Date de la cursa,Race Date";
 break; }
case 28: {
_traducciones = "Carrera,Cursa,Course,Race";
 break; }
case 29: {
_traducciones = "Semana,Setmana,Semaine,Week";
 break; }
case 30: {
_traducciones = "Enviar Calendario,Enviar Calendari,Envoyer Calendrier,Send calendar";
 break; }
case 31: {
_traducciones = "CARRERA,CURSA,COURSE,RACE";
 break; }
case 32: {
_traducciones = "Unicamente versi\u00f3n EVO+,Unicament versi\u00f3n EVO+,Uniquementversi\u00f3n EVO+,Only EVO+ versi\u00f3n";
 break; }
case 33: {
_traducciones = "Ayuda,Ajuda,Aide,Help";
 break; }
default: {
// An unknown key returns the placeholder "--TR--" whatever the language.
_traducciones = "--TR--,--TR--,--TR--,--TR--";
 break; }
}
;
// Splitting on commas means no translated text may contain a comma, or the columns shift. Every
// entry must yield at least four fields, or indexing by _position fails; spaces are kept, such as
// the trailing space in the French text of entry 18.
_array_textos = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_traducciones);
return _array_textos[_position];
}
}
