/*
 * Shows a training summary card in one of three states: a progress spinner, an error panel with a
 * reload action, or a grid of ten labelled cells filled from a ProfileTrainingSummary. The host
 * calls showProgress while loading, then setData or setError. setCallback should be called before
 * the user can tap reload, because the reload handler calls the stored callback directly. Rows 4
 * and 5 start hidden, and the toggle button shows or hides them locally without involving the
 * host.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.featureprofile.R;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.ViewFeedError;

public class OverviewTrainingSummaryView extends LinearLayout {
    private final String TAG = OverviewTrainingSummaryView.class.getSimpleName();

    private ITrainingSummaryCallback callback;

    private ViewFeedError viewFeedError;
    private View progressBar;
    private View layoutContent;

    /**
     * The collapsible detail rows and their dividers; toggleDetails is the only code that changes
     * their visibility.
     */
    private View layout4;
    private View layout4Divider;
    private View layout5;
    private View layout5Divider;

    private Button btnToggleDetails;
    /**
     * Tracks the current expanded state so the toggle button can flip it; init sets it to false.
     */
    private boolean showingDetails;

    private TextView textSessionCount;

    private TrainingSummaryCell cell1;
    private TrainingSummaryCell cell2;
    private TrainingSummaryCell cell3;
    private TrainingSummaryCell cell4;
    private TrainingSummaryCell cell5;
    private TrainingSummaryCell cell6;
    private TrainingSummaryCell cell7;
    private TrainingSummaryCell cell8;
    private TrainingSummaryCell cell9;
    private TrainingSummaryCell cell10;

    public OverviewTrainingSummaryView(Context context) {
        super(context);
        init(null, 0);
    }

    public OverviewTrainingSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public OverviewTrainingSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public OverviewTrainingSummaryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this view and caches its children; every constructor routes here,
     * so all fields are set before any public method runs. attrs and defStyle are accepted but not
     * read.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_profile_training_summary, this);

        viewFeedError = (ViewFeedError) findViewById(R.id.viewFeedError);
        progressBar = findViewById(R.id.progressBar);
        layoutContent = findViewById(R.id.layoutContent);

        layout4 = findViewById(R.id.layout4);
        layout4Divider = findViewById(R.id.layout4Divider);
        layout5 = findViewById(R.id.layout5);
        layout5Divider = findViewById(R.id.layout5Divider);
        btnToggleDetails = (Button) findViewById(R.id.btnToggleDetails);

        cell1 = (TrainingSummaryCell) findViewById(R.id.cell1);
        cell2 = (TrainingSummaryCell) findViewById(R.id.cell2);
        cell3 = (TrainingSummaryCell) findViewById(R.id.cell3);
        cell4 = (TrainingSummaryCell) findViewById(R.id.cell4);
        cell5 = (TrainingSummaryCell) findViewById(R.id.cell5);
        cell6 = (TrainingSummaryCell) findViewById(R.id.cell6);
        cell7 = (TrainingSummaryCell) findViewById(R.id.cell7);
        cell8 = (TrainingSummaryCell) findViewById(R.id.cell8);
        cell9 = (TrainingSummaryCell) findViewById(R.id.cell9);
        cell10 = (TrainingSummaryCell) findViewById(R.id.cell10);

        // Starting collapsed also sets the button label, so the first frame already shows the
        // "show details" text.
        toggleDetails(false);

        // A reload tap is forwarded to the host, which is expected to restart loading.
        viewFeedError.setCallback(() -> {
            callback.onReloadTrainingSummaryClicked();
        });

        btnToggleDetails.setOnClickListener(view -> {
            toggleDetails(!showingDetails);
        });
    }

    /**
     * Stores the flag first and then reads it for the later visibility calls, so all four views
     * and the button label follow the same value.
     */
    private void toggleDetails(boolean showDetails) {
        showingDetails = showDetails;
        layout4.setVisibility(showDetails ? View.VISIBLE : View.GONE);
        layout4Divider.setVisibility(showingDetails ? View.VISIBLE : View.GONE);
        layout5.setVisibility(showingDetails ? View.VISIBLE : View.GONE);
        layout5Divider.setVisibility(showingDetails ? View.VISIBLE : View.GONE);
        btnToggleDetails.setText(showDetails ? R.string.profile_training_summary_hide_details : R.string.profile_training_summary_show_details);
    }

    /**
     * Content is hidden with INVISIBLE rather than GONE so the card keeps its size while the
     * spinner shows. The error panel is always hidden here, so a showProgress(true) call on retry
     * clears an earlier error.
     */
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutContent.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        viewFeedError.setVisibility(View.GONE);
    }

    /**
     * HTTP errors show the message carried by the error, and any other error shows a generic
     * refresh prompt. The spinner is not touched, so the host should call showProgress(false)
     * before this; calling it afterwards would hide the error panel again.
     */
    public void setError(RequestError error) {
        if (error.isHttpError()) {
            viewFeedError.setMessage(error.getMessage());
        } else {
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));
        }

        viewFeedError.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.INVISIBLE);
    }

    /**
     * Titles are set again on every call, then each cell is filled. Percentage cells show "-" when
     * their denominator is zero, but their second line still shows the raw ratio, for example
     * "0/0".
     */
    public void setData(ProfileTrainingSummary profileTrainingSummary) {
        cell1.setTextTitle(R.string.profile_overview_summary_title_1);
        cell2.setTextTitle(R.string.profile_overview_summary_title_2);
        cell3.setTextTitle(R.string.profile_overview_summary_title_3);
        cell4.setTextTitle(R.string.profile_overview_summary_title_4);
        cell5.setTextTitle(R.string.profile_overview_summary_title_5);
        cell6.setTextTitle(R.string.profile_overview_summary_title_6);
        cell7.setTextTitle(R.string.profile_overview_summary_title_7);
        cell8.setTextTitle(R.string.profile_overview_summary_title_8);
        cell9.setTextTitle(R.string.profile_overview_summary_title_9);
        cell10.setTextTitle(R.string.profile_overview_summary_title_10);

        // Attendance
        if (profileTrainingSummary.getSessionTotalCount() > 0) {
            // The float cast comes before the multiplication so integer division cannot truncate.
            // For example, 17 attended of 20 gives 1700 / 20 = 85.0, shown as "85.00%". The
            // default locale may use a comma as the decimal separator.
            cell1.setText1(String.format(Locale.getDefault(), "%.2f%%", ((float) profileTrainingSummary.getAttendedSessions()) * 100 / profileTrainingSummary.getSessionTotalCount()));
        } else {
            cell1.setText1("-");
        }

        cell1.setText2(profileTrainingSummary.getAttendedSessions() + "/" + profileTrainingSummary.getSessionTotalCount());


        // Number sessions, plane time
        cell2.setText1(profileTrainingSummary.getSessionTotalCount() + "");
        // The first line is the plain session count; the second is the planned time string
        // supplied by the summary object.
        cell2.setText2(profileTrainingSummary.getPlannedTimeConvertedToTime());


        // Missed sessions for reasons - illness

        if (profileTrainingSummary.getSessionTotalCount() > 0) {
            cell3.setText1(String.format(Locale.getDefault(), "%.2f%%", ((float) profileTrainingSummary.getMissedIll()) * 100 / profileTrainingSummary.getSessionTotalCount()));
        } else {
            cell3.setText1("-");
        }

        cell3.setText2(profileTrainingSummary.getMissedIll() + "/" + profileTrainingSummary.getSessionTotalCount());


        // Missed sessions for reasons - injured

        if (profileTrainingSummary.getSessionTotalCount() > 0) {
            cell4.setText1(String.format(Locale.getDefault(), "%.2f%%", ((float) profileTrainingSummary.getMissedInjured()) * 100 / profileTrainingSummary.getSessionTotalCount()));
        } else {
            cell4.setText1("-");
        }

        cell4.setText2(profileTrainingSummary.getMissedInjured() + "/" + profileTrainingSummary.getSessionTotalCount());


        // GPS import

        if (profileTrainingSummary.getGpsSessionTotalCount() > 0) {
            // GPS coverage uses the GPS session total as its denominator, not all sessions; for
            // example, 3 imported of 4 gives "75.00%".
            cell5.setText1(String.format(Locale.getDefault(), "%.2f%%", ((float) profileTrainingSummary.getGpsDataImported()) * 100 / profileTrainingSummary.getGpsSessionTotalCount()));
        } else {
            cell5.setText1("-");
        }

        cell5.setText2(profileTrainingSummary.getGpsDataImported() + "/" + profileTrainingSummary.getGpsSessionTotalCount());


        // Ergo import

        if (profileTrainingSummary.getErgoSessionTotalCount() > 0) {
            cell6.setText1(String.format(Locale.getDefault(), "%.2f%%", ((float) profileTrainingSummary.getErgoDataEntered()) * 100 / profileTrainingSummary.getErgoSessionTotalCount()));
        } else {
            cell6.setText1("-");
        }

        cell6.setText2(profileTrainingSummary.getErgoDataEntered() + "/" + profileTrainingSummary.getErgoSessionTotalCount());


        // Morning monitoring
        cell7.setText1(profileTrainingSummary.getMorningMonitoringCompleted() + "");
        // Cells 7 to 10 hold a single value, so their second line is hidden.
        cell7.setText2Visibility(GONE);


        // Average RPE
        cell8.setText1(String.format(Locale.getDefault(), "%.1f", profileTrainingSummary.getAvgRpe()));
        cell8.setText2Visibility(GONE);


        // Planned Training Time
        cell9.setText1(String.format(Locale.getDefault(), "%s", TimeUtils.secondsToHHMMSSPrettyPrint((long) profileTrainingSummary.getPlannedTimeSeconds())));
        cell9.setText2Visibility(GONE);


        // Planned Distance
        cell10.setText1(String.format(Locale.getDefault(), "%.1fkm", (float) profileTrainingSummary.getPlannedDistance() / 1000));
        cell10.setText2Visibility(GONE);
    }

    public void setCallback(ITrainingSummaryCallback callback) {
        this.callback = callback;
    }

    /**
     * The only event the host must handle: a reload request from the error panel.
     */
    public interface ITrainingSummaryCallback {
        void onReloadTrainingSummaryClicked();
    }
}
