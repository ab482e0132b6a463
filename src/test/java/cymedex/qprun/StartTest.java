/*
 * Each test starts a fresh process through Robo.newProcess. The first start writes default values
 * to the default preferences, fills main's statics, shows the menu in the device language and lays
 * a splash panel over the screen that is gone after a second. A sliding splash must report
 * completion exactly once to the module object it is given. Values already in the store survive a
 * restart instead of being reset.
 */
package cymedex.qprun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import adr.splashfadelibrary.splashfade;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the start, its defaults, the menu and the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void newProcess() throws Exception {
        Robo.newProcess();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The splash panel is the last view added to the activity's layout while it shows. */
    private static boolean splashShown(main a) {
        ViewGroup layout = a.layout;
        // Two children with a background on the second mean the splash still lies over the
        // content.
        return layout.getChildCount() == 2 && layout.getChildAt(1).getBackground() != null;
    }

    @Test
    public void firstStartWritesDefaultsShowsMenuAndFadesSplash() {
        Locale.setDefault(Locale.ENGLISH);
        main a = Robo.start(main.class);
        SharedPreferences p = prefs();
        assertEquals("1000", p.getString("Distancia", null));
        assertEquals("25:00", p.getString("ritmo_ref5k", null));
        assertEquals("2", p.getString("distancia_ref5k", null));
        assertEquals("01/01/2020", p.getString("dia_carrera_ref5k", null));
        assertEquals("27", p.getString("wheel_Fmin", null));
        assertEquals("33", p.getString("wheel_Fsec", null));
        assertEquals("22", p.getString("wheel_cooper", null));
        assertEquals("1000", main._distancia_cooper);
        assertEquals(2, main._distancia_ref5k);
        assertEquals("01/01/2020", main._dia_carrera_ref5k);
        assertEquals("06:00", main._ritmo_cooper);
        List<String> texts = Robo.texts(a);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("COOPER", "Pace Interval", "Time race", "5K", "Planning", "Scheduler")));
        assertTrue(splashShown(a));
        // One second covers the whole show and fade.
        Robo.idle(1000);
        assertFalse(splashShown(a));
    }

    @Test
    public void slidingSplashCompletesOnce() throws Exception {
        Robo.start(main.class);
        // An array lets the anonymous class change the count.
        int[] completed = {0};
        Object module = new Object() {
            public void _splash_complete() {
                completed[0]++;
            }
        };
        // The anonymous object is passed as the module, so the completion reaches its
        // _splash_complete.
        new splashfade()._initialize(main.mostCurrent.activityBA, main.mostCurrent._activity, module, "splash.png", Gravity.FILL, 100, 2, "L", false);
        Robo.idle(1000);
        // Exactly one call after a second: neither zero nor more.
        assertEquals(1, completed[0]);
    }

    @Test
    public void storeThatHoldsEveryKeyKeepsItsValues() throws Exception {
        Robo.start(main.class);
        // commit writes synchronously, so the values are stored before the restart.
        prefs().edit().putString("Distancia", "3000").putString("Ritmo_cooper", "04:00").putString("distancia_ref5k", "0").commit();
        Robo.newProcess();
        Robo.start(main.class);
        assertEquals("3000", prefs().getString("Distancia", null));
        assertEquals("04:00", main._ritmo_cooper);
        // The edited values read back show that a store already holding every key is not
        // overwritten with defaults.
        assertEquals(0, main._distancia_ref5k);
    }

    @Test
    public void spanishDeviceShowsSpanishMenu() {
        Locale.setDefault(new Locale("es"));
        List<String> texts = Robo.texts(Robo.start(main.class));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("COOPER", "Ritmo de series", "Tiempos de carrera", "5K", "Planning", "Calendario")));
    }
}
