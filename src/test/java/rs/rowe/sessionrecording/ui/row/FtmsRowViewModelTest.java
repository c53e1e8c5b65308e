/*
 * Drives the rower view model the way the running app feeds it: events are sent on the shared
 * RxBus, the main looper is then let run, and the LiveData it exposes is checked. setUp builds a
 * fresh view model over real resources before each test. sample builds one rower frame with fixed
 * values, so the formatting of every card can be checked against known numbers.
 */
package rs.rowe.sessionrecording.ui.row;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.michaelflisar.rxbus2.RxBus;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.model.domain.recording.cards.HeaderDataModel;
import rs.rowe.coremodels.model.domain.recording.cards.ResultTableModel;
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsRowerData;
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneCardModel;
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneValues;
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;
import rs.rowe.sessionrecording.R;

/**
 * The live result cards of a session on an FTMS rower: each sample from the machine, each heart
 * rate strap reading and each heart rate zone update turns into the text and colours on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FtmsRowViewModelTest {
    /**
     * Kept so the expected colours can be resolved from the same resources the view model's
     * ResourceProvider uses.
     */
    private Application context;
    private FtmsRowViewModel viewModel;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        viewModel = new FtmsRowViewModel(new ResourceProvider(context));
    }

    /**
     * Idling the main looper runs any work posted there while the event is handled, so the
     * LiveData values are in place before the assertions read them.
     */
    private static void deliver(Object event) {
        RxBus.get().send(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the heart rate changes between calls, so a second sample shows which heart rate source
     * the card keeps.
     */
    private static FtmsRowerData sample(int heartRate) {
        FtmsRowerData data = new FtmsRowerData();
        data.setPace(125f);
        data.setAvePace(130.4f);
        data.setHeartRate(heartRate);
        data.setStrokeCount(212);
        data.setStrokeRate(24);
        data.setDistance(1234);
        data.setElapsedTime(3725);
        return data;
    }

    @Test
    public void aRowerSampleFillsTheCardsAndTheStrapOverridesItsHeartRate() {
        deliver(sample(150));

        ResultTableModel table = viewModel.getResultTableModel().getValue();
        // Paces are seconds per 500 m, shown as minutes and seconds: 125 gives 2:05 and 130.4
        // gives 2:10.
        assertEquals("2:05", table.getCard1().getText());
        assertEquals("/500m", table.getCard1().getUnit());
        assertEquals("2:10", table.getCard2().getText());
        assertEquals("150", table.getCard3().getText());
        assertEquals("212", table.getCard4().getText());
        assertEquals("24", table.getCard5().getText());
        HeaderDataModel header = viewModel.getHeaderDataModel().getValue();
        assertEquals("1234", header.getDistance().getText());
        // An elapsed time of 3725 s is 1 h, 2 min and 5 s.
        assertEquals("1:02:05", header.getTime().getText());

        deliver(new HeartRateValueModel(162, 0, new ArrayList<>()));
        assertEquals("162", viewModel.getResultTableModel().getValue().getCard3().getText());
        // Later samples keep the strap's value instead of the machine's.
        deliver(sample(140));
        assertEquals("162", viewModel.getResultTableModel().getValue().getCard3().getText());
    }

    @Test
    public void theHeartRateCardTakesTheColoursOfTheCurrentZone() {
        HrZoneCardModel empty = viewModel.getHrZoneCardModel().getValue();
        assertEquals("-", empty.getHr());
        assertEquals(ContextCompat.getColor(context, R.color.new_hr_zone_no_zone), empty.getBackgroundColor());

        HrZoneValues values = new HrZoneValues();
        // Times are in milliseconds per zero-based zone index, and index 2 is labelled "Zone 3"
        // below. Shares come from the 4000 ms total: 3000 ms gives 75 % and 1000 ms gives 25 %.
        values.addToZone(0, 1000L);
        values.addToZone(2, 3000L);
        values.setCurrentHr(151);
        deliver(values);

        HrZoneCardModel card = viewModel.getHrZoneCardModel().getValue();
        assertEquals("151", card.getHr());
        assertEquals(ContextCompat.getColor(context, R.color.new_hr_zone3), card.getBackgroundColor());
        assertEquals(ContextCompat.getColor(context, R.color.zone3_heart_icon_tint), card.getHrIconTint());
        assertEquals("Zone 3", card.getZone3().getName());
        assertEquals(75f, card.getZone3().getPercentage(), 0.01f);
        assertEquals(25f, card.getZone1().getPercentage(), 0.01f);
    }
}
