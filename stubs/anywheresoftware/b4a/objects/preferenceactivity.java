// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): preferences, kept in
// the application's default SharedPreferences.
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class preferenceactivity {
	public static class PreferenceManager {
		private static SharedPreferences prefs() {
			return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
		}

		public void SetString(String key, String value) {
			prefs().edit().putString(key, value).commit();
		}

		/** The stored string, or "" when the key is missing. */
		public String GetString(String key) {
			return prefs().getString(key, "");
		}

		public Map GetAll() {
			Map m = new Map();
			m.setObject(new java.util.HashMap<Object, Object>(prefs().getAll()));
			return m;
		}
	}

	/** The preference screen; the code only creates it. */
	public static class PreferenceScreenWrapper {
	}
}
