// Stand-in for the Basic-for-Android runtime library (the Reflection library): methods and fields
// reached by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "java.lang.boolean": return boolean.class;
			case "java.lang.int": return int.class;
			case "java.lang.long": return long.class;
			case "java.lang.float": return float.class;
			case "java.lang.double": return double.class;
			default: return Class.forName(name);
		}
	}

	private static Object value(String text, Class<?> type) {
		if (type == boolean.class) return Boolean.parseBoolean(text);
		if (type == int.class) return Integer.parseInt(text);
		if (type == long.class) return Long.parseLong(text);
		if (type == float.class) return Float.parseFloat(text);
		if (type == double.class) return Double.parseDouble(text);
		return text;
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < classes.length; i++)
			classes[i] = type(types[i]);
		return Class.forName(className).getMethod(method, classes).invoke(null, args == null ? new Object[0] : args);
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** One argument, given as text and converted to the named type. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> t = type(type);
		Method m = Target.getClass().getMethod(method, t);
		return m.invoke(Target, value(arg, t));
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}
}
