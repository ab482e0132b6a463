// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): fonts.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	/** A font file from the APK's assets. */
	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
