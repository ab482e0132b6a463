// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a spinner (the code
// only creates the wrapper).
package anywheresoftware.b4a.objects;

import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
}
