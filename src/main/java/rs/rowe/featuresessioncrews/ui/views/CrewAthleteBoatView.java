/*
 * Draws a crew's boat as a row of square images: one per filled slot showing the athlete, then one
 * white placeholder per empty slot. Image size depends on the view's width. setModel therefore
 * builds the images at once from the last recorded width, and onSizeChanged rebuilds them whenever
 * the width changes after a model is set. Both paths then post a layout request.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewSlotItem;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.utility.utils.DisplayUtils;

public class CrewAthleteBoatView extends LinearLayout {

    private static final String TAG = CrewAthleteBoatView.class.getSimpleName();

    private LinearLayout layoutImagesContainer;
    private CrewViewModel model;
    private ImageLoader imageLoader;
    private int ivPadding;
    /**
     * Holds the last width reported by onSizeChanged; it stays 0 until the first size pass.
     */
    private int totalWIdth;
    private int imageDim;
    private int maxImageHeight;

    public CrewAthleteBoatView(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewAthleteBoatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewAthleteBoatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflate the layout
        inflate(getContext(), R.layout.item_new_crew_boat, this);
        layoutImagesContainer = findViewById(R.id.layoutImagesContainer);
        layoutImagesContainer.setClipToOutline(true);
        imageLoader = ImageLoader.getInstance();
        ivPadding = DisplayUtils.dpToPx(getContext(), 4);
        // Upper bound on each image's side, 48dp converted to pixels.
        maxImageHeight = DisplayUtils.dpToPx(getContext(), 48);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        totalWIdth = w;
        // Rebuilds only when a model exists and the width actually changed. The work is posted so
        // it runs after the current size pass instead of inside it.
        if (model != null && w != oldw) {
            post(() -> {
                recreateImages();
                requestLayout();
            });
        }
    }

    public void setModel(CrewViewModel model) {
        this.model = model;
        // Builds with whatever width is known now. If the view has not been sized yet, the later
        // onSizeChanged call with a new width rebuilds the images.
        recreateImages();
        post(this::requestLayout);
    }

    private void recreateImages() {
        // Divisor for the per-image size; a boat type with zero participants would make the
        // integer division below throw.
        int numSlotItems = model.getBoatType().totalNumberOfParticipants();
        ViewGroup.LayoutParams layoutParams = layoutImagesContainer.getLayoutParams();
        LayoutParams linearLayoutParams = (LayoutParams) layoutParams;
        int marginStart = linearLayoutParams.getMarginStart();
        int marginEnd = linearLayoutParams.getMarginEnd();
        // Width left for images is the recorded view width minus the container's start and end
        // margins.
        int wMax = totalWIdth - marginStart - marginEnd;
        // Each image gets an equal share plus one pixel, capped at maxImageHeight. For example,
        // 200px and 8 participants give 200/8+1 = 26, which is kept unless the cap in pixels is
        // smaller.
        imageDim = wMax / numSlotItems + 1;
        imageDim = imageDim > maxImageHeight ? maxImageHeight : imageDim;
        // A negative size, possible when the margins exceed the recorded width by enough, leaves
        // the previous images untouched.
        if (imageDim < 0)
            return;
        Log.d(TAG, "recreateImages: imageDim " + imageDim);
        // The height is fixed to one image side and the width wraps, so the row is only as wide as
        // the images it holds.
        layoutParams.height = imageDim;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Clearing first keeps repeated rebuilds from stacking images.
        layoutImagesContainer.removeAllViews();
        layoutImagesContainer.setLayoutParams(new LayoutParams(((LayoutParams) layoutParams)));
        // Two passes over the same slots place every assigned athlete before every empty seat,
        // wherever the empty slots sit in the list.
        for (CrewSlotItem slot : model.getCrewSlotItems()) {
            CrewUserViewModel crewUserViewModel = slot.getCrewUserViewModel();
            if (crewUserViewModel != null) {
                ImageView imageView = new ImageView(getContext());
                imageLoader.displayImage(crewUserViewModel.getImage(), imageView, ImageLoaderUtils.createDefaultUserOptions(crewUserViewModel.getFullName()));
                imageView.setPadding(ivPadding, ivPadding, ivPadding, ivPadding);
                // Width and height are both imageDim, so the padding insets each picture inside a
                // square.
                layoutImagesContainer.addView(imageView, imageDim, imageDim);
            }
        }
        for (CrewSlotItem slot : model.getCrewSlotItems()) {
            CrewUserViewModel crewUserViewModel = slot.getCrewUserViewModel();
            if (crewUserViewModel == null) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.round_image_white_seven));
                imageView.setPadding(ivPadding, ivPadding, ivPadding, ivPadding);
                layoutImagesContainer.addView(imageView, imageDim, imageDim);
            }
        }
    }

}
