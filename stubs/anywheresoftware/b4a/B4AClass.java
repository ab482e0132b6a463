// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): the base of class modules.
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
