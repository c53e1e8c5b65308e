/*
 * Shows one crew as a list row with its name, an info line and the crew's seats in one of two
 * rows: a collapsed row of overlapping round avatars or an expanded row of seat items. setData
 * fills both rows from a CrewViewModel, and only the visibility of the two containers changes when
 * the row is toggled. Taps on the clickable area and checkbox changes are reported through
 * IUnassignedCrewItemCallback, so setCallback must be called before the user can interact. The
 * more button opens an edit/delete popup that passes the crew last given to setData to
 * ICrewManageListener.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.Locale;

import rs.rowe.core.utils.AvatarPlaceholder;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewSlotItem;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.newcrew.allcrews.ICrewManageListener;
import rs.rowe.viewscommon.crews.CrewMemberEmptyItem;
import rs.rowe.viewscommon.crews.CrewMemberPreviewItem;

public class UnassignedCrewItem extends LinearLayout {

    private TextView textViewCrewName;
    private TextView textCrewInfo;
    private LinearLayout layoutPicturesContainer;
    private LinearLayout layoutLargePicturesContainer;
    private ImageButton btnCrewMore;
    private CheckBox chkCrew;
    private View.OnClickListener clickListener;

    private CrewViewModel crew;

    private IUnassignedCrewItemCallback callback;

    /**
     * Width and height in pixels of each collapsed avatar; it also sets how far the avatars
     * overlap.
     */
    private final int IMAGE_DIM;
    private final ImageLoader imageLoader;

    private final ICrewManageListener crewManageListener;

    public UnassignedCrewItem(
            Context context, ImageLoader imageLoader, int IMAGE_DIM,
            ICrewManageListener crewManageListener
    ) {
        super(context);
        this.imageLoader = imageLoader;
        this.IMAGE_DIM = IMAGE_DIM;
        this.crewManageListener = crewManageListener;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_unassigned_crew, this);

        textViewCrewName = findViewById(R.id.textViewCrewName);
        textCrewInfo = findViewById(R.id.textCrewInfo);
        layoutPicturesContainer = findViewById(R.id.layoutPicturesContainer);
        layoutLargePicturesContainer = findViewById(R.id.layoutLargePicturesContainer);
        btnCrewMore = findViewById(R.id.btnCrewMore);
        chkCrew = findViewById(R.id.chkCrew);

        // Starts collapsed: the small avatar row is shown and the seat row is hidden.
        expand(layoutLargePicturesContainer, GONE, layoutPicturesContainer, VISIBLE);

        // Toggles by checking the small row's current visibility, so this works the same after
        // setExpanded changed the state.
        findViewById(R.id.layoutClickable).setOnClickListener(view -> {
            if(layoutPicturesContainer.getVisibility() == VISIBLE) {
                expand(layoutPicturesContainer, GONE, layoutLargePicturesContainer, VISIBLE);
                callback.onItemExpanded(true);
            }
            else {
                expand(layoutPicturesContainer, VISIBLE, layoutLargePicturesContainer, GONE);
                callback.onItemExpanded(false);
            }
        });

        chkCrew.setOnCheckedChangeListener(checkListener);

        btnCrewMore.setOnClickListener(anchor -> {
            PopupMenu menu = new PopupMenu(getContext(), anchor);
            menu.inflate(R.menu.crew_list_item_menu);
            menu.setOnMenuItemClickListener(item -> {
                if(item.getItemId() == R.id.editCrew) {
                    crewManageListener.onCrewEdit(crew);
                    return true;
                }
                else if(item.getItemId() == R.id.deleteCrew) {
                    crewManageListener.onCrewDelete(crew);
                    return true;
                }
                return false;
            });
            menu.show();
        });
    }

    /**
     * The parameters shadow the fields of the same name, so this changes only the layouts that are
     * passed in; every caller passes the small row first.
     */
    private void expand(
            LinearLayout layoutPicturesContainer, int picturesVisibility,
            LinearLayout layoutLargePicturesContainer, int largePicturesVisibility
    ) {
        layoutPicturesContainer.setVisibility(picturesVisibility);
        layoutLargePicturesContainer.setVisibility(largePicturesVisibility);
    }

    /**
     * Both containers are emptied before they are filled, so calling this again on the same view
     * replaces the seats instead of adding more.
     */
    public void setData(CrewViewModel crew) {
        this.crew = crew;
        textViewCrewName.setText(String.format(Locale.getDefault(), "%s", crew.getName()));
        // Joins the non-null parts in the order boat type, age, gender, weight, with " / " only
        // between them; for example, boat type A, no age, gender B and no weight give "A / B", and
        // all four null give an empty line.
        StringBuilder infoBuilder = new StringBuilder();
        if(crew.getBoatType() != null) infoBuilder.append(crew.getBoatType().getName());
        if(crew.getAge() != null) {
            if(infoBuilder.length() > 0) infoBuilder.append(" / ");
            infoBuilder.append(crew.getAge().getName());
        }
        if(crew.getGender() != null) {
            if(infoBuilder.length() > 0) infoBuilder.append(" / ");
            infoBuilder.append(crew.getGender().getName());
        }
        if(crew.getWeight() != null) {
            if(infoBuilder.length() > 0) infoBuilder.append(" / ");
            infoBuilder.append(crew.getWeight().getName());
        }
        textCrewInfo.setText(infoBuilder.toString());
        layoutLargePicturesContainer.removeAllViews();
        layoutPicturesContainer.removeAllViews();
        int index = 0;

        for (CrewSlotItem item : crew.getCrewSlotItems()) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(IMAGE_DIM, IMAGE_DIM);
            layoutParams.rightMargin = 0;
            //not to move first view
            if (index != 0) {
                // Each avatar after the first is pulled left by a third of its size; with
                // IMAGE_DIM 90 the margin is -30, so each avatar covers 30 pixels of the one
                // before it.
                layoutParams.leftMargin = -IMAGE_DIM / 3;
            }

            DisplayImageOptions options;
            // The ImageView is added even when the slot has no user, so the small row keeps one
            // position for every slot.
            layoutPicturesContainer.addView(imageView, layoutParams);

            if(item.getCrewUserViewModel() != null) {
                // Each user gets options whose placeholder is built from their full name and shown
                // while loading, for an empty URI and on failure; the image is drawn rounded and
                // kept in the memory and disc caches.
                options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(new AvatarPlaceholder(item.getCrewUserViewModel().getFullName()))
                        .showImageForEmptyUri(new AvatarPlaceholder(item.getCrewUserViewModel().getFullName()))
                        .showImageOnFail(new AvatarPlaceholder(item.getCrewUserViewModel().getFullName()))
                        .displayer(new RoundedBitmapDisplayer(250))
                        .cacheInMemory(true)
                        .cacheOnDisc(true)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                imageLoader.displayImage(item.getCrewUserViewModel().getImage(), imageView, options);
            }
            if(item.isEmpty()) {
                CrewMemberEmptyItem emptyItem = new CrewMemberEmptyItem(getContext());
                emptyItem.preventClick();
                String seat = "C";
                // The seat number is the slot's 1-based position, found with indexOf, which
                // returns the first equal element. With a boat type of 4 athletes and 5 slots,
                // empty slots 1 to 4 show "1" to "4" and slot 5 shows "C"; with no boat type,
                // every empty slot shows its number.
                int number = crew.getCrewSlotItems().indexOf(item) + 1;
                if(crew.getBoatType() == null || number <= crew.getBoatType().getNumberOfAthletes()) {
                    seat = String.format(Locale.getDefault(), "%d", number);
                }
                emptyItem.setSeatText(seat);

                layoutLargePicturesContainer.addView(emptyItem);
            }
            else {
                CrewMemberPreviewItem previewItem = new CrewMemberPreviewItem(getContext());
                previewItem.preventClick();
                // The preview item gets the 0-based slot position and the whole crew along with
                // the user.
                previewItem.setData(item.getCrewUserViewModel(), crew, crew.getCrewSlotItems().indexOf(item));
                layoutLargePicturesContainer.addView(previewItem);
            }
            index++;
        }
    }

    public void setMoreVisible(boolean visible) {
        btnCrewMore.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setExpanded(boolean expanded) {
        if(expanded)
            expand(layoutPicturesContainer, GONE, layoutLargePicturesContainer, VISIBLE);
        else expand(layoutPicturesContainer, VISIBLE, layoutLargePicturesContainer, GONE);
    }

    public CrewViewModel getCrew() {
        return crew;
    }

    /**
     * The listener is removed first so that setting the state from code does not call
     * onCheckChange.
     */
    public void setChecked(boolean checked) {
        chkCrew.setOnCheckedChangeListener(null);
        chkCrew.setChecked(checked);
        // The listener is put back through the view's message queue, so it is attached again only
        // after the work already queued has run.
        post(() -> chkCrew.setOnCheckedChangeListener(checkListener));
    }

    public void setCheckVisible(boolean visible) {
        chkCrew.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCheckable(boolean checkable) {
        chkCrew.setEnabled(checkable);
    }

    public void setCallback(IUnassignedCrewItemCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes every checked-state change made while attached to the callback; it must not be null
     * by then.
     */
    private final CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            callback.onCheckChange(isChecked);
        }
    };

    public interface IUnassignedCrewItemCallback {
        void onCheckChange(boolean checked);
        void onItemExpanded(boolean expanded);
    }

}
