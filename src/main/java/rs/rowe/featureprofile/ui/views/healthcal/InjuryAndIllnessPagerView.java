/*
 * Shows six swipeable year calendars of illness and injury records, with the current year on the
 * last page. setData stores the record list and installs a new adapter. The adapter builds one
 * YearHealthGrid per page and gives it the year for its position, the month-click callback and the
 * shared list. showProgress and setError switch between the pager, a progress bar and an error
 * panel. The error panel's reload button is forwarded to the pager callback.
 */
package rs.rowe.featureprofile.ui.views.healthcal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.featureprofile.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.health.HealthTwoDayComparisonView;

public class InjuryAndIllnessPagerView extends RelativeLayout {

    private static final int MAX_PAGES = 6;
    private final String TAG = HealthTwoDayComparisonView.class.getSimpleName();

    private ViewPager viewPager;
    private int currentYear;
    private List<MorningMonitoring> data;
    private YearHealthGrid.IYearGridCallback yearGridCallback;
    private IInjuryIllnessPagerCallback callback;
    private ViewFeedError viewFeedError;
    private ProgressBar progressBar;

    public InjuryAndIllnessPagerView(Context context) {
        super(context);
        init(null, 0);
    }

    public InjuryAndIllnessPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public InjuryAndIllnessPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.injury_ilness_pager_view, this);
        viewPager = findViewById(R.id.container);
        viewFeedError = findViewById(R.id.viewFeedError);
        progressBar = findViewById(R.id.progressBar);

        // The callback field is read when reload is pressed, not here, so setCallback must run
        // before the error panel can be tapped.
        viewFeedError.setCallback(() -> callback.onReloadClicked());

        // Captured once at construction, so the page years stay tied to this value for the life of
        // the view.
        currentYear = DateTime.now().getYear();
        // Side padding with clipToPadding off lets the neighbouring pages show 20 dp into each
        // side.
        viewPager.setPadding(DisplayUtils.dpToPx(getContext(), 20), 0, DisplayUtils.dpToPx(getContext(), 20), 0);
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(DisplayUtils.dpToPx(getContext(), 0));
    }

    // The last page shows the current year, earlier pages the preceding years
    private int getYearForPosition(int position) {
        // With currentYear C, position 0 gives C - 5 and position 5 gives C.
        return currentYear - (MAX_PAGES - position - 1);
    }

    public void setData(List<MorningMonitoring> morningMonitoringList) {

        this.data = morningMonitoringList;

        // A new adapter on each call rebuilds every page, so each YearHealthGrid is filled from
        // the new list.
        viewPager.setAdapter(new IlnessInjuryDataAdapter());
        // Index 6 is past the last page (0 to 5), and ViewPager clamps it to 5, so the view opens
        // on the current year.
        viewPager.setCurrentItem(6);
        // Keeps up to three pages on each side of the shown one built, so from the last page
        // positions 2 to 4 stay alive too.
        viewPager.setOffscreenPageLimit(3);

    }

    public void setCallback(IInjuryIllnessPagerCallback callback) {
        this.callback = callback;
    }

    public void setYearGridCallback(YearHealthGrid.IYearGridCallback callback) {
        this.yearGridCallback = callback;
    }

    /**
     * While loading, the pager is INVISIBLE so it keeps its space and the error panel is hidden.
     * When loading ends, the pager returns and both the progress bar and the error panel become
     * GONE.
     */
    public void showProgress(Boolean show) {
        viewPager.setVisibility(show ? INVISIBLE : VISIBLE);
        progressBar.setVisibility(show ? VISIBLE : GONE);
        viewFeedError.setVisibility(show ? INVISIBLE : GONE);
    }

    /**
     * Does not change the progress bar's visibility.
     */
    public void setError(RequestError error) {
        viewPager.setVisibility(INVISIBLE);
        viewFeedError.setVisibility(VISIBLE);
        viewFeedError.setMessage(error.getMessage());
    }

    public interface IInjuryIllnessPagerCallback {
        void onReloadClicked();
    }

    class IlnessInjuryDataAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // initYear must run before setData because YearHealthGrid.setData keeps only records
            // whose year matches the one set here.
            YearHealthGrid object = new YearHealthGrid(getContext());
            object.setCallback(yearGridCallback);
            object.initYear(getYearForPosition(position));
            object.setData(data);

            collection.addView(object);

            return object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Clearing the grid's callback before removal drops its reference to the shared
            // month-click listener.
            if (object instanceof YearHealthGrid) {
                ((YearHealthGrid) object).setCallback(null);
            }
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return MAX_PAGES;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
