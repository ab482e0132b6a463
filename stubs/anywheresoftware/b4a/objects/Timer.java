// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a timer on the main
// thread's Handler that raises name_tick each interval while it is enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private int run;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
		setEnabled(false);
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		run++;
		if (enabled)
			schedule(run);
	}

	public void setInterval(long interval) {
		this.interval = interval;
		if (enabled)
			schedule(++run);
	}

	private void schedule(final int thisRun) {
		BA.handler.postDelayed(() -> {
			if (!enabled || thisRun != run)
				return;
			ba.raiseEvent2(this, false, eventName, false);
			if (enabled && thisRun == run)
				schedule(thisRun);
		}, interval);
	}
}
