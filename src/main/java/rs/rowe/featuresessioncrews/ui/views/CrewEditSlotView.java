/*
 * Shows one crew slot, either an athlete or an empty seat, and lets the user replace, remove or
 * finish editing that athlete. Replacement candidates are shown by an embedded CrewAthletesView,
 * and its pick comes back through onAthleteSelected. That pick is then reported together with the
 * stored selectedUser and selectedPosition. The host should call setCallback before any tap and
 * setModel before setSelectedUser with a non-null user, because that method reads model.isWater().
 * It should also set the slot's user and position before the user picks, because onAthleteSelected
 * reads whatever is stored at that moment.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.R;

/**
 * View used for replacing athlete in crew.
 */
public class CrewEditSlotView
        extends LinearLayout
        implements CrewAthletesView.ICrewAthleteCallback {

    private static final String TAG = CrewEditSlotView.class.getSimpleName();

    private ImageLoader imageLoader;

    /**
     * Crew being edited; it is handed to the athletes list, and its isWater flag decides whether
     * role labels are shown at all.
     */
    private CrewViewModel model;
    /**
     * Current occupant of the slot, where null means an empty seat; it becomes the old user in a
     * replacement and the user reported on delete.
     */
    private CrewUserViewModel selectedUser;

    private CrewAthletesView crewAthletesView;
    private TextView textAthleteName;
    private TextView textAthleteUndefined;
    private ImageView imageAthlete;
    private TextView textAthleteStroke;
    private TextView textAthleteSculler;
    private TextView textAthleteCox;
    private TextView textAthleteBow;
    private ImageButton imgRemoveMemeber;
    private ICrewAthleteEditCallback callback;

    /**
     * Slot index passed unchanged to onReplaceAthlete; it stays 0 until setSelectedPosition is
     * called.
     */
    private int selectedPosition;

    /**
     * Every constructor ends in init(), so the children exist whether the view is built in code or
     * inflated from XML.
     */
    public CrewEditSlotView(Context context) {
        super(context);
        init();
    }

    public CrewEditSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CrewEditSlotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout straight into this LinearLayout and caches its children; every setter
     * below dereferences these fields, so init must run first.
     */
    private void init() {
        inflate(getContext(), R.layout.view_new_crew_edit_slot, this);

        crewAthletesView = (CrewAthletesView) findViewById(R.id.crewAthletesView);
        imageAthlete = (ImageView) findViewById(R.id.imageAthlete);
        textAthleteName = (TextView) findViewById(R.id.textAthleteName);

        textAthleteBow = (TextView) findViewById(R.id.textAthleteBow);
        textAthleteStroke = (TextView) findViewById(R.id.textAthleteStroke);
        textAthleteSculler = (TextView) findViewById(R.id.textAthleteSculler);
        textAthleteCox = (TextView) findViewById(R.id.textAthleteCox);
        textAthleteUndefined = (TextView) findViewById(R.id.textAthleteUndefined);

        imgRemoveMemeber = (ImageButton) findViewById(R.id.imgRemoveMemeber);

        // The listener reads callback when the button is tapped, so setCallback may come after
        // construction but must come before the first tap.
        findViewById(R.id.btnDone).setOnClickListener(view -> callback.onDoneEditing());

        // Registers this view so that picks in the list arrive at onAthleteSelected.
        crewAthletesView.setCallback(this);

        imageLoader = ImageLoader.getInstance();

        // Tapping remove on an empty slot does nothing; otherwise the current occupant is reported
        // for deletion.
        imgRemoveMemeber.setOnClickListener(view -> {
            if (selectedUser != null) {
                callback.onAthleteDeleted(selectedUser);
            }
        });
    }

    public void setCallback(ICrewAthleteEditCallback callback) {
        this.callback = callback;
    }

    public void setModel(CrewViewModel model) {
        this.model = model;
        crewAthletesView.setModel(model);
    }

    /**
     * This and the other set*Users methods only forward each role's candidate list to the athletes
     * view; no copy is kept here.
     */
    public void setBowUsers(List<CrewUserViewModel> clubUsers) {
        crewAthletesView.setBowUsers(clubUsers);
    }

    public void setStrokeUsers(List<CrewUserViewModel> clubUsers) {
        crewAthletesView.setStrokeUsers(clubUsers);
    }

    public void setScullerUsers(List<CrewUserViewModel> clubUsers) {
        crewAthletesView.setScullerUsers(clubUsers);
    }

    public void setCoxUsers(List<CrewUserViewModel> clubUsers) {
        crewAthletesView.setCoxUsers(clubUsers);
    }

    public void setUndefinedUsers(List<CrewUserViewModel> clubUsers) {
        crewAthletesView.setUndefinedUsers(clubUsers);
    }

    public void setCanoeUsers(List<CrewUserViewModel> clubUsers) {
        crewAthletesView.setCanoeUsers(clubUsers);
    }

    @Override
    public void onAthleteSelected(CrewUserViewModel clubUser) {
        // A replacement carries the picked user, the previous occupant (null for an empty seat)
        // and the stored slot index as one event.
        callback.onReplaceAthlete(clubUser, selectedUser, selectedPosition);
    }

    public void setSelectedUser(CrewUserViewModel selectedUser) {
        this.selectedUser = selectedUser;

        // An empty slot hides every role label and shows the empty-slot text; the image view is
        // left unchanged.
        if (selectedUser == null) {
            textAthleteBow.setVisibility(GONE);
            textAthleteSculler.setVisibility(GONE);
            textAthleteStroke.setVisibility(GONE);
            textAthleteCox.setVisibility(GONE);
            textAthleteUndefined.setVisibility(GONE);
            textAthleteName.setText(R.string.new_crew_preview_empty_slot);
        } else {
            // The avatar is loaded asynchronously, and the default options are built from the full
            // name for the placeholder.
            imageLoader.displayImage(
                    selectedUser.getImage(),
                    imageAthlete,
                    ImageLoaderUtils.createDefaultUserOptions(selectedUser.getFullName())
            );

            textAthleteName.setText(selectedUser.getFullName());
            if (model.isWater()) {
                // Each label is visible if the user has that role, so several can show at once.
                textAthleteBow.setVisibility(selectedUser.isBow() ? VISIBLE : GONE);
                textAthleteStroke.setVisibility(selectedUser.isStroke() ? VISIBLE : GONE);
                textAthleteCox.setVisibility(selectedUser.isCox() ? VISIBLE : GONE);
                textAthleteSculler.setVisibility(selectedUser.isSculler() ? VISIBLE : GONE);
                textAthleteUndefined.setVisibility(selectedUser.isUndefined() ? VISIBLE : GONE);

                // Every label is reset to grey first so that a highlight left by a previously
                // shown user does not persist. The chain below then colours at most one label.
                // Example: a user who is both bow and stroke with STROKE selected shows both
                // labels, with stroke in the main colour and bow in grey.
                textAthleteBow.setTextColor(getResources().getColor(R.color.warm_grey_two));
                textAthleteStroke.setTextColor(getResources().getColor(R.color.warm_grey_two));
                textAthleteCox.setTextColor(getResources().getColor(R.color.warm_grey_two));
                textAthleteSculler.setTextColor(getResources().getColor(R.color.warm_grey_two));
                textAthleteUndefined.setTextColor(getResources().getColor(R.color.warm_grey_two));

                if (CrewUserViewModel.RowerPosition.BOW.equals(selectedUser.getSelectedPosition())) {
                    textAthleteBow.setTextColor(getResources().getColor(R.color.main));
                } else if (CrewUserViewModel.RowerPosition.STROKE.equals(selectedUser.getSelectedPosition())) {
                    textAthleteStroke.setTextColor(getResources().getColor(R.color.main));
                } else if (CrewUserViewModel.RowerPosition.SCULLER.equals(selectedUser.getSelectedPosition())) {
                    textAthleteSculler.setTextColor(getResources().getColor(R.color.main));
                } else if (CrewUserViewModel.RowerPosition.COX.equals(selectedUser.getSelectedPosition())) {
                    textAthleteCox.setTextColor(getResources().getColor(R.color.main));
                } else if (CrewUserViewModel.RowerPosition.UNDEFINED.equals(selectedUser.getSelectedPosition())) {
                    textAthleteUndefined.setTextColor(getResources().getColor(R.color.main));
                }
            } else {
                // Crews that are not on water show no role labels.
                textAthleteBow.setVisibility(GONE);
                textAthleteStroke.setVisibility(GONE);
                textAthleteCox.setVisibility(GONE);
                textAthleteSculler.setVisibility(GONE);
                textAthleteUndefined.setVisibility(GONE);
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Events sent to the host: finish editing, delete the slot's user, or swap in a new user at a
     * slot index.
     */
    public interface ICrewAthleteEditCallback {
        void onDoneEditing();
        void onAthleteDeleted(CrewUserViewModel user);
        void onReplaceAthlete(CrewUserViewModel newUser, CrewUserViewModel oldUser, int selectedPosition);
    }
}
