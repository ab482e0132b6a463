// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a vertical scroll view
// around one inner panel; name_scrollchanged(position) on each scroll.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int height) {
		Initialize2(ba, height, "");
	}

	public void Initialize2(final BA ba, int height, String eventName) {
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
		setObject(sv);
		final String event = eventName.toLowerCase(BA.cul) + "_scrollchanged";
		innerInitialize(ba, "");
		if (eventName.length() > 0 && ba.subExists(event))
			sv.setOnScrollChangeListener((View v, int x, int y, int oldX, int oldY) -> ba.raiseEvent(v, event, y));
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((BALayout) getObject().getChildAt(0));
		return p;
	}

	public void setScrollPosition(int position) {
		getObject().scrollTo(0, position);
	}

	public void FullScroll(boolean bottom) {
		getObject().fullScroll(bottom ? View.FOCUS_DOWN : View.FOCUS_UP);
	}
}
