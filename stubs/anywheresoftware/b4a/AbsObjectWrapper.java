// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a wrapper around one object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
		((AbsObjectWrapper<Object>) wrapper).setObject(object);
		return wrapper;
	}
}
