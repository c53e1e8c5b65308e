/*
 * Checks the static clock-string formatters and parsers of TimeUtils against fixed values, one
 * call per assertion.
 */
package rs.rowe.utility.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clock strings that the recording and results screens show, and the typed times they read back. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void formatsDurationsInTheShortestLayout() {
        assertEquals("0:45", TimeUtils.secondsToHHMMSSAdaptive(45f));
        // 75 s is 1 min 15 s; the minutes stay unpadded while the seconds take two digits.
        assertEquals("1:15", TimeUtils.secondsToHHMMSSAdaptive(75f));
        // 3725 s is 1 h 2 min 5 s, so an hour field appears and the minutes gain padding.
        assertEquals("1:02:05", TimeUtils.secondsToHHMMSSAdaptive(3725f));
        assertEquals("1:02.5", TimeUtils.secondsToHHMMSSmsecAdaptive(62.5f));
    }

    @Test
    public void readsTypedTimesBackToSeconds() {
        assertEquals(3723, TimeUtils.HHMMSStoSeconds("01:02:03"));
        // An empty string reads as 0 rather than throwing.
        assertEquals(0, TimeUtils.HHMMSStoSeconds(""));
        assertEquals(62.5f, TimeUtils.HHMMSSsToSeconds("00:01:02.5"), 0.001f);
        assertEquals(5400, TimeUtils.HMMtoSeconds("1:30"));
    }
}
