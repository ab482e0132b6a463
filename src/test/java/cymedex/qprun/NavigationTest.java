/*
 * Walks main's scroll panel. Its first two children are the header and its logo; each sets
 * main._pagina_ayuda to "QPRun" and starts ayuda. Each row from child 2 on opens one screen from
 * the row panel, its label or its icon alike. Every opened screen is closed with Menu, and Back is
 * checked on the tiempos screen.
 */
package cymedex.qprun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: each menu row's panel, label and icon opens its screen; Menu and Back close it. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private main menu;

    @Before
    public void startMenu() throws Exception {
        Robo.newProcess();
        menu = Robo.start(main.class);
        // Lets the start-up work posted to the main looper run before any click.
        Robo.idle(1000);
    }

    private ViewGroup rows() {
        return (ViewGroup) menu._scvmain.getPanel().getObject();
    }

    @Test
    public void eachRowOpensItsScreenAndMenuClosesIt() {
        // the header panel and its logo, then six rows of panel, label and icon
        Class<?>[] screens = {cooper.class, series.class, tiempos.class, first.class, onlyevo.class, onlyevo.class};
        for (View header : new View[] {rows().getChildAt(0), rows().getChildAt(1)}) {
            // The page name is cleared first, so the assertion proves that each click writes it.
            main._pagina_ayuda = "";
            header.performClick();
            assertEquals("QPRun", main._pagina_ayuda);
            // startNext takes the intent off Robolectric's queue, so the next click is checked
            // against its own start.
            Robo.startNext(menu, ayuda.class);
        }
        for (int r = 0; r < screens.length; r++) {
            // The offset of 2 skips the header and the logo.
            ViewGroup row = (ViewGroup) rows().getChildAt(2 + r);
            for (View v : new View[] {row, row.getChildAt(0), row.getChildAt(1)}) {
                v.performClick();
                @SuppressWarnings("unchecked")
                Activity screen = Robo.startNext(menu, (Class<? extends Activity>) screens[r]);
                Robo.menu(screen);
                assertTrue(screens[r].getSimpleName(), screen.isFinishing());
            }
        }
    }

    @Test
    public void backKeyClosesTheScreen() {
        Activity screen = Robo.start(tiempos.class);
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Robo.idle(10);
        assertTrue(screen.isFinishing());
    }
}
