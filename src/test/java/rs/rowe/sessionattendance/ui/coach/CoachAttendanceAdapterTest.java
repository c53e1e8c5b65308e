/*
 * Checks the coach's attendance list adapter directly: rows are built and bound through the
 * adapter's own view holders, and each choice a row sends is captured by the listener passed to
 * the constructor. Items are a header with the group size followed by that group's people, and an
 * empty group gets no header. Tapping a row opens its buttons; a mark or attendance button reports
 * the attendance id, the ill and injured marks, the user id and the participant id.
 */
package rs.rowe.sessionattendance.ui.coach;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.coremodels.model.realm.session.Attendance;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.sessionattendance.R;
import rs.rowe.viewscommon.RowersToggleButton;

/**
 * The rows of the coach's attendance list: a header with the count over the athletes and over the
 * coaches, and per person the buttons that send attending (1) or not attending (2) with the ill and
 * injured marks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoachAttendanceAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One array per listener call, holding its five arguments in order: attendance, ill, injured,
     * user id, participant id.
     */
    private final List<Object[]> changes = new ArrayList<>();

    @Test
    public void eachGroupHasACountedHeaderAndARowSendsTheChosenAttendance() {
        // Member rows load pictures through the image loader, so it is set up before any row is
        // bound.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        CoachAttendanceAdapter adapter = new CoachAttendanceAdapter(context,
                (attendance, ill, injured, userId, participantId) -> changes.add(new Object[]{attendance, ill, injured, userId, participantId}));

        // Two athletes and no coaches make three items: the athletes header and the two people,
        // with no coaches header.
        adapter.setData(List.of(person(11, "Ana Novak", 1), person(12, "Ben Hart", 2)), List.of());
        assertEquals(3, adapter.getItemCount());
        // Position 0 is a header, so its view type creates a header holder.
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);
        assertEquals(context.getString(R.string.session_attendace_header_athletes, 2),
                ((TextView) header.itemView.findViewById(R.id.textHeader)).getText().toString());

        // Position 2 is the second athlete, Ben Hart.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(2));
        adapter.onBindViewHolder(row, 2);
        View item = row.itemView;
        assertEquals("Ben Hart", ((TextView) item.findViewById(R.id.simpleTextView)).getText().toString());

        // a tap opens the row's buttons; Ben is marked ill, then attending
        item.performClick();
        assertEquals(View.VISIBLE, item.findViewById(R.id.layoutAttendanceControlls).getVisibility());
        ((RowersToggleButton) item.findViewById(R.id.btnIll)).performClick();
        item.findViewById(R.id.btnAttending).performClick();
        // The ill toggle sends straight away with Ben's current attendance id 2, ill set, and
        // participant id 100 + 12 = 112.
        assertEquals(Arrays.asList(2, true, false, 12, 112), Arrays.asList(changes.get(0)));
        // Attending then sends 1 and keeps the ill mark set by the previous tap.
        assertEquals(Arrays.asList(1, true, false, 12, 112), Arrays.asList(changes.get(1)));

        // With no athletes and one coach there are two items, and the header now counts coaches.
        adapter.setData(List.of(), List.of(person(21, "Dana Cole", 1)));
        assertEquals(2, adapter.getItemCount());
        // The header holder from before is rebound at position 0 and now shows the coaches text
        // with a count of 1.
        adapter.onBindViewHolder(header, 0);
        assertEquals(context.getString(R.string.session_attendace_header_coaches, 1),
                ((TextView) header.itemView.findViewById(R.id.textHeader)).getText().toString());
    }

    /**
     * The participant id is always 100 more than the user id, so Ben's 12 gives 112 in the
     * reported changes.
     */
    private static SetAttendanceParticipantUserModel person(int userId, String name, int attendanceId) {
        User user = new User();
        user.setId(userId);
        user.setFullName(name);
        Attendance attendance = new Attendance();
        attendance.setId(attendanceId);
        Participant participant = new Participant();
        participant.setId(100 + userId);
        participant.setUserId(userId);
        participant.setAttendance(attendance);
        SetAttendanceParticipantUserModel model = new SetAttendanceParticipantUserModel();
        model.setUser(user);
        model.setParticipant(participant);
        return model;
    }
}
