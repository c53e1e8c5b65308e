/*
 * Builds a StructureSingleView from a single-piece model with distance, time and split given as
 * strings, lets the main looper run, then calls isValid and reads the error line under each input.
 * errorOf turns a hidden error line into null, so each assertion compares against the visible
 * message only.
 */
package rs.rowe.viewscommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import android.os.Looper;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SinglePieceStructureViewModel;
import rs.rowe.viewscommon.createsession.structure.StructureSingleView;
import rs.rowe.viewscommon.createsession.structure.inputs.SessionStructureTimeInput;

/**
 * Creating a session with a single piece: the piece must have a distance or a time, and its
 * splits must divide it evenly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StructureViewsTest {

    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    /**
     * Each view gets a fresh model, so the cases do not share state.
     */
    private StructureSingleView singlePiece(String distance, String time, String split) {
        SinglePieceStructureViewModel piece = new SinglePieceStructureViewModel();
        piece.setDistance(distance);
        piece.setTime(time);
        piece.setSplitLength(split);
        StructureSingleView view = new StructureSingleView(context);
        view.setModel(new CreateSessionModel(1), piece);
        // Runs what setModel posted to the main looper before the view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private String errorOf(View view, int inputId) {
        View input = view.findViewById(inputId);
        TextView error = input.findViewById(R.id.textError);
        // A hidden error line counts as no error, even if it still holds old text.
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    @Test
    public void aDistancePieceNeedsADistanceThatItsSplitsDivide() {
        StructureSingleView even = singlePiece("2000", null, "500");
        // 2000 m in 500 m splits is 4 whole splits, so the piece is valid.
        assertTrue(even.isValid());

        StructureSingleView uneven = singlePiece("2000", null, "300");
        // 2000 / 300 is about 6.67 splits, so the split field shows the divisibility message.
        assertFalse(uneven.isValid());
        assertEquals(context.getString(R.string.create_session_split_divisible),
                errorOf(uneven, R.id.editSplitLengthDistance));

        StructureSingleView empty = singlePiece("", null, null);
        assertFalse(empty.isValid());
        // An empty distance with no time gives the required message on the distance field.
        assertEquals(context.getString(R.string.global_required), errorOf(empty, R.id.autoDistance));
    }

    @Test
    public void aTimedPieceNeedsATimeThatItsSplitsDivide() {
        StructureSingleView even = singlePiece(null, "1200", "300");
        SessionStructureTimeInput time = even.findViewById(R.id.autoTime);
        // The time is given in seconds: 1200 s shows as 00:20:00, while getTimeInSeconds still
        // returns the text 1200.
        assertEquals("00:20:00", time.getText());
        assertEquals("1200", time.getTimeInSeconds());
        assertTrue(even.isValid());

        StructureSingleView uneven = singlePiece(null, "1200", "450");
        // 1200 / 450 is about 2.67, so the time split field shows its own divisibility message.
        assertFalse(uneven.isValid());
        assertEquals(context.getString(R.string.create_session_split_divisible_time),
                errorOf(uneven, R.id.editSplitLengthTime));

        StructureSingleView zero = singlePiece(null, "0", null);
        assertFalse(zero.isValid());
        // A time of 0 counts as missing and gets the required message.
        assertEquals(context.getString(R.string.global_required), errorOf(zero, R.id.autoTime));
    }
}
