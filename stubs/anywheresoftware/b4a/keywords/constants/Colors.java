// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): colour constants.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK;
	public static final int White = Color.WHITE;
	public static final int Gray = Color.GRAY;
	public static final int LightGray = Color.LTGRAY;
	public static final int Blue = Color.BLUE;
	public static final int Cyan = Color.CYAN;
	public static final int Transparent = Color.TRANSPARENT;

	public static int RGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}
}
