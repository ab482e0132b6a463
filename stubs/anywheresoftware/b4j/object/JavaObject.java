// Stand-in for the runtime library's JavaObject: methods and constructors called by reflection,
// boxed arguments matching primitive parameters.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Picks the first public method or constructor whose arguments are instances of the boxed
 * parameter types, without widening; null fits only non-primitive parameters.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
	private static Class<?> boxed(Class<?> c) {
		if (!c.isPrimitive()) return c;
		if (c == boolean.class) return Boolean.class;
		if (c == int.class) return Integer.class;
		if (c == long.class) return Long.class;
		if (c == float.class) return Float.class;
		if (c == double.class) return Double.class;
		if (c == short.class) return Short.class;
		if (c == byte.class) return Byte.class;
		return Character.class;
	}

	private static boolean fits(Class<?>[] params, Object[] args) {
		if (params.length != args.length)
			return false;
		for (int i = 0; i < params.length; i++)
			if (args[i] != null ? !boxed(params[i]).isInstance(args[i]) : params[i].isPrimitive())
				return false;
		return true;
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : getObject().getClass().getMethods())
			if (m.getName().equals(method) && fits(m.getParameterTypes(), a))
				return m.invoke(getObject(), a);
		throw new NoSuchMethodException(method);
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Constructor<?> c : Class.forName(className).getConstructors())
			if (fits(c.getParameterTypes(), a)) {
				setObject(c.newInstance(a));
				return this;
			}
		throw new NoSuchMethodException(className);
	}
}
