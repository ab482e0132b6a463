// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button newView(Context context) {
		return new Button(context);
	}
}
