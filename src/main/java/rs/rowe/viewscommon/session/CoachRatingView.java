/*
 * Shows a coach's summary of a session's RPE: the average rating and how many athletes have rated.
 * init inflates the layout, binds the two text views and wires the info icon to an explanation
 * dialog. setData then fills both texts from an Agenda, taking the average from its statistics and
 * counting ratings across its participants. The view holds no state beyond its child views, so
 * calling setData again refreshes it.
 */
package rs.rowe.viewscommon.session;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersAlertDialog;

public class CoachRatingView extends LinearLayout {

//    ---------------------------------------------------- Variables -------------------------------------------------------

    private TextView textRatingValue;
    private TextView textRatedAthletes;

//    ---------------------------------------------------- Public methods -------------------------------------------------------
    public CoachRatingView(Context context) {
        super(context);
        init(null, 0);
    }

    public CoachRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CoachRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Expects a non-null agenda with a non-null participant list.
     */
    public void setData(Agenda agenda) {
        setVisibility(VISIBLE);

        // Missing statistics or a non-positive average clears the value. Otherwise the value is
        // formatted to one decimal in the device locale, so 6.47 shows as 6.5, or as 6,5 where the
        // locale uses a decimal comma.
        if (agenda.getStatistics() != null && agenda.getStatistics().getAvgRpe() > 0) {
            textRatingValue.setText(String.format(Locale.getDefault(), "%.1f", agenda.getStatistics().getAvgRpe()));
        } else {
            textRatingValue.setText("");
        }

        // Only participants flagged as athletes count toward either total. An athlete counts as
        // rated when their RPE score is non-null, whatever its value.
        int athletes = 0;
        int rated = 0;
        for (Participant p : agenda.getParticipants()) {
            if (p.isAthlete()) {
                athletes++;
                if (p.getRpeScore() != null) rated++;
            }
        }

        // With 2 of 3 athletes rated, this produces a bold 2, then "/3 ", then the localized
        // suffix; with no athletes it reads 0/0.
        Spanner spanRatedAthletes = new Spanner()
                .append(rated + "", Spans.bold())
                .append("/" + athletes + " ")
                .append(getResources().getString(R.string.session_view_coach_rpe_athletes_gave_rating));
        textRatedAthletes.setText(spanRatedAthletes);
    }

//    ---------------------------------------------------- Private methods -------------------------------------------------------

    private void init(AttributeSet attrs, int defStyle) {
        // Inflation must come before the lookups below.
        inflate(getContext(), R.layout.view_coach_rating, this);

        textRatingValue = findViewById(R.id.textRatingValue);
        textRatedAthletes = findViewById(R.id.textRatedAthletes);
        View imgInfo = findViewById(R.id.imgInfo);
        // Same RPE explanation dialog as in AthleteRatingView, with a close button that has no
        // click handler.
        imgInfo.setOnClickListener(view -> {
            Spanner infoText = new Spanner()
                    .append(getResources().getString(R.string.rpe_info_text2), Spans.alignmentNormal());

            RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
            builder.setMessage(infoText);
            builder.setPositiveButton(R.string.global_close, null);
            builder.create().show();
        });
    }

}
