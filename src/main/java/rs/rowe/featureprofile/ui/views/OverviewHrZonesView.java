/*
 * A card that shows a zone diagram drawn from an athlete's user zones and max value, with a
 * progress state and an error state. The caller shows progress while loading, then calls setData
 * or setError. The error view's retry is forwarded to the callback set through setCallback.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.featureprofile.R;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.hrzone.HrZonesDiagram;

public class OverviewHrZonesView extends LinearLayout {

    private final String TAG = OverviewHrZonesView.class.getSimpleName();

    private IHrZonesCallback callback;

    private ViewFeedError viewFeedError;

    private View progressBar;

    private HrZonesDiagram hrZonesDiagram;

    public OverviewHrZonesView(Context context) {
        super(context);
        init(null, 0);
    }

    public OverviewHrZonesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public OverviewHrZonesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public OverviewHrZonesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Every constructor ends here, and attrs and defStyle are not read.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_hr_zones_card, this);

        viewFeedError = findViewById(R.id.viewFeedError);
        progressBar = findViewById(R.id.progressBar);
        hrZonesDiagram = findViewById(R.id.hrZonesDiagram);

        viewFeedError.setCallback(() -> {
            callback.onRealoadSquadsClicked();
        });
    }

    /**
     * Always hides the error view. The diagram is made INVISIBLE rather than GONE while loading,
     * so the card keeps its size.
     */
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? VISIBLE : GONE);
        hrZonesDiagram.setVisibility(show ? INVISIBLE : VISIBLE);
        viewFeedError.setVisibility(GONE);
    }

    /**
     * An HTTP error shows its own message, and any other error shows the generic refresh string.
     * The diagram is hidden but keeps its space.
     */
    public void setError(RequestError error) {
        if (error.isHttpError()) {
            viewFeedError.setMessage(error.getMessage());
        } else {
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));
        }
        viewFeedError.setVisibility(VISIBLE);
        hrZonesDiagram.setVisibility(INVISIBLE);
    }

    /**
     * Shows the diagram and passes it the user's zones together with the max value. Neither the
     * progress bar nor the error view is touched here, so showProgress(false) is what clears them.
     */
    public void setData(AthleteDetails athleteDetails) {
        hrZonesDiagram.setVisibility(VISIBLE);
        hrZonesDiagram.setZones(athleteDetails.getUser().getZones(), athleteDetails.getUser().getMaxHr());
    }


    public void setCallback(IHrZonesCallback callback) {
        this.callback = callback;
    }


    public interface IHrZonesCallback {
        void onRealoadSquadsClicked();
    }
}
