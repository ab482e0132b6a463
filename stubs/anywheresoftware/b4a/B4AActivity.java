// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): what an activity module offers the runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
