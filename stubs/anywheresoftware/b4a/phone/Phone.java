// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): Phone.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class Phone {
	/** Android's ActivityInfo orientation values: 1 is portrait. */
	public static void SetScreenOrientation(BA ba, int orientation) {
		Activity activity = ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
		activity.setRequestedOrientation(orientation);
	}

	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
