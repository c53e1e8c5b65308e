/*
 * Renders one crew member in a crew preview: photo, name, the roles the member can row, a color
 * strip for the chosen role, and a seat label. setData fills all of these from a CrewUserViewModel
 * and the surrounding CrewViewModel. The crew's water flag decides whether roles show at all, and
 * its boat type sets how many seats are numbered. Clicks go to an inner container, which
 * preventClick disables. The selection background is a separate inner view, changed through the
 * two setBackgroundSelection methods.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Locale;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.viewscommon.R;

public class CrewMemberPreviewItem extends RelativeLayout {

    ImageView imageAthlete;
    TextView textAthleteName;
    TextView textAthleteBow;
    TextView textAthleteStroke;
    TextView textAthleteSculler;
    TextView textAthleteCox;
    TextView textAthleteUndefined;
    private View viewPostionColor;
    private TextView textSeatNumber;
    private View layoutContainer;
    private View layoutSelectableContainer;
    private View layoutSelectionBackground;
    private int position;
    /**
     * Holds the member last passed to setData; it is null until setData runs.
     */
    private CrewUserViewModel crewViewModel;

    public CrewMemberPreviewItem(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public CrewMemberPreviewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public CrewMemberPreviewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public CrewMemberPreviewItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {


        inflate(getContext(), R.layout.item_new_crew_preview, this);

        imageAthlete = (ImageView) findViewById(R.id.imageAthlete);
        textAthleteName = (TextView) findViewById(R.id.textAthleteName);
        textAthleteBow = (TextView) findViewById(R.id.textAthleteBow);
        textAthleteStroke = (TextView) findViewById(R.id.textAthleteStroke);
        textAthleteSculler = (TextView) findViewById(R.id.textAthleteSculler);
        textAthleteCox = (TextView) findViewById(R.id.textAthleteCox);
        textAthleteUndefined = (TextView) findViewById(R.id.textAthleteUndefined);
        viewPostionColor = findViewById(R.id.viewPostionColor);
        textSeatNumber = (TextView) findViewById(R.id.textSeatNumber);
        layoutContainer = findViewById(R.id.layoutContainer);
        layoutSelectableContainer = findViewById(R.id.layoutSelectableContainer);
        layoutSelectionBackground = findViewById(R.id.layoutSelectionBackground);


    }

    public int getPosition() {
        return position;
    }

    /**
     * position is zero-based and is used only for the seat label; it is not stored in the position
     * field.
     */
    public void setData(CrewUserViewModel item, CrewViewModel crew, int position) {
        this.crewViewModel = item;
        // The shared ImageLoader instance loads the photo asynchronously, so the picture may
        // appear after setData returns.
        ImageLoader.getInstance().displayImage(item.getImage(), imageAthlete, ImageLoaderUtils.createDefaultUserOptions(item.getFullName()));
        textAthleteName.setText(item.getFullName());

        // Role labels and the position strip are handled only for water crews. For other crews
        // every role label is hidden and the strip is left untouched.
        if (crew.isWater()) {

            // A label is shown for each role the member may take, so several labels can be visible
            // at once.
            textAthleteBow.setVisibility(item.isBow() ? VISIBLE : GONE);
            textAthleteStroke.setVisibility(item.isStroke() ? VISIBLE : GONE);
            textAthleteCox.setVisibility(item.isCox() ? VISIBLE : GONE);
            textAthleteSculler.setVisibility(item.isSculler() ? VISIBLE : GONE);
            textAthleteUndefined.setVisibility(item.isUndefined() ? VISIBLE : GONE);

            // All labels are reset to the light color first, so reusing this view for another
            // member never leaves an old highlight. At most one label then gets the main color.
            textAthleteBow.setTextColor(getResources().getColor(R.color.text_light));
            textAthleteStroke.setTextColor(getResources().getColor(R.color.text_light));
            textAthleteCox.setTextColor(getResources().getColor(R.color.text_light));
            textAthleteSculler.setTextColor(getResources().getColor(R.color.text_light));
            textAthleteUndefined.setTextColor(getResources().getColor(R.color.text_light));

            // Calling equals on the constant means a null selected position matches no branch and
            // highlights nothing.
            if (CrewUserViewModel.RowerPosition.BOW.equals(item.getSelectedPosition())) {
                textAthleteBow.setTextColor(getResources().getColor(R.color.main));
            } else if (CrewUserViewModel.RowerPosition.STROKE.equals(item.getSelectedPosition())) {
                textAthleteStroke.setTextColor(getResources().getColor(R.color.main));
            } else if (CrewUserViewModel.RowerPosition.SCULLER.equals(item.getSelectedPosition())) {
                textAthleteSculler.setTextColor(getResources().getColor(R.color.main));
            } else if (CrewUserViewModel.RowerPosition.COX.equals(item.getSelectedPosition())) {
                textAthleteCox.setTextColor(getResources().getColor(R.color.main));
            } else if (CrewUserViewModel.RowerPosition.UNDEFINED.equals(item.getSelectedPosition())) {
                textAthleteUndefined.setTextColor(getResources().getColor(R.color.main));
            }

            // The null check is needed because switching on a null enum throws. With no selected
            // position, the strip keeps its previous color.
            if (item.getSelectedPosition() != null) {
                switch (item.getSelectedPosition()) {
                    case BOW:
                        viewPostionColor.setBackgroundColor(getResources().getColor(R.color.greenblue));
                        break;
                    case STROKE:
                        viewPostionColor.setBackgroundColor(getResources().getColor(R.color.tomato));
                        break;
                    case COX:
                        viewPostionColor.setBackgroundColor(getResources().getColor(R.color.slate));
                        break;
                    case SCULLER:
                        viewPostionColor.setBackgroundColor(getResources().getColor(R.color.rose_pink));
                        break;
                    case UNDEFINED:
                        viewPostionColor.setBackgroundColor(getResources().getColor(R.color.black));
                        break;
                }
            }
        } else {
            textAthleteBow.setVisibility(GONE);
            textAthleteStroke.setVisibility(GONE);
            textAthleteCox.setVisibility(GONE);
            textAthleteSculler.setVisibility(GONE);
            textAthleteUndefined.setVisibility(GONE);
        }

        // seats past the rowers are the cox seat
        if(position + 1 > crew.getBoatType().getNumberOfAthletes()) {
            // Seats count from 1. In a boat with 4 athletes, position 3 gives 4 > 4, which is
            // false, and shows "4"; position 4 gives 5 > 4 and shows "C".
            textSeatNumber.setText("C");
        } else {
            // Formatting with the default locale writes the number in that locale's digits.
            textSeatNumber.setText(String.format(Locale.getDefault(), "%d", position + 1));
        }
    }


    public void setSelectionBackground() {
    }


    /**
     * Routes the handler to layoutContainer instead of the root view.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        layoutContainer.setOnClickListener(l);
    }

    /**
     * Disables click and focus on layoutContainer and makes the selectable container transparent.
     * Call it after setOnClickListener, because setting a listener makes a view clickable again.
     */
    public void preventClick() {
        layoutContainer.setClickable(false);
        layoutContainer.setFocusable(false);
        layoutSelectableContainer.setBackgroundResource(R.color.transparent);
    }

    public CrewUserViewModel getCrewViewModel() {
        return crewViewModel;
    }

    /**
     * Takes a resource id, while setBackgroundSelectionColor takes a color value. Both write the
     * same view, so the later call wins.
     */
    public void setBackgroundSelection(int res) {
        layoutSelectionBackground.setBackgroundResource(res);
    }

    public void setBackgroundSelectionColor(int color) {
        layoutSelectionBackground.setBackgroundColor(color);
    }

}
