/*
 * Stands in for the two-day comparison card while its data loads or after loading fails. It
 * switches between a progress bar and a ViewFeedError panel, and that panel's reload action goes
 * to an ITwoDaysComparisonsError callback. The owner calls showProgress when a request starts and
 * setError when it fails.
 */
package rs.rowe.viewscommon.health;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import rs.rowe.core.utils.RequestError;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.ViewFeedError;

public class HealthTwoDayComparisonErrorView extends LinearLayout {


    private ViewFeedError viewFeedError;
    private View progressBar;
    private ITwoDaysComparisonsError callback;

    public HealthTwoDayComparisonErrorView(Context context) {
        super(context);
        init(null, 0);
    }

    public HealthTwoDayComparisonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HealthTwoDayComparisonErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public HealthTwoDayComparisonErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_health_two_day_comparison_card_error, this);

        progressBar = findViewById(R.id.progressBar);
        viewFeedError = findViewById(R.id.viewFeedError);
        // The callback is read only when reload is tapped, so setCallback must run before the
        // error panel can be used.
        viewFeedError.setCallback(() -> callback.onTwoDayReloadClicked());
    }

    public void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The error panel is hidden whether the flag is true or false, and INVISIBLE keeps its
        // space so the card does not collapse.
        viewFeedError.setVisibility(View.INVISIBLE);
    }

    public void setError(RequestError requestError) {
        // HTTP failures show the server's message, and all other failures show the generic refresh
        // prompt. The progress bar is then removed so only the error remains.
        if(requestError.isHttpError()) {
            viewFeedError.setMessage(requestError.getMessage());
        } else {
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));
        }
        viewFeedError.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public void setCallback(ITwoDaysComparisonsError callback) {
        this.callback = callback;
    }

    public interface ITwoDaysComparisonsError {
        void onTwoDayReloadClicked();
    }
}
