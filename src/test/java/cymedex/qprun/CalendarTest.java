/*
 * Robolectric tests of the calendar screen. Before each test, main is started in a fresh process
 * under a Spanish default locale, with a fixed race date and a 5K pace range. entries reads both
 * text lines of every list row. checkPlan sets the distance and week statics, starts calendar, and
 * checks the row count, the week dates, and a pace on every week but the race week.
 */
package cymedex.qprun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 11: the plan's weeks dated back from the race date, with the 5K paces. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private static final LocalDate RACE = LocalDate.of(2025, 6, 15);

    @Before
    public void startMenu() throws Exception {
        Locale.setDefault(new Locale("es"));
        Robo.newProcess();
        Robo.start(main.class);
        main._dia_carrera_ref5k = "15/06/2025";
        main._series_5kmin = "04:44";
        main._series_5kmax = "04:54";
    }

    /** The two lines of each entry, as the list shows them. */
    static List<String[]> entries(calendar c) {
        ListView lv = c._listview1.getObject();
        ListAdapter ad = lv.getAdapter();
        List<String[]> out = new ArrayList<>();
        for (int i = 0; i < ad.getCount(); i++)
            out.add(Robo.texts(ad.getView(i, null, lv)).toArray(new String[0]));
        return out;
    }

    private static void checkPlan(int distance, int weeksIndex, int weeks) {
        main._distancia_ref5k = distance;
        main._nbsemanas_ref5k = weeksIndex;
        calendar c = Robo.start(calendar.class);
        List<String[]> e = entries(c);
        assertEquals(weeks, e.size());
        // The first week starts weeks × 7 − 1 days before the race. With 12 weeks that is 83 days
        // back, so week 12 is dated 6 days before the race and race day is its seventh day.
        LocalDate first = RACE.minusDays(weeks * 7 - 1);
        for (int i = 0; i < weeks; i++) {
            String date = first.plusDays(7 * i).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            assertTrue(e.get(i)[0] + " is not dated " + date, e.get(i)[0].startsWith("Semana") && e.get(i)[0].contains(date));
            String[] sessions = e.get(i)[1].split("\n");
            // The race week is exempt through the ||, so its sessions are never indexed at [2].
            assertTrue(e.get(i)[1], i == weeks - 1 || sessions[2].trim().matches(".*\\(\\d\\d:\\d\\d\\)"));
        }
        assertTrue(e.get(0)[0].matches("Semana +1 .*"));
        assertTrue(e.get(0)[1].contains("(04:44)") || e.get(0)[1].contains("(04:54)"));
        assertTrue(e.get(weeks - 1)[1].contains("CARRERA"));
    }

    @Test
    public void weeksAreDatedBackFromTheRace() {
        // Week index 0 gives 12 weeks for distances 0 and 2, and index 1 gives 16 weeks.
        checkPlan(0, 0, 12);
        checkPlan(1, 1, 16);
        checkPlan(2, 0, 12);
    }

    @Test
    public void enviarShowsTheEvoOnlyMessageAndMenuCloses() {
        calendar c = Robo.start(calendar.class);
        Robo.find(c, "Enviar Calendario").performClick();
        Robo.idle(10);
        assertEquals("Unicamente versión EVO+", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Robo.menu(c);
        assertTrue(c.isFinishing());
    }
}
