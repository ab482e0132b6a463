// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): the activity, as the
// panel that is its content.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	@Override
	public int getWidth() {
		return getObject().getWidth();
	}

	@Override
	public int getHeight() {
		return getObject().getHeight();
	}

	public void Finish() {
		ba.activity.finish();
	}
}
