/*
 * Shows three comparison cards in a swipeable pager (today, the entry before, and the mean), or a
 * progress/error view in its place. setData stores the averages and attaches a new adapter, which
 * builds HealthTwoDayComparisonView cards from that stored data as pages are created. showProgress
 * and showError switch visibility between the pager and the error view. Data must be stored before
 * the adapter is attached, because the adapter reads it only when building pages.
 */
package rs.rowe.viewscommon.health;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Date;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.R;

public class HealthTwoDaysComparisonPagerView extends RelativeLayout {
    /**
     * Read by the inner adapter; null until setData runs.
     */
    private UserStatsAverages data;

    private ViewPager viewPager;
    private HealthTwoDayComparisonErrorView healthTwoDayComparisonErrorView;
    private String TAG = HealthTwoDayComparisonView.class.getSimpleName();

    public HealthTwoDaysComparisonPagerView(Context context) {
        super(context);

        init(null, 0);
    }

    public HealthTwoDaysComparisonPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HealthTwoDaysComparisonPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_two_day_comparison_pager,this);
        viewPager =findViewById(R.id.container);
        healthTwoDayComparisonErrorView =findViewById(R.id.healthTwoDayComparisonErrorView);

        // A 20dp side padding with clipToPadding false lets the neighbouring cards show at the
        // edges, and a zero page margin keeps them touching.
        viewPager.setPadding(DisplayUtils.dpToPx(getContext(),20), 0, DisplayUtils.dpToPx(getContext(),20), 0);
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(DisplayUtils.dpToPx(getContext(),0));
    }

    // Pages: today, the entry before, and the mean.
    class ComparisonAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {


        // Each page is a new card built in code. It is added to the collection and returned as its
        // own key, which isViewFromObject matches by identity.
        HealthTwoDayComparisonView inflatedView = new HealthTwoDayComparisonView(getContext());
        switch (position){
            case 0:{
                inflatedView.setTitle(getContext().getString(R.string.health_two_day_today, DateFormat.getDateFormat(getContext()).format(new Date())));
                inflatedView.setData(data.getUserStats());
                break;
            }
            case 1:{
                // The title carries a date only when the previous stats have one;
                // getPreviousUserStats itself must not be null here.
                if (data.getPreviousUserStats().getDate() == null)
                    inflatedView.setTitle(getContext().getString(R.string.health_two_day_entry_before));
                else
                    inflatedView.setTitle(getContext().getString(R.string.health_two_day_entry_before_with_date, DateFormat.getDateFormat(getContext()).format(data.getPreviousUserStats().getDate())));
                inflatedView.setData(data.getPreviousUserStats());
                break;
            }
            // Covers position 2, the last of the three pages.
            default:{
                inflatedView.setTitle(getContext().getString(R.string.health_two_day_mean));
                inflatedView.setData(data.getAverageUserStats());
                break;
            }

        }

        collection.addView(inflatedView);
        return inflatedView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}


    /**
     * Data is assigned before setAdapter because the adapter reads this.data while building pages,
     * and a new adapter on each call rebuilds all three cards. An offscreen limit of 3 covers
     * every page, so none is destroyed while swiping.
     */
    public void setData(UserStatsAverages data){
        viewPager.setVisibility(View.VISIBLE);
        healthTwoDayComparisonErrorView.setVisibility(View.GONE);
        this.data = data;
        viewPager.setAdapter(new ComparisonAdapter());
        viewPager.setOffscreenPageLimit(3);

    }


    public void setErrorViewCallback(HealthTwoDayComparisonErrorView.ITwoDaysComparisonsError iErrorViewCallback) {
        healthTwoDayComparisonErrorView.setCallback(iErrorViewCallback);
    }

    /**
     * While loading, the pager is INVISIBLE, so it keeps its layout space, and the error view
     * shows progress. When loading ends the pager is shown again and the error view is GONE.
     */
    public void showProgress(Boolean isLoading){
        viewPager.setVisibility(isLoading?View.INVISIBLE:View.VISIBLE);
        healthTwoDayComparisonErrorView.setVisibility(isLoading?View.VISIBLE:View.GONE);
        healthTwoDayComparisonErrorView.showProgress(isLoading);
    }

    /**
     * Hides the pager but keeps its space, then shows the error; a later setData brings the pager
     * back and hides the error view.
     */
    public void showError(RequestError requestError) {
        viewPager.setVisibility(View.INVISIBLE);
        healthTwoDayComparisonErrorView.setVisibility(View.VISIBLE);
        healthTwoDayComparisonErrorView.setError(requestError);

    }
}
