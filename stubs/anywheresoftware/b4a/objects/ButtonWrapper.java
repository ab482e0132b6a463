// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button newView(Context context) {
		return new Button(context);
	}

	/** A flat background brings no padding of its own: the text gets the button's whole height. */
	@Override
	public void setBackground(Drawable drawable) {
		super.setBackground(drawable);
		getObject().setPadding(0, 0, 0, 0);
	}
}
