// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): File, for the assets folder.
package anywheresoftware.b4a.objects.streams;

public class File {
	/** The name that stands for the APK's assets. */
	public static String getDirAssets() {
		return "AssetsDir";
	}
}
