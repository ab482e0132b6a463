// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): one options-menu item.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
