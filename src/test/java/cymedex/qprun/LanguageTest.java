/*
 * Checks how the language is chosen from the device locale, and checks tools._traducir, which
 * looks up a Spanish source text and returns it in the requested language.
 */
package cymedex.qprun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language rule: es, Catalan, fr, anything else English; an unknown text "--TR--". */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Test
    public void catalanDeviceGetsTheCatalanMenu() throws Exception {
        // Catalan is picked from the language part of the locale; the ES country does not turn it
        // into Spanish.
        Locale.setDefault(new Locale("ca", "ES"));
        Robo.newProcess();
        List<String> texts = Robo.texts(Robo.start(main.class));
        assertEquals("cat", main._idioma_app);
        assertTrue(texts.toString(), texts.contains("Ritme de series") && texts.contains("Calendari"));
    }

    @Test
    public void eachLanguageReadsItsOwnColumn() throws Exception {
        assertEquals("Tiempos de carrera", tools._traducir(null, "es", "Tiempos de carrera"));
        assertEquals("Temps de cursa", tools._traducir(null, "cat", "Tiempos de carrera"));
        assertEquals("Temps de Course", tools._traducir(null, "fr", "Tiempos de carrera"));
        // "de" is none of the handled languages, so the English text comes back.
        assertEquals("Time race", tools._traducir(null, "de", "Tiempos de carrera"));
        // The keys are the Spanish texts, so English output still needs a Spanish key.
        assertEquals("Calculate", tools._traducir(null, "en", "Calcular"));
        assertEquals("--TR--", tools._traducir(null, "es", "Nada"));
        Locale.setDefault(new Locale("fr"));
        assertEquals("fr", tools._getdefaultlanguage(null));
    }
}
