// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): what labels and buttons share.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(Object text) {
		getObject().setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
