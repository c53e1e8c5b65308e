/*
 * Checks the logbook words that EIntervalType.valueToLogbookString gives for two undefined
 * interval types.
 */
package rs.rowe.coremodels.model.domain.recording.device.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The logbook words of the monitor's interval types. */
public class EIntervalTypeTest {

    @Test
    public void anUndefinedRestIntervalIsLoggedLikeARestNotADistance() {
        // The distance-rest-undefined type is logged as a distance, while rest-undefined takes
        // whatever word plain rest gets.
        assertEquals("distance", EIntervalType.valueToLogbookString(EIntervalType.INTERVALTYPE_DISTANCERESTUNDEFINED));
        assertEquals(EIntervalType.valueToLogbookString(EIntervalType.INTERVALTYPE_REST),
                EIntervalType.valueToLogbookString(EIntervalType.INTERVALTYPE_RESTUNDEFINED));
    }
}
