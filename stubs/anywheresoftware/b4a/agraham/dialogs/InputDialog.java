// Stand-in for the Basic-for-Android runtime library (the Dialogs library): a modal date dialog.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
	public static class DateDialog {
		private int year, month, dayOfMonth;

		public int getYear() { return year; }
		public void setYear(int year) { this.year = year; }
		/** 1 to 12. */
		public int getMonth() { return month; }
		public void setMonth(int month) { this.month = month; }
		public int getDayOfMonth() { return dayOfMonth; }
		public void setDayOfMonth(int dayOfMonth) { this.dayOfMonth = dayOfMonth; }

		/** Shows a date picker and waits for a button; returns the DialogResponse of the one pressed. */
		public int Show(String title, String message, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			final DatePicker picker = new DatePicker(ba.context);
			picker.updateDate(year, month - 1, dayOfMonth);
			final int[] answer = {DialogResponse.CANCEL};
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(picker);
			if (icon != null)
				b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
			if (positive.length() > 0)
				b.setPositiveButton(positive, (d, which) -> answer[0] = which);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, (d, which) -> answer[0] = which);
			if (negative.length() > 0)
				b.setNegativeButton(negative, (d, which) -> answer[0] = which);
			Msgbox.showAndWait(b.create());
			if (answer[0] == DialogResponse.POSITIVE) {
				year = picker.getYear();
				month = picker.getMonth() + 1;
				dayOfMonth = picker.getDayOfMonth();
			}
			return answer[0];
		}
	}
}
