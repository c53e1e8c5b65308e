/*
 * Displays one ergo piece in the add-scores form. The header shows either the piece number or the
 * participant's name and photo, plus the planned distance or time. Below it, a freshly built
 * AddErgoPieceDetailsView sits in layoutContainer, followed by a SegmentsView and an ergo-type
 * spinner. setData must run before setTimeDurationListener or the spinner callback, because both
 * reach the details view that setData creates. Split edits from SegmentsView go straight to that
 * details view, and the spinner switches it between the two ergo types. Validation passes only
 * when every container child and then the segments view are valid.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.ergo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.PieceCreatedFrom;
import rs.rowe.featuesessionaddscores.views.lists.form.SegmentsView;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinnerArrayAdapter;

public class AddErgoPieceView extends LinearLayout implements IPageValidator {

    private static final String TAG = AddErgoPieceView.class.getSimpleName();

    private LinearLayout layoutContainer;
    private TextView textPieceNumberValue;
    private TextView textPieceNumber, textPieceDuration;

    private View layoutFromUser, layoutFromPiece;
    private ImageView imgUserPhoto;
    private TextView textUserName;

    /**
     * Rebuilt on each setData call and null until the first one.
     */
    private AddErgoPieceDetailsView additionalItemView;

    private SegmentsView segmentsView;
    private LabeledSpinner spinnerErgoType;

    public AddErgoPieceView(Context context) {
        super(context);
        init();
    }

    public AddErgoPieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddErgoPieceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_add_ergo_piece, this);

        layoutContainer = (LinearLayout) findViewById(R.id.layoutContainer);
        textPieceNumberValue = (TextView) findViewById(R.id.textPieceNumberValue);
        textPieceNumber = (TextView) findViewById(R.id.textPieceNumber);
        textPieceDuration = (TextView) findViewById(R.id.textPieceDuration);

        spinnerErgoType = findViewById(R.id.spinnerErgoType);
        layoutFromUser = findViewById(R.id.layoutFromUser);
        layoutFromPiece = findViewById(R.id.layoutFromPiece);
        imgUserPhoto = (ImageView) findViewById(R.id.imgUserPhoto);
        textUserName = (TextView) findViewById(R.id.textUserName);
        segmentsView = findViewById(R.id.segmentsView);

        // The list order fixes the spinner positions: 0 is the Concept2 entry and 1 the RowPerfect
        // entry, and both the callback and setData depend on this.
        List<String> values = new ArrayList<>();
        values.add(getResources().getString(R.string.add_results_ergo_concept2));
        values.add(getResources().getString(R.string.add_results_ergo_rowperfect));

        LabeledSpinnerArrayAdapter<String> adapter = new LabeledSpinnerArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, values);
        spinnerErgoType.setAdapter(adapter);
        // Any position other than 1 turns RowPerfect mode off on the details view.
        spinnerErgoType.setCallback(position -> additionalItemView.setRowPerfect(position == 1));
    }

    public void setData(AddScoresPiece addScoresPiece) {

        // Pieces the user created show their number; any other origin shows the participant's name
        // and photo instead.
        if (addScoresPiece.getCreatedFrom().equals(PieceCreatedFrom.FROM_USER)) {
            textPieceNumberValue.setText(String.format(Locale.getDefault(), "%d", addScoresPiece.getPieceNumber()));
            layoutFromPiece.setVisibility(GONE);
            layoutFromUser.setVisibility(VISIBLE);
        } else {
            textUserName.setText(addScoresPiece.getName());

            ImageLoader.getInstance().displayImage(addScoresPiece.getPicture(),
                    imgUserPhoto, ImageLoaderUtils.createDefaultUserOptions(addScoresPiece.getName()));

            layoutFromUser.setVisibility(INVISIBLE);
            layoutFromPiece.setVisibility(VISIBLE);
        }

        if (addScoresPiece.getPieceType().equals(EPieceType.DISTANCE)) {
            // For example, a planned distance of 2000 is shown as "2000m"; time pieces show their
            // planned seconds formatted by TimeUtils.
            textPieceDuration.setText(String.format(Locale.getDefault(), "%dm", addScoresPiece.getPlannedDistance()));
        } else {
            textPieceDuration.setText(TimeUtils.secondsToHHMMSS(addScoresPiece.getPlannedTime()));
        }

        // Clearing first keeps exactly one details view in the container, so repeated setData
        // calls do not stack them and isValid sees only the current one.
        layoutContainer.removeAllViews();
        additionalItemView = new AddErgoPieceDetailsView(getContext());
        additionalItemView.setData(addScoresPiece);
        layoutContainer.addView(additionalItemView);

        segmentsView.setData(addScoresPiece);
        // Split edits in the segments view are passed to the details view built just above.
        segmentsView.setSplitChangedListener(additionalItemView);

        // The spinner is hidden for non-ergo sports, but its selection below is still set.
        if (addScoresPiece.getSport().isErgo()) {
            spinnerErgoType.setVisibility(VISIBLE);
        } else {
            spinnerErgoType.setVisibility(GONE);
        }

        // Position 0 selects Concept2; every other piece gets RowPerfect.
        if (addScoresPiece.isErgoTypeConcept2()) {
            spinnerErgoType.setSelection(0);
        } else {
            spinnerErgoType.setSelection(1);
        }
    }

    @Override
    public boolean isValid() {
        // Each child is cast to IPageValidator, so only validator views may go into the container;
        // the first invalid child ends the check before the segments are looked at.
        for (int i = 0; i < layoutContainer.getChildCount(); i++) {
            IPageValidator child = (IPageValidator) layoutContainer.getChildAt(i);
            if (!child.isValid()) {
                return false;
            }
        }

        return segmentsView.isValid();
    }

    /**
     * Forwards to the current details view, so call it after setData and again after each later
     * setData, since each call builds a new details view.
     */
    public void setTimeDurationListener(IErgoSplitValuesChangedListener splitValuesChangedListener) {
        additionalItemView.setTimeDurationListener(splitValuesChangedListener);
    }

}
