// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): DateTime. Ticks are
// milliseconds since the epoch, read in the device's time zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

	public void setDateFormat(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	public long DateParse(String date) throws ParseException {
		return dateFormat.parse(date).getTime();
	}

	public String Date(long ticks) {
		return dateFormat.format(new java.util.Date(ticks));
	}

	public long getNow() {
		return System.currentTimeMillis();
	}

	private static Calendar at(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c;
	}

	public long Add(long ticks, int years, int months, int days) {
		Calendar c = at(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}

	public int GetYear(long ticks) {
		return at(ticks).get(Calendar.YEAR);
	}

	/** 1 to 12. */
	public int GetMonth(long ticks) {
		return at(ticks).get(Calendar.MONTH) + 1;
	}

	public int GetDayOfMonth(long ticks) {
		return at(ticks).get(Calendar.DAY_OF_MONTH);
	}
}
