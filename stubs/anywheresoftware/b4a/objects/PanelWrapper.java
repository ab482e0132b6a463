// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a panel, a BALayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected BALayout newView(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public void RemoveViewAt(int index) {
		getObject().removeViewAt(index);
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}
}
