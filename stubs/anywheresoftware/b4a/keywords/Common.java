// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): the keywords that the
// generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final File File = new File();
	public static final DateTime DateTime = new DateTime();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final Regex Regex = new Regex();
	private static final Random random = new Random();

	/** Starts the activity class packageName + "." + the lower-cased name. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Class<?> cls = Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul));
		ba.context.startActivity(new Intent(ba.context, cls));
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/** Shows the message in an AlertDialog with an OK button. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// The box is only shown here and the call returns at once, unlike the B4A keyword Msgbox,
		// which is modal and returns only after the box is closed; Msgbox.showAndWait is the
		// waiting variant.
		Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setPositiveButton("OK", null).create());
	}

	/** At least minimumIntegers digits, at most maximumFractions decimals. */
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	public static double Floor(double number) {
		return Math.floor(number);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** Runs the messages already waiting on the main thread's queue. */
	public static void DoEvents() {
		final boolean[] reached = {false};
		BA.handler.post(() -> reached[0] = true);
		Msgbox.runMessagesUntil(() -> reached[0]);
	}

	private static Method findSub(Object component, String sub) {
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().equalsIgnoreCase("_" + sub))
				return m;
		return null;
	}

	/** Whether the module (an activity's class, or a class instance) has the sub. */
	public static boolean SubExists(BA ba, Object component, String sub) {
		return component != null && findSub(component, sub) != null;
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(component, sub, argument);
	}

	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		Method m = findSub(component, sub);
		if (m == null)
			return "";
		m.setAccessible(true);
		return m.invoke(component instanceof Class ? null : component, args);
	}
}
