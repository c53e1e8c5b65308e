/*
 * Summarises a CreateSessionModel's participant list in two labels: the athlete and coach counts,
 * and how many of each hold an elevated permission. setModel recounts the list on every call and
 * keeps no reference to the model. A null or empty list sets both labels back to grey placeholder
 * prompts.
 */
package rs.rowe.featurecreatesession.ui.views.create.mainscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.ParticipantViewModel;
import rs.rowe.featurecreatesession.R;

public class SessionParticipantsView extends LinearLayout {

    private static final String TAG = SessionParticipantsView.class.getSimpleName();
    private TextView textAddParticipants, textPermissions;

    public SessionParticipantsView(final Context context) {
        super(context);
        init();
    }

    public SessionParticipantsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionParticipantsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.view_create_sesion_participants, this);


        textAddParticipants = findViewById(R.id.textAddParticipants);
        textPermissions = findViewById(R.id.textPermissions);

        this.setClickable(true);
    }

    /**
     * Each call overwrites both labels' text and color, so repeated calls show only the latest
     * list.
     */
    public void setModel(final CreateSessionModel model) {
        if (model.getParticipants() != null && model.getParticipants().size() > 0) {
            int athletes    = 0,
                coaches     = 0,
                coachesPm   = 0,
                athletesPm  = 0;

            // Any type other than ATHLETE counts as a coach. A participant adds to the permission
            // totals when it can edit or can add all scores. For example, three athletes (one with
            // edit) and two coaches (both with addAllScores) give counts 3 and 2, and permission
            // counts of 2 coaches and 1 athlete.
            for (ParticipantViewModel p : model.getParticipants()) {
                if (p.getType().equals(ParticipantViewModel.UserType.ATHLETE)) {
                    athletes++;
                    if (p.isEdit() || p.isAddAllScores()) athletesPm++;
                } else {
                    coaches++;
                    if (p.isEdit() || p.isAddAllScores()) coachesPm++;
                }
            }

            textAddParticipants.setText(getContext().getString(R.string.create_session_participant_count, athletes, coaches));
            // The permission string takes coaches first, then athletes, which is the reverse of
            // the participant string's order.
            textPermissions.setText(getContext().getString(R.string.create_session_permision_count, coachesPm, athletesPm));

            textAddParticipants.setTextColor(getResources().getColor(R.color.black));
            textPermissions.setTextColor(getResources().getColor(R.color.black));
        } else {
            textAddParticipants.setText(R.string.create_session_add_athletes_and_coaches_to_session);
            textPermissions.setText(R.string.create_session_add_participants);

            textAddParticipants.setTextColor(getResources().getColor(R.color.greyish_brown));
            textPermissions.setTextColor(getResources().getColor(R.color.greyish_brown));
        }
    }

}
