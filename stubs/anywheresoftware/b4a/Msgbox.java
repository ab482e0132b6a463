// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): the message boxes that
// are shown, and the wait on the main thread that modal dialogs need.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> shown = new ArrayList<Dialog>();

	public static void show(Dialog dialog) {
		shown.add(dialog);
		dialog.show();
	}

	/** Dismisses the message boxes still open (an activity is pausing). */
	public static void dismiss(boolean onlyDialogs) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(shown))
			if (d.isShowing())
				d.dismiss();
		shown.clear();
	}

	public interface Done {
		boolean done();
	}

	/** Takes and dispatches the main queue's messages until the condition holds. */
	public static void runMessagesUntil(Done condition) {
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			while (!condition.done()) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					return;
				msg.getTarget().dispatchMessage(msg);
				recycle.invoke(msg);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Shows a dialog and returns when it is dismissed: the modal dialogs of the runtime. */
	public static void showAndWait(Dialog dialog) {
		final boolean[] closed = {false};
		dialog.setOnDismissListener(d -> closed[0] = true);
		show(dialog);
		runMessagesUntil(() -> closed[0]);
	}
}
