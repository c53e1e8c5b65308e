/*
 * A header that shows a crew's name, a one-line summary of boat type, age, gender and weight, and
 * a favourite star. setModel fills in all three. Taps on the star go to the callback registered
 * through setCallback.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.R;

public class CrewPreviewNameView
        extends LinearLayout {

    private static final String TAG = CrewPreviewNameView.class.getSimpleName();

    private TextView textCrewName;
    private TextView textBoatParams;
    private CrewViewModel model;
    private ImageButton imgFavoriteCrew;

    public interface ICrewNamePreviewCallback {
        void onFavoriteClick();
    }

    private ICrewNamePreviewCallback callback;

    public CrewPreviewNameView(Context context) {
        super(context);
        init();
    }

    public CrewPreviewNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CrewPreviewNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_crew_preview_name, this);

        textCrewName = (TextView) findViewById(R.id.textCrewName);
        textBoatParams = (TextView) findViewById(R.id.textBoatParams);
        imgFavoriteCrew = (ImageButton) findViewById(R.id.imgFavoriteCrew);
        // The callback is read at tap time, so it can be set after construction but must be set
        // before the star is tapped.
        imgFavoriteCrew.setOnClickListener(view -> callback.onFavoriteClick());
    }

    public void setCallback(ICrewNamePreviewCallback callback) {
        this.callback = callback;
    }

    public void setModel(CrewViewModel model) {
        this.model = model;

        // A null name, or one that is empty after trimming (for example "  "), shows the
        // unnamed-crew placeholder instead.
        textCrewName.setText(model.getName() == null
                || model.getName().trim().equals("") ?
                getContext().getResources().getString(R.string.create_crew_preview_unnamed_crew_placeholder) :
                model.getName()
        );

        // Boat type, age, gender and weight must all be non-null here. They are joined with " / ",
        // for example boat / age / gender / weight.
        String boatTypeName = model.getBoatType().getName();
        String ageName = model.getAge().getName();
        String genderName = model.getGender().getName();
        String weightName = model.getWeight().getName();

        textBoatParams.setText(boatTypeName + " / " + ageName + " / " + genderName + " / " + weightName);

        // The star image follows isFavourite. In edit mode the star is INVISIBLE, not GONE, so it
        // still takes up its space and the layout does not shift.
        imgFavoriteCrew.setImageResource(model.isFavourite() ? R.drawable.ic_star_on : R.drawable.ic_star_off);
        imgFavoriteCrew.setVisibility(
                model.isEdit() ? INVISIBLE : VISIBLE
        );
    }
}
