/*
 * Builds an AttendanceView on the test Application, gives it an agenda holding the user's own
 * attendance and four participants, and collects every SetAttendanceModel passed to the callback.
 * The test reads the summary line, opens the controls by clicking the content area, and taps two
 * buttons in a row. It then checks the two models sent and that the view has swapped its controls
 * for a progress indicator.
 */
package rs.rowe.featuresession.ui.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.RealmList;
import rs.rowe.coremodels.model.domain.SetAttendanceModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Attendance;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.session.SessionRoleConstants;
import rs.rowe.featuresession.R;

/**
 * The own-attendance box of the session overview: it sums up who attends, and each change of the
 * own attendance (attending, not attending, ill, injured) is sent for the session with the others kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttendanceViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void summarisesAttendanceAndSendsEachOwnChange() {
        Agenda agenda = new Agenda();
        agenda.setId(12);
        // The user's own attendance starts as attending.
        agenda.setAttendance(attendance(Attendance.ATTENDING));
        RealmList<Participant> participants = new RealmList<>();
        // There are three athletes, two of them attending, and one head coach who is attending.
        participants.addAll(Arrays.asList(
                participant(SessionRoleConstants.ATHLETE, Attendance.ATTENDING),
                participant(SessionRoleConstants.ATHLETE, Attendance.ATTENDING),
                participant(SessionRoleConstants.ATHLETE, Attendance.NOT_ATTENDING),
                participant(SessionRoleConstants.HEAD_COACH, Attendance.ATTENDING)));
        agenda.setParticipants(participants);
        List<SetAttendanceModel> sent = new ArrayList<>();
        AttendanceView view = new AttendanceView(context);
        // Every model the view sends is collected here instead of going to a server.
        view.setCallback(sent::add);

        view.setAgenda(agenda);

        // Attending over all, per role: athletes 2 of 3 and coaches 1 of 1. The space before each
        // slash is part of the expected text.
        assertEquals("2 /3 Athletes | 1 /1 Coaches", ((TextView) view.findViewById(R.id.textAttendance)).getText().toString());

        view.findViewById(R.id.attendanceContent).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutAttendanceControlls).getVisibility());
        view.findViewById(R.id.btnIll).performClick();
        view.findViewById(R.id.btnNotAttending).performClick();

        // Both models carry agenda id 12. Only the first flag changes, true after the ill tap and
        // false after the not-attending tap, while the other three flags match in both.
        assertEquals(Arrays.asList(new SetAttendanceModel(12, true, true, false, true),
                new SetAttendanceModel(12, false, true, false, true)), sent);
        // After a change is sent, the progress indicator shows and the controls become invisible
        // rather than gone.
        assertEquals(View.VISIBLE, view.findViewById(R.id.progressAttendance).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.layoutAttendanceControlls).getVisibility());
    }

    /**
     * Every attendance built here carries the athlete role id. A participant's own role is set
     * separately, through setUserRoleId.
     */
    private static Attendance attendance(int id) {
        Attendance attendance = new Attendance();
        attendance.setId(id);
        attendance.setRoleId(SessionRoleConstants.ATHLETE);
        return attendance;
    }

    private static Participant participant(int role, int attendanceId) {
        Participant participant = new Participant();
        participant.setUserRoleId(role);
        participant.setAttendance(attendance(attendanceId));
        return participant;
    }
}
