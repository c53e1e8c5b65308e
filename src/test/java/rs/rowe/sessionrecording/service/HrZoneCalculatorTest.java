package rs.rowe.sessionrecording.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneValues;
import rs.rowe.coremodels.model.realm.user.HrZone;

/**
 * The heart rate zone card of a recording: every second of a session is credited to the zone the
 * heart rate is in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HrZoneCalculatorTest {

    private static List<HrZone> zones(float... percentages) {
        List<HrZone> zones = new ArrayList<>();
        for (float percentage : percentages) {
            HrZone zone = new HrZone();
            zone.setPercentage(percentage);
            zones.add(zone);
        }
        return zones;
    }

    private static void seconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void eachSecondGoesToTheHighestZoneTheHeartRateIsAbove() {
        HrZoneCalculator calculator = new HrZoneCalculator();
        calculator.setZones(zones(50, 60, 70, 80, 90), 200);
        // 150 is above 70 % of 200 (140) but not above 80 % (160).
        calculator.setCurrentHr(150.9f);
        calculator.startRecording();
        seconds(2);

        HrZoneValues values = calculator.getZoneValues();
        assertEquals(2, values.getCurrentZoneNumber());
        assertEquals(150, values.getCurrentHr());
        assertEquals(100f, values.getZonePercentage(2), 0.01f);

        // Exactly 50 % of the maximum is not above the first threshold: no zone.
        calculator.setCurrentHr(100f);
        seconds(1);

        assertEquals(5, values.getCurrentZoneNumber());
        assertEquals(200f / 3, values.getZonePercentage(2), 0.01f);
        assertEquals(100f / 3, values.getZonePercentage(5), 0.01f);

        calculator.onDestroy();
        seconds(3);
        assertEquals(100f / 3, values.getZonePercentage(5), 0.01f);
    }

    @Test
    public void theFirstZonesAndMaximumHeartRateStayForTheSession() {
        HrZoneCalculator calculator = new HrZoneCalculator();
        calculator.setZones(zones(50, 60, 70, 80, 90), 200);
        calculator.setZones(zones(10, 20, 30, 40, 50), 100);
        // Above 60 % of 200 (120); with the second zones it would be above all of them.
        calculator.setCurrentHr(130f);
        calculator.startRecording();
        seconds(1);

        assertEquals(1, calculator.getZoneValues().getCurrentZoneNumber());
        assertEquals(100f, calculator.getZoneValues().getZonePercentage(1), 0.01f);
    }
}
