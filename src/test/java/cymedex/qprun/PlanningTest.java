/*
 * Opens planificacion in Spanish straight after main, so main's statics hold defaults or saved
 * values. A tap on a button stores its index in a main static and sets its background to
 * main._color_select, and the others to _color_noselect. The date field opens a dialog with a
 * DatePicker: OK stores the chosen date and Cancel leaves it alone. Menu writes the plan to the
 * default preferences as strings, and a fresh main reads them back.
 */
package cymedex.qprun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 10: the plan settings, started directly behind the EVO check after main has run. */
@RunWith(RobolectricTestRunner.class)
public class PlanningTest {
    private planificacion plan;

    @Before
    public void start() throws Exception {
        Locale.setDefault(new Locale("es"));
        Robo.newProcess();
        Robo.start(main.class);
        plan = Robo.start(planificacion.class);
    }

    private int color(String button) {
        // getColor returns a ColorStateList, whose default colour is the plain fill.
        return ((GradientDrawable) Robo.find(plan, button).getBackground()).getColor().getDefaultColor();
    }

    /**
     * Depth-first search that returns the first DatePicker in the tree, or null.
     */
    private static DatePicker picker(View v) {
        if (v instanceof DatePicker)
            return (DatePicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker p = picker(((ViewGroup) v).getChildAt(i));
                if (p != null)
                    return p;
            }
        return null;
    }

    /** Answers the date dialog that the next click opens (it waits for its answer). */
    private static void answerDateDialog(int button, int year, int month, int day) {
        // The task is posted before the click because the click does not return until the dialog
        // is answered; the posted task runs while it waits.
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            try {
                // Callers pass months 1 to 12, while DatePicker counts months from 0.
                picker(d.getWindow().getDecorView()).updateDate(year, month - 1, day);
                d.getButton(button).performClick();
            } catch (RuntimeException e) {
                // Dismissing ends the wait, so a failure surfaces as this exception instead of a
                // hung test.
                d.dismiss();
                throw e;
            }
        });
    }

    @Test
    public void tapStoresItsIndexAndHighlightsIt() {
        // Marat. starts selected, matching the default distance index 2 that StartTest checks.
        assertEquals(main._color_select, color("Marat."));
        Robo.find(plan, "10Km").performClick();
        assertEquals(0, main._distancia_ref5k);
        assertEquals(main._color_select, color("10Km"));
        assertEquals(main._color_noselect, color("Marat."));
        // Robo.find takes the last view with the given text, so where a label repeats, the click
        // lands on the last one in the tree.
        Robo.find(plan, "12").performClick();
        assertEquals(0, main._nbsemanas_ref5k);
        Robo.find(plan, "X").performClick();
        assertEquals(2, main._dia_ritmo_ref5k);
    }

    @Test
    public void dateDialogOkSetsTheDateAndCancelKeepsIt() {
        TextView date = Robo.find(plan, "01/01/2020");
        answerDateDialog(AlertDialog.BUTTON_POSITIVE, 2027, 5, 9);
        date.performClick();
        // The text is written day first, with no leading zeros.
        assertEquals("9/5/2027", date.getText().toString());
        assertEquals("9/5/2027", main._dia_carrera_ref5k);
        answerDateDialog(AlertDialog.BUTTON_NEGATIVE, 2030, 1, 1);
        date.performClick();
        assertEquals("9/5/2027", date.getText().toString());
        assertEquals("9/5/2027", main._dia_carrera_ref5k);
    }

    @Test
    public void menuSavesThePlanForTheNextStart() throws Exception {
        Robo.find(plan, "1/2M.").performClick();
        Robo.find(plan, "12").performClick();
        Robo.find(plan, "D").performClick();
        // Set directly in main, since the dialog path is covered by the test above.
        main._dia_carrera_ref5k = "9/5/2027";
        Robo.menu(plan);
        assertTrue(plan.isFinishing());
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("1", p.getString("distancia_ref5k", null));
        assertEquals("0", p.getString("nbsemanas_ref5k", null));
        assertEquals("9/5/2027", p.getString("dia_carrera_ref5k", null));
        assertEquals("1", p.getString("dia_tl_ref5k", null));
        Robo.newProcess();
        // A wrong value goes in first, so the 1 read back can only come from the preferences.
        main._distancia_ref5k = 9;
        Robo.start(main.class);
        assertEquals(1, main._distancia_ref5k);
        assertEquals(0, main._nbsemanas_ref5k);
        assertEquals("9/5/2027", main._dia_carrera_ref5k);
    }
}
