/*
 * Shows one participant's attendance row, which switches between a name view and a panel of
 * attendance controls when the row is tapped. setData fills the name, avatar and attending or
 * not-attending images from the Participant and seeds the isAttending and isNotAttending flags.
 * The attending, not-attending, status-image, ill and injured listeners then update those flags
 * and images. Each of them reports the full state through IAttendanceCallback: attendance, ill,
 * injured, the user id and the participant id. setAttendanceCallback and setData with a non-null
 * participant must both run before any of those taps, because each of those listeners dereferences
 * both fields.
 */
package rs.rowe.featuesessionaddscores.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.realm.session.Attendance;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.viewscommon.RowersToggleButton;
import rs.rowe.viewscommon.attendance.IAttendanceCallback;

public class AddScoresAttendanceItem extends LinearLayout {

    private View layoutAttendanceControlls;
    private ImageView btnAttending;
    private ImageView btnNotAttending;
    private RowersToggleButton btnIll;
    private RowersToggleButton btnInj;
    private ImageLoader imageLoader;
    private RelativeLayout layoutName;
    private IAttendanceCallback attendanceCallback;
    private Participant participant;
    private ImageView statusImage;
    private TextView textView;
    private ImageView participantImage;

    public AddScoresAttendanceItem(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public AddScoresAttendanceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(null, 0, 0);
    }

    public AddScoresAttendanceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public AddScoresAttendanceItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Row state: isClicked tracks whether the controls panel is open. Every assignment in this
     * class sets the two attendance flags to opposite values, and getAttendance reads them.
     */
    boolean isClicked = false;
    boolean isAttending = false;
    boolean isNotAttending = false;

    void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        inflate(getContext(), R.layout.item_add_scores_attendance, this);
        imageLoader = ImageLoader.getInstance();

        this.layoutAttendanceControlls = findViewById(R.id.layoutAttendanceControlls);
        this.btnAttending = (ImageView) findViewById(R.id.btnAttending);
        this.btnNotAttending = (ImageView) findViewById(R.id.btnNotAttending);
        btnIll = (RowersToggleButton) findViewById(R.id.btnIll);
        btnInj = (RowersToggleButton) findViewById(R.id.btnInj);
        this.layoutName = (RelativeLayout) findViewById(R.id.layoutName);
        statusImage = (ImageView) findViewById(R.id.statusImage);
        textView = (TextView) findViewById(R.id.simpleTextView);
        participantImage = (ImageView) findViewById(R.id.participantImage);

        btnAttending.setOnClickListener(v -> {
            isAttending = true;
            isNotAttending = false;
            btnAttending.setImageResource(R.drawable.ic_attending_enabled_2);
            btnNotAttending.setImageResource(R.drawable.ic_not_attending_2);

            // Ill and injured are read from the toggles' current state, so each report carries the
            // whole attendance picture and not only the part that changed.
            attendanceCallback.attendanceChanged(Attendance.ATTENDING, btnIll.isClicked(), btnInj.isClicked(),
                    participant.getUser().getId(), participant.getId());

        });

        btnNotAttending.setOnClickListener(v -> {
            isAttending = false;
            isNotAttending = true;
            // Reports NOT_ATTENDING together with the current ill and injured state, then swaps
            // the two button images so not-attending shows as enabled.
            attendanceCallback.attendanceChanged(Attendance.NOT_ATTENDING, btnIll.isClicked(), btnInj.isClicked(),
                    participant.getUser().getId(), participant.getId());
            btnNotAttending.setImageResource(R.drawable.ic_not_attending_enabled_2);
            btnAttending.setImageResource(R.drawable.ic_attending_2);
        });

        // Ill and injured taps keep the attendance already held in the flags by going through
        // getAttendance, so toggling them never changes attending.
        btnInj.setOnClickListener(v ->
                attendanceCallback.attendanceChanged(getAttendance(), btnIll.isClicked(), btnInj.isClicked(), participant.getUser().getId(), participant.getId()));

        btnIll.setOnClickListener(v ->
                attendanceCallback.attendanceChanged(getAttendance(), btnIll.isClicked(), btnInj.isClicked(), participant.getUser().getId(), participant.getId()));


        // Tapping the row flips isClicked and applies the new value. For example, false becomes
        // true, and the controls panel replaces the name layout.
        setOnClickListener(v -> setClicked(isClicked ^= true));


        // While enabled, the new state is chosen from the participant's stored attendance id, not
        // from the local flags. Both button images, the status image and the flags are updated
        // before the callback fires. When the view is disabled the tap does nothing.
        statusImage.setOnClickListener(v -> {
            if (isEnabled()) {
                if (participant.getAttendance().getId() == Attendance.ATTENDING) {
                    isAttending = false;
                    isNotAttending = true;
                    btnNotAttending.setImageResource(R.drawable.ic_not_attending_enabled_2);
                    statusImage.setImageResource(R.drawable.ic_not_attending_enabled_2);
                    btnAttending.setImageResource(R.drawable.ic_attending_2);
                    attendanceCallback.attendanceChanged(Attendance.NOT_ATTENDING, btnIll.isClicked(), btnInj.isClicked(), participant.getUser().getId(), participant.getId());
                } else {
                    btnAttending.setImageResource(R.drawable.ic_attending_enabled_2);
                    statusImage.setImageResource(R.drawable.ic_attending_enabled_2);
                    btnNotAttending.setImageResource(R.drawable.ic_not_attending_2);
                    isAttending = true;
                    isNotAttending = false;
                    attendanceCallback.attendanceChanged(Attendance.ATTENDING, btnIll.isClicked(), btnInj.isClicked(), participant.getUser().getId(), participant.getId());
                }
            }
        });
    }

    public void setAttendanceCallback(IAttendanceCallback attendanceCallback) {
        this.attendanceCallback = attendanceCallback;
    }

    /**
     * A null participant only sets the unknown-user text and a default avatar. The attendance
     * images, toggles and flags keep whatever the previous bind left.
     */
    public void setData(Participant participant) {
        this.participant = participant;
        if (participant != null) {
            if (participant.getAttendance().getId() == Attendance.ATTENDING) {
                btnAttending.setImageResource(R.drawable.ic_attending_enabled_2);
                statusImage.setImageResource(R.drawable.ic_attending_enabled_2);
                btnNotAttending.setImageResource(R.drawable.ic_not_attending_2);
                isAttending = true;
                isNotAttending = false;

            } else {
                isAttending = false;
                isNotAttending = true;
                btnNotAttending.setImageResource(R.drawable.ic_not_attending_enabled_2);
                statusImage.setImageResource(R.drawable.ic_not_attending_enabled_2);
                btnAttending.setImageResource(R.drawable.ic_attending_2);
            }

            this.btnIll.setClicked(participant.isIll());
            this.btnInj.setClicked(participant.isInjured());
            // Without a picture an empty URL is passed, along with default user options built from
            // the participant's full name.
            String imageURL = participant.getUser().getPicture() != null ? participant.getUser().getPicture().getUrl_512x512() : "";
            imageLoader.displayImage(imageURL, participantImage, ImageLoaderUtils.createDefaultUserOptions(participant.getUser().getFullName()));
            textView.setText(participant.getUser().getFullName());
            // Each bind with a participant collapses the row to the name view and resets
            // isClicked, so the next row tap opens the controls.
            isClicked = false;
            setClicked(false);
        } else {
            textView.setText(getResources().getString(R.string.add_scores_attendance_user_unknown));
            imageLoader.displayImage(null, participantImage, ImageLoaderUtils.createDefaultUserOptions(getResources().getString(R.string.add_scores_attendance_user_unknown)));
        }

    }

    /**
     * Shows exactly one of the controls panel and the name layout. It does not touch isClicked, so
     * callers must keep that flag in step themselves.
     */
    public void setClicked(boolean b) {
        if (b) {
            layoutAttendanceControlls.setVisibility(View.VISIBLE);
            layoutName.setVisibility(View.GONE);
        } else {
            layoutAttendanceControlls.setVisibility(View.GONE);
            layoutName.setVisibility(View.VISIBLE);
        }
    }

    // 1 = attending, 2 = not attending, 0 = not set
    int getAttendance() {
        // With neither flag set the result stays 0. If both were true, the later line would win
        // and return NOT_ATTENDING.
        int data = 0;
        data = isAttending ? Attendance.ATTENDING : data;
        data = isNotAttending ? Attendance.NOT_ATTENDING : data;

        return data;
    }

}
