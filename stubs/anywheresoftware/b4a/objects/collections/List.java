// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("rawtypes")
public class List extends AbsObjectWrapper<java.util.List> {
	public int getSize() {
		return getObject().size();
	}

	public Object Get(int index) {
		return getObject().get(index);
	}
}
