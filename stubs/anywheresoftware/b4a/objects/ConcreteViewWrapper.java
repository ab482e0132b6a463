// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): any view, wrapped.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
