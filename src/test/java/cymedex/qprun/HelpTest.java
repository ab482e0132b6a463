/*
 * Checks, in Spanish, that the menu's header opens ayuda on the bundled QPRun.html page named
 * through main. It also checks that Planning opens the onlyevo notice while main._evo_version is
 * false.
 */
package cymedex.qprun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import java.io.InputStream;
import java.util.Locale;
import java.util.Scanner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7 and 8: the help page that main names, and the EVO-only notice. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private main menu;

    @Before
    public void startMenu() throws Exception {
        Locale.setDefault(new Locale("es"));
        Robo.newProcess();
        menu = Robo.start(main.class);
    }

    @Test
    public void headerOpensTheHelpPageThatMainNamed() throws Exception {
        ((ViewGroup) menu._scvmain.getPanel().getObject()).getChildAt(0).performClick();
        ayuda help = (ayuda) Robo.startNext(menu, ayuda.class);
        // Robolectric's WebView shadow records the loaded URL instead of rendering it.
        String url = shadowOf(help._webview1.getObject()).getLastLoadedUrl();
        assertEquals("file:///android_asset/QPRun.html", url);
        // The page is read from the app's assets, so its content is checked as well as its
        // address.
        try (InputStream in = help.getAssets().open("QPRun.html")) {
            // The "\A" delimiter makes the whole stream a single token.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page.contains("Tiempos de carrera") && page.contains("Calendario"));
        }
    }

    @Test
    public void planningOpensTheEvoOnlyNotice() {
        Robo.find(menu, "Planning").performClick();
        Activity notice = Robo.startNext(menu, onlyevo.class);
        assertTrue(Robo.texts(notice).contains("Unicamente versión EVO+"));
        assertEquals(false, main._evo_version);
    }
}
