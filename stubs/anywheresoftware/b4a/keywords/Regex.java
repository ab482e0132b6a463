// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): Regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
	public String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}
}
