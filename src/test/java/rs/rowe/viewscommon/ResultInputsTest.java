/*
 * Sets float values on each score input and compares the text it shows. It also checks that the
 * text listener hears what the field holds, that setError fills and clears the error line, and
 * that OverallValueInput switches between its time and distance child inputs by piece type. Each
 * value goes in through setValue and comes back through getText.
 */
package rs.rowe.viewscommon;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.viewscommon.inputs.HeartRateInput;
import rs.rowe.viewscommon.inputs.LactateInput;
import rs.rowe.viewscommon.inputs.OverallValueInput;
import rs.rowe.viewscommon.inputs.RateInput;
import rs.rowe.viewscommon.inputs.RepsInput;
import rs.rowe.viewscommon.inputs.SplitInput;
import rs.rowe.viewscommon.inputs.water.BaseInput;
import rs.rowe.viewscommon.inputs.water.DistanceDurationInput;
import rs.rowe.viewscommon.inputs.water.WaterTimeDurationInput;
import rs.rowe.viewscommon.maskededittext.IntegerMaskedEditText;

/**
 * The score inputs of the add-scores screens: each shows a stored value in its own format, tells
 * its listener what the field holds, and marks an error on its box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultInputsTest {

    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void eachInputShowsItsValueInItsOwnFormat() {
        // The default locale is fixed to US so that decimal values format with a point.
        Locale.setDefault(Locale.US);
        assertShown("065", new HeartRateInput(context), 65f);
        // Rate and reps drop the fraction, 7.9 showing as 07 and 12.9 as 12, with rate padded to
        // two digits.
        assertShown("07", new RateInput(context), 7.9f);
        assertShown("12", new RepsInput(context), 12.9f);
        // Lactate pads to two whole digits and two decimals.
        assertShown("02.50", new LactateInput(context), 2.5f);
        assertShown("1:35.5", new SplitInput(context), 95.5f);
        // Distance rounds, 1999.6 showing as 2000.
        assertShown("2000", new DistanceDurationInput(context), 1999.6f);
        // 3723.4 s is 1 h 2 min 3.4 s; the hour keeps no padding.
        assertShown("1:02:03.4", new WaterTimeDurationInput(context), 3723.4f);

        // No value keeps what is there.
        HeartRateInput heartRate = new HeartRateInput(context);
        heartRate.setValue(150f);
        heartRate.setValue(null);
        assertEquals("150", heartRate.getText());
    }

    /**
     * Sets the value and compares the whole shown text.
     */
    private static void assertShown(String expected, BaseInput input, float value) {
        input.setValue(value);
        assertEquals(expected, input.getText());
    }

    @Test
    public void theListenerHearsTheTextAndErrorsShowUnderTheBox() {
        // The second argument is the label, checked in text1 at the end.
        DistanceDurationInput input = new DistanceDurationInput(context, "Distance");
        List<String> heard = new ArrayList<>();
        input.setRowersTextListener(heard::add);

        input.setValue(500f);
        assertEquals("500", heard.get(heard.size() - 1));

        TextView error = input.findViewById(R.id.textError);
        input.setError("Required");
        assertEquals("Required", error.getText().toString());
        input.setError(null);
        // Clearing with null leaves an empty error text.
        assertEquals("", error.getText().toString());
        assertEquals("Distance", ((TextView) input.findViewById(R.id.text1)).getText().toString());
    }

    @Test
    public void aValueSetInCodeIsWrittenWholeNotTypedIn() {
        WaterTimeDurationInput start = new WaterTimeDurationInput(context, "Start");
        List<String> heard = new ArrayList<>();
        start.setRowersTextListener(heard::add);
        start.setValue(3723.4f);
        // The listener hears the formatted value once, as one string, not once per character.
        assertEquals(Collections.singletonList("1:02:03.4"), heard);

        IntegerMaskedEditText boat = new IntegerMaskedEditText(context, "(##)", "#");
        boat.setText("(12)");
        // Text that already fits the mask is kept unchanged.
        assertEquals("(12)", boat.getText().toString());
    }

    @Test
    public void theOverallInputAsksForTimeOnADistancePieceAndDistanceOtherwise() {
        OverallValueInput overall = new OverallValueInput(context);
        View timeInput = overall.findViewById(R.id.overallTimeDurationInput);
        View distanceInput = overall.findViewById(R.id.overallDistanceDurationInput);

        overall.setCurrentItem(EPieceType.DISTANCE);
        assertEquals(View.VISIBLE, timeInput.getVisibility());
        assertEquals(View.GONE, distanceInput.getVisibility());
        overall.setValue(125.5f);
        // Here the time shows with padded hours, 125.5 s as 00:02:05.5, unlike
        // WaterTimeDurationInput above.
        assertEquals("00:02:05.5", overall.getText());

        overall.setCurrentItem(EPieceType.TIME);
        assertEquals(View.GONE, timeInput.getVisibility());
        assertEquals(View.VISIBLE, distanceInput.getVisibility());
        overall.setValue(2000.7f);
        // 2000.7 shows as 2000, so this distance field drops the fraction where
        // DistanceDurationInput rounded 1999.6 up.
        assertEquals("2000", overall.getText());
    }
}
