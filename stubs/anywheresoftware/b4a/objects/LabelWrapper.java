// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	protected TextView newView(Context context) {
		return new TextView(context);
	}
}
