// Stand-in for the Basic-for-Android runtime library's DateUtils module: the code only runs its
// process globals, which it has none of here.
package b4a.example;

public class dateutils {
	public static String _process_globals() throws Exception {
		return "";
	}
}
