/*
 * Shows an athlete's session rating on an editable rating bar inside a LinearLayout and reports
 * the athlete's edits. Every constructor calls init, which inflates the layout, binds the child
 * views, applies an optional title attribute and wires up the info icon and the rating listener.
 * Callers push a stored value in with setData, read the latest value with getRating, and register
 * an IRPEBarCallback to hear only about changes the user makes. showRatingProgress swaps the bar
 * for a progress indicator and back.
 */
package rs.rowe.viewscommon.session;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersAlertDialog;

public class AthleteRatingView extends LinearLayout {

//    ---------------------------------------------------- Variables -------------------------------------------------------

    private static final String TAG = "AthleteRatingView";

    private TextView textAvgRpe;
    private RatingBar ratingSessionQuality;
    private ImageView imgInfo;
    private ProgressBar ratingBarProgress;
    private LinearLayout ratingBarContainer;
    /**
     * Last value reported by the bar's change listener, whether the change came from code or from
     * the user; it stays 0 until the first change.
     */
    private float rating;

    /**
     * Optional; when null, user edits still update rating but nothing else is notified.
     */
    private IRPEBarCallback rpeCallback;

//    ---------------------------------------------------- Public methods -------------------------------------------------------
    public AthleteRatingView(Context context) {
        super(context);
        init(null, 0);
    }

    public AthleteRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AthleteRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * The view becomes visible even for a null rpe, and in that case the bar keeps its previous
     * rating. RatingBar.setRating fires the change listener with fromUser false, so rating is
     * updated but rpeCallback is not called.
     */
    public void setData(Float rpe) {
        setVisibility(VISIBLE);
        if (rpe != null) {
            ratingSessionQuality.setRating(rpe);
        }
    }

    public float getRating() {
        return rating;
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space reserved, so showing the progress indicator
     * does not shift the surrounding layout.
     */
    public void showRatingProgress(boolean show) {
        ratingBarProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        ratingBarContainer.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    public void setIRPEBarCallbackCallback(IRPEBarCallback rpeCallback) {
        this.rpeCallback = rpeCallback;
    }

    /**
     * GONE removes the whole view from layout; a later setData makes it visible again.
     */
    public void setNoDataAvailable() {
        setVisibility(View.GONE);
    }

//    ---------------------------------------------------- Private methods -------------------------------------------------------

    private void init(AttributeSet attrs, int defStyle) {
        // Inflation must come before the findViewById calls below, which look up children of this
        // inflated layout.
        inflate(getContext(), R.layout.view_athlete_rating, this);

        // The defStyle passed to the constructor is not forwarded here; values come from the XML
        // attribute set and the theme.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.AthleteRatingView, 0, 0);

        textAvgRpe = findViewById(R.id.textAvgRpe);
        ratingBarProgress = findViewById(R.id.ratingBarProgress);
        ratingBarContainer = findViewById(R.id.ratingBarContainer);

        ratingSessionQuality = findViewById(R.id.ratingSessionQuality);
        imgInfo = findViewById(R.id.imgInfo);
        // The info icon opens a dialog with the RPE explanation text and a single close button
        // that has no click handler of its own.
        imgInfo.setOnClickListener(view -> {
            Spanner infoText = new Spanner()
                    .append(getResources().getString(R.string.rpe_info_text2), Spans.alignmentNormal());

            RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
            builder.setMessage(infoText);
            builder.setPositiveButton(R.string.global_close, null);
            builder.create().show();
        });

        // A null title leaves the layout's default text in place.
        String title = typedArray.getString(R.styleable.AthleteRatingView_ratingTitle);
        if (title != null) textAvgRpe.setText(title);
        // Recycled once the title is read; the TypedArray must not be touched after this.
        typedArray.recycle();

        ratingSessionQuality.setIsIndicator(false);
        ratingSessionQuality.setOnRatingBarChangeListener(this::onRatingChanged);
    }


    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.rating = rating;
        // Only user-made changes reach the callback, so the programmatic setRating in setData does
        // not echo back to the owner.
        if (rpeCallback != null && fromUser) {
            rpeCallback.onRatingChanged(rating);
        }
    }

//    ---------------------------------------------------- Inner classes -------------------------------------------------------

    public interface IRPEBarCallback {
        void onRatingChanged(float rating);
    }

}
