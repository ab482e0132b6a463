// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): the dialog buttons,
// Android's DialogInterface.BUTTON_* values.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	/**
	 * There is no NEGATIVE here, unlike B4A's DialogResponse, which has one.
	 */
	public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
