/*
 * A row for a favourite crew with two alternative picture areas: a compact strip of round avatars
 * and a larger row of seat items. Tapping the row swaps the two areas and reports the new state.
 * setExpanded sets the state without reporting. setData rebuilds both areas and a summary line
 * from the crew. The checkbox reports user changes through the callback but stays silent for
 * changes made with setChecked. The callback must be set before any tap or check.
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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.Locale;

import rs.rowe.core.utils.AvatarPlaceholder;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewSlotItem;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.viewscommon.crews.CrewMemberEmptyItem;
import rs.rowe.viewscommon.crews.CrewMemberPreviewItem;

public class FavoriteCrewItem extends LinearLayout {

    private final ImageLoader imageLoader;
    /**
     * Width and height of each compact avatar, used directly as LayoutParams, which are in pixels.
     */
    private final int IMAGE_DIM;
    private TextView textViewCrewName;
    private TextView textCrewInfo;
    private LinearLayout layoutPicturesContainer;
    private LinearLayout layoutLargePicturesContainer;
    private ImageButton btnCrewMore;
    private CheckBox chkCrew;
    private CrewViewModel crew;
    private IFavoriteCrewItemCallback callback;

    private View.OnClickListener l;

    public interface IFavoriteCrewItemCallback {
        void onItemExpanded(boolean isExpanded);

        void onCheckChange(boolean isChecked);
    }

    public FavoriteCrewItem(Context context, ImageLoader imageLoader, int IMAGE_DIM) {
        super(context);

        this.imageLoader = imageLoader;
        this.IMAGE_DIM = IMAGE_DIM;

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_favourite_crew, this);

        textViewCrewName = (TextView) findViewById(R.id.textViewCrewName);
        textCrewInfo = (TextView) findViewById(R.id.textCrewInfo);
        layoutPicturesContainer = (LinearLayout) findViewById(R.id.layoutPicturesContainer);
        layoutLargePicturesContainer = (LinearLayout) findViewById(R.id.layoutLargePicturesContainer);
        btnCrewMore = (ImageButton) findViewById(R.id.btnCrewMore);
        chkCrew = (CheckBox) findViewById(R.id.chkCrew);

        // Rows start collapsed: compact strip shown, large seats hidden.
        expand(layoutLargePicturesContainer, GONE, layoutPicturesContainer, VISIBLE);

        findViewById(R.id.layoutClickable)
                .setOnClickListener(view -> {
                    // The current state is read from the compact strip's visibility, so no
                    // separate expanded flag is kept.
                    if (layoutPicturesContainer.getVisibility() == VISIBLE) {
                        expand(layoutPicturesContainer, GONE, layoutLargePicturesContainer, VISIBLE);
                        callback.onItemExpanded(true);
                    } else {
                        expand(layoutPicturesContainer, VISIBLE, layoutLargePicturesContainer, GONE);
                        callback.onItemExpanded(false);
                    }
                });
        chkCrew.setOnCheckedChangeListener(checkListener);
    }

    /**
     * The parameters shadow the fields of the same name; it only applies the two visibilities the
     * caller passes in.
     */
    private void expand(LinearLayout layoutPicturesContainer,
                        int pictureVisibility,
                        LinearLayout layoutLargePicturesContainer,
                        int largePictureVisibility) {

        layoutPicturesContainer.setVisibility(pictureVisibility);
        layoutLargePicturesContainer.setVisibility(largePictureVisibility);
    }

    public void setData(CrewViewModel pieceCrew) {
        this.crew = pieceCrew;
        textViewCrewName.setText(String.format(Locale.getDefault(), "%s", pieceCrew.getName()));

        // Missing parts are skipped, and " / " is added only between parts that are present.
        // Example: boat type null, age "U23", gender "M", weight null gives "U23 / M".
        StringBuilder sb = new StringBuilder();

        if (pieceCrew.getBoatType() != null) {
            sb.append(pieceCrew.getBoatType().getName());
        }

        if (pieceCrew.getAge() != null) {
            if (sb.length() > 0) {
                sb.append(" / ");
            }
            sb.append(pieceCrew.getAge().getName());
        }

        if (pieceCrew.getGender() != null) {
            if (sb.length() > 0) {
                sb.append(" / ");
            }
            sb.append(pieceCrew.getGender().getName());
        }

        if (pieceCrew.getWeight() != null) {
            if (sb.length() > 0) {
                sb.append(" / ");
            }
            sb.append(pieceCrew.getWeight().getName());
        }

        textCrewInfo.setText(sb.toString());

        // Both containers are cleared first so that binding the same row again does not append a
        // second set of pictures.
        layoutLargePicturesContainer.removeAllViews();
        layoutPicturesContainer.removeAllViews();

        // Each slot adds one compact ImageView, even when the slot is empty, and one item to the
        // large row.
        for (CrewSlotItem slotItem : pieceCrew.getCrewSlotItems()) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LayoutParams(IMAGE_DIM, IMAGE_DIM);
            lp.rightMargin = 0;
            layoutPicturesContainer.addView(imageView, lp);

            // The name-based placeholder is used while loading, for an empty URI and on failure.
            // Images are rounded, cached in memory and on disc, and decoded as RGB_565, which uses
            // 2 bytes per pixel instead of 4.
            if (slotItem.getCrewUserViewModel() != null) {
                DisplayImageOptions opts = new DisplayImageOptions.Builder()
                        .showImageOnLoading(new AvatarPlaceholder(slotItem.getCrewUserViewModel().getFullName()))
                        .showImageForEmptyUri(new AvatarPlaceholder(slotItem.getCrewUserViewModel().getFullName()))
                        .showImageOnFail(new AvatarPlaceholder(slotItem.getCrewUserViewModel().getFullName()))
                        .displayer(new RoundedBitmapDisplayer(250))
                        .cacheInMemory(true)
                        .cacheOnDisc(true)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();

                imageLoader.displayImage(slotItem.getCrewUserViewModel().getImage(), imageView, opts);
            }

            if (slotItem.isEmpty()) {
                final CrewMemberEmptyItem emptyItem = new CrewMemberEmptyItem(getContext());
                emptyItem.preventClick();
                // Seats are 1-based. Any slot beyond the boat's athlete count is labelled "C":
                // with 4 athletes, index 4 gives seat 5, which shows "C". Without a boat type,
                // as in the info text above, every seat shows its number.
                final int seat = pieceCrew.getCrewSlotItems().indexOf(slotItem) + 1;
                if (pieceCrew.getBoatType() != null && seat > pieceCrew.getBoatType().getNumberOfAthletes()) {
                    emptyItem.setSeatText("C");
                } else {
                    emptyItem.setSeatText(String.format(Locale.getDefault(),
                            "%d",
                            seat));
                }
                layoutLargePicturesContainer.addView(emptyItem);
            } else {
                // The preview item receives the zero-based slot index, unlike the one-based seat
                // number used for empty slots.
                final CrewMemberPreviewItem previewItem = new CrewMemberPreviewItem(getContext());
                previewItem.preventClick();
                previewItem.setData(slotItem.getCrewUserViewModel(),
                        pieceCrew,
                        pieceCrew.getCrewSlotItems().indexOf(slotItem));
                layoutLargePicturesContainer.addView(previewItem);
            }
        }
    }

    /**
     * GONE removes the button's space entirely, so the rest of the row can use it.
     */
    public void setMoreVisible(boolean isVisible) {
        btnCrewMore.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Unlike a tap on the row, this does not call onItemExpanded, so a host can restore saved
     * state without receiving its own event back.
     */
    public void setExpanded(boolean expanded) {
        if (expanded) {
            expand(layoutPicturesContainer, GONE, layoutLargePicturesContainer, VISIBLE);
        } else {
            expand(layoutPicturesContainer, VISIBLE, layoutLargePicturesContainer, GONE);
        }
    }

    public CrewViewModel getCrew() {
        return crew;
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init() attaches it.
     */
    private final CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            callback.onCheckChange(isChecked);
        }
    };

    public void setChecked(boolean isChecked) {
        // The listener is detached so that this programmatic change does not reach onCheckChange;
        // only user taps are reported.
        chkCrew.setOnCheckedChangeListener(null);
        chkCrew.setChecked(isChecked);

        // Re-attach the listener after the programmatic change has been handled
        post(() -> chkCrew.setOnCheckedChangeListener(checkListener));
    }

    /**
     * INVISIBLE keeps the checkbox's space, so hiding it does not shift the row's content.
     */
    public void setCheckVisible(boolean isCheckVisible) {
        chkCrew.setVisibility(isCheckVisible ? VISIBLE : INVISIBLE);
    }

    public void setCallback(IFavoriteCrewItemCallback callback) {
        this.callback = callback;
    }
}
