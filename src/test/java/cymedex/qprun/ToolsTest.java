/*
 * Checks tools' conversions between "mm:ss" text, seconds and "hh:mm:ss".
 */
package cymedex.qprun;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** tools' time helpers that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    @Test
    public void timeHelpers() throws Exception {
        assertEquals(330, tools._mstosec(null, "05:30"));
        // 3725 s is 1 h 2 min 5 s; flag 1 keeps the hours and 0 drops them.
        assertEquals("01:02:05", tools._intsec_to_hhminsec(null, 3725, 1));
        assertEquals("02:05", tools._intsec_to_hhminsec(null, 3725, 0));
        // 300 s minus 16 s is 284 s, shown as 04:44.
        assertEquals("04:44", tools._add_interval_tiempo(null, "05:00", -16));
    }
}
