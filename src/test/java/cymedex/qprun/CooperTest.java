/*
 * Drives the Cooper screen: Calculate turns the distance on wheel _wv1 into main's shared
 * distance, speed and pace, Menu writes them to the default preferences, and a fresh process reads
 * them back into main and the wheel. The series and tiempos screens are checked against a pace set
 * directly in main._ritmo_cooper, and the wheel's set, read, clamp and snap rules are checked on
 * their own. Each test starts from startMenu, so main's statics hold loaded values before any
 * other screen opens.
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

/** Jobs 3 to 5: the Cooper test, and the interval paces and race times at its pace. */
@RunWith(RobolectricTestRunner.class)
public class CooperTest {
    /**
     * The English locale makes the screens show "Calculate" and "Km/h".
     */
    @Before
    public void startMenu() throws Exception {
        Locale.setDefault(Locale.ENGLISH);
        Robo.newProcess();
        Robo.start(main.class);
    }

    /** Rolls the wheel as a finger would, so that the real value of this index stands in the middle row. */
    static void roll(wheel w, int index) {
        // The extra third of a step stays under the half step at which the wheel snaps to the next
        // row; below, 5.4 steps reads 1400 and 5.6 reads 1500.
        w._sv.getObject().scrollTo(0, (index + 1) * w._wwheelstep + w._wwheelstep / 3);
        Robo.idle(600);
    }

    @Test
    public void calcularGivesSpeedAndPaceAndMenuKeepsThem() throws Exception {
        cooper c = Robo.start(cooper.class);
        Robo.find(c, "Calculate").performClick();
        assertEquals("3100", main._distancia_cooper);
        // 3100 m in the 12 minutes of the test is 15.5 km/h, and 60 / 15.5 = 3.87 minutes per km,
        // shown as 03:52.
        assertEquals(15.5, main._kmh_cooper, 0);
        assertEquals("03:52", main._ritmo_cooper);
        roll(c._wv1, 20);
        Robo.find(c, "Calculate").performClick();
        assertEquals("3000", main._distancia_cooper);
        // At 3000 m the speed is 15 km/h, exactly 4 minutes per km.
        assertEquals("04:00", main._ritmo_cooper);
        List<String> texts = Robo.texts(c);
        assertTrue(texts.toString(), texts.contains("15 Km/h") && texts.contains("Pace: 04:00 min/Km"));
        Robo.menu(c);
        assertTrue(c.isFinishing());
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("3000", p.getString("Distancia", null));
        assertEquals("15", p.getString("Km_cooper", null));
        assertEquals("04:00", p.getString("Ritmo_cooper", null));
        // The new process must rebuild the pace and the wheel position from the saved preferences
        // alone.
        Robo.newProcess();
        Robo.start(main.class);
        assertEquals("04:00", main._ritmo_cooper);
        assertEquals("3000", Robo.start(cooper.class)._wv1._readwheel());
    }

    @Test
    public void seriesShowsEachIntervalAtTheCooperPace() {
        main._ritmo_cooper = "04:00";
        List<String> texts = Robo.texts(Robo.start(series.class));
        // At 240 s per km the rows run from 200 m in 48 s up to 2000 m in 480 s (08:00).
        for (String t : new String[] {"Pace intervals: 04:00", "00:48", "01:36", "03:12", "04:00", "06:24", "08:00"})
            assertTrue(t + " in " + texts, texts.contains(t));
    }

    @Test
    public void tiemposShowsEachRaceAtTheCooperPace() {
        main._ritmo_cooper = "04:00";
        List<String> texts = Robo.texts(Robo.start(tiempos.class));
        // 21.0975 km at 240 s/km is 5063.4 s, shown as 01:24:23, and 42.195 km is 10126.8 s, shown
        // as 02:48:46, so fractions of a second are dropped.
        for (String t : new String[] {"Pace Race: 04:00", "00:20:00", "00:40:00", "1/2 Marathon", "01:24:23", "02:48:46"})
            assertTrue(t + " in " + texts, texts.contains(t));
    }

    @Test
    public void wheelSetsReadsClampsAndSnaps() throws Exception {
        wheel w = Robo.start(cooper.class)._wv1;
        int step = w._wwheelstep;
        w._setbyindex(1);
        assertEquals("1000", w._readwheel());
        assertEquals(1, w._readindex());
        w._setbyindex(31);
        assertEquals("4000", w._readwheel());
        w._setbyvalue("3000");
        assertEquals("3000", w._readwheel());
        // Offsets past either end clamp to the first or last value, 1000 or 4000.
        w._sv_scrollchanged(100 * step);
        assertEquals("4000", w._readwheel());
        w._sv_scrollchanged(0);
        assertEquals("1000", w._readwheel());
        w._sv_scrollchanged(5 * step + step * 4 / 10);
        assertEquals("1400", w._readwheel());
        w._sv_scrollchanged(5 * step + step * 6 / 10);
        assertEquals("1500", w._readwheel());
    }
}
