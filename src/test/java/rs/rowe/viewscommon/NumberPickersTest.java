/*
 * Tests whole-number and decimal pickers by setting min, max, step and value, stepping with inc
 * and dec or the view's buttons, and reading the value back. Wrap-around is observed through
 * NumberPickerCallback. One test chains two pickers so that the ones digit's callbacks step the
 * tens digit; the others record the callback order in Carries.
 */
package rs.rowe.viewscommon;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rs.rowe.viewscommon.recording.NumberPickerCallback;
import rs.rowe.viewscommon.recording.RowersDecimalNumberPickerView;
import rs.rowe.viewscommon.recording.RowersNumberPickerView;

/**
 * The digit pickers of the trainer's target-power dialog: stepping past an end wraps to the other
 * end and tells the neighbouring digit to carry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberPickersTest {

    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    /**
     * Records each callback in order, so a test can check which crossings fired and that landing
     * exactly on an end fired none.
     */
    private static class Carries implements NumberPickerCallback {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onMaxReached() {
            seen.add("max");
        }

        @Override
        public void onMinReached() {
            seen.add("min");
        }
    }

    @Test
    public void aDigitWrapsAndCarriesIntoItsNeighbour() {
        RowersNumberPickerView ones = new RowersNumberPickerView(context);
        RowersNumberPickerView tens = new RowersNumberPickerView(context);
        ones.setMax(9);
        tens.setMax(9);
        ones.setValue(8);
        tens.setValue(4);
        ones.setCallback(new NumberPickerCallback() {
            @Override
            public void onMaxReached() {
                tens.inc();
            }

            @Override
            public void onMinReached() {
                tens.dec();
            }
        });

        // 8 to 9 stays within range, so tens is untouched.
        ones.inc();
        assertEquals(9, ones.getValue());
        assertEquals(4, tens.getValue());

        // 9 past the max wraps to 0, and onMaxReached carries tens from 4 to 5.
        ones.inc();
        assertEquals(0, ones.getValue());
        assertEquals(5, tens.getValue());

        // 0 below the min wraps to 9, and onMinReached takes tens back to 4.
        ones.dec();
        assertEquals(9, ones.getValue());
        assertEquals(4, tens.getValue());

        // The buttons step the same way.
        ones.findViewById(R.id.btnDec).performClick();
        assertEquals(8, ones.getValue());
        ones.setValue(9);
        ones.findViewById(R.id.btnInc).performClick();
        assertEquals(0, ones.getValue());
        assertEquals(5, tens.getValue());
    }

    @Test
    public void aLargeStepJumpsToTheOtherEnd() {
        RowersNumberPickerView picker = new RowersNumberPickerView(context);
        Carries carries = new Carries();
        picker.setCallback(carries);
        picker.setMin(0);
        picker.setMax(10);
        picker.setStep(3);

        picker.setValue(9);
        // 9 + 3 = 12 overshoots 10, and the value lands on the min 0, not on 2; this fires max.
        picker.inc();
        assertEquals(0, picker.getValue());

        picker.setValue(1);
        // 1 - 3 = -2 lands on the max 10 and fires min.
        picker.dec();
        assertEquals(10, picker.getValue());

        picker.setValue(7);
        // 7 + 3 = 10 equals the max exactly, so it stays there with no callback, leaving only the
        // two entries above.
        picker.inc();
        assertEquals(10, picker.getValue());
        assertEquals(Arrays.asList("max", "min"), carries.seen);
    }

    @Test
    public void theDecimalPickerCarriesTheOvershootRoundTheEnds() {
        RowersDecimalNumberPickerView picker = new RowersDecimalNumberPickerView(context);
        Carries carries = new Carries();
        picker.setCallback(carries);
        picker.setMin(0f);
        picker.setMax(10f);
        picker.setStep(1.5f);

        picker.setValue(9.5f);
        // 9.5 + 1.5 = 11 is 1 past 10, so the value wraps to 0 + 1 = 1.0 and max fires; unlike the
        // whole-number picker, the overshoot is kept.
        picker.findViewById(R.id.btnInc).performClick();
        assertEquals(1.0f, picker.getValue(), 0.001f);

        picker.setValue(0.5f);
        // 0.5 - 1.5 = -1 is 1 below 0, so it wraps to 10 - 1 = 9.0 and min fires.
        picker.findViewById(R.id.btnDec).performClick();
        assertEquals(9.0f, picker.getValue(), 0.001f);

        picker.setValue(2f);
        // 2 - 1.5 = 0.5 stays in range and fires nothing.
        picker.findViewById(R.id.btnDec).performClick();
        assertEquals(0.5f, picker.getValue(), 0.001f);
        assertEquals(Arrays.asList("max", "min"), carries.seen);
    }
}
