package cymedex.qprun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Starts the app's activities under Robolectric and reads their screens. */
final class Robo {
    private Robo() {
    }

    /** A new process: statics that Robolectric keeps between tests go back to their first values. */
    static void newProcess() throws Exception {
        // Both flags go back so the next main start takes its first-start path and reloads the
        // store; the second field is private, so it is set through reflection.
        main.isFirst = true;
        java.lang.reflect.Field f = main.class.getDeclaredField("processGlobalsRun");
        f.setAccessible(true);
        f.setBoolean(null, false);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the activity and lets its deferred creation run. */
    static <T extends Activity> T start(Class<T> cls) {
        T a = Robolectric.buildActivity(cls).setup().get();
        // 50 ms lets the creation work that the activity posts run before the caller looks at it.
        idle(50);
        return a;
    }

    /** Starts the activity that the given one asked for, checking its class. */
    static Activity startNext(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each start is checked once; it
        // gives null when nothing was started.
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getName() + ", started " + i);
        // Built from the recorded intent so that its extras reach the new activity.
        Activity a = Robolectric.buildActivity(expected, i).setup().get();
        idle(50);
        return a;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The last view (the one on top) whose text is the given one. */
    static TextView find(View v, String text) {
        // Later children replace earlier matches, so when two views show the text, the one drawn
        // on top is returned.
        TextView found = null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            found = (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null)
                    found = t;
            }
        return found;
    }

    static TextView find(Activity a, String text) {
        TextView t = find(a.getWindow().getDecorView(), text);
        if (t == null)
            throw new AssertionError("no view shows " + text + " in " + texts(a));
        return t;
    }

    /** Clicks the Menu label of the activity's option bar. */
    static void menu(Activity a) {
        find(a, "Menu").performClick();
        // Lets the work posted by the click, such as finishing, run.
        idle(10);
    }
}
