/*
 * Checks the 5K screen in Spanish. Two wheels set a 22:30 reference time, and Calcular stores the
 * per-km pace and the FIRST pace ranges in main. Menu saves them, and after a fresh process the
 * wheels and the calendar screen show the reloaded values.
 */
package cymedex.qprun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6: the 5K reference time, the FIRST paces, and the calendar that prints them. */
@RunWith(RobolectricTestRunner.class)
public class FirstTest {
    @Before
    public void startMenu() throws Exception {
        Locale.setDefault(new Locale("es"));
        Robo.newProcess();
        Robo.start(main.class);
    }

    @Test
    public void calcularGivesTheFirstPacesAndMenuKeepsThemForTheCalendar() throws Exception {
        first f = Robo.start(first.class);
        CooperTest.roll(f._wvmin, 21);
        CooperTest.roll(f._wvsec, 30);
        Robo.find(f, "Calcular").performClick();
        assertEquals("22:30", main._tiempo_ref5k);
        assertEquals(270, main._ritmo_ref5kseg);
        // 22:30 is 1350 s over 5 km, which is 270 s per km.
        assertEquals("04:30", main._ritmo_ref5k);
        // Each range is the reference pace shifted by fixed seconds: series 254 and 264 s (-16,
        // -6), tempo 279 and 298 s (+9, +28), TL 307 and 317 s (+37, +47).
        assertEquals("04:14", main._series_5kmin);
        assertEquals("04:24", main._series_5kmax);
        assertEquals("04:39", main._tempo_5kmin);
        assertEquals("04:58", main._tempo_5kmax);
        assertEquals("05:07", main._tl_5kmin);
        assertEquals("05:17", main._tl_5kmax);
        List<String> texts = Robo.texts(f);
        assertTrue(texts.toString(), texts.contains("Series: 04:14 - 04:24") && texts.contains("TL: 05:07 - 05:17"));
        Robo.menu(f);
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("04:30", p.getString("ritmo_ref5k", null));
        assertEquals("04:58", p.getString("tempo_5kMax", null));
        Robo.newProcess();
        // Clearing the series pace makes the calendar depend on what main reloads from the
        // preferences, not on the value left behind by Calcular.
        main._series_5kmin = "";
        Robo.start(main.class);
        first again = Robo.start(first.class);
        assertEquals("22", again._wvmin._readwheel());
        assertEquals("30", again._wvsec._readwheel());
        List<String[]> weeks = CalendarTest.entries(Robo.start(calendar.class));
        // Either end of the series range, in brackets in the first week's second column, passes.
        assertTrue(weeks.get(0)[1], weeks.get(0)[1].contains("(04:14)") || weeks.get(0)[1].contains("(04:24)"));
    }
}
