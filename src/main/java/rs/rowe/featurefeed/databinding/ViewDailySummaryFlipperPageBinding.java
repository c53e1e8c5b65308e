/*
 * Binds the view_daily_summary_flipper_page layout, a RelativeLayout root with seventeen required
 * child views. These include a HIChartsViewWrapper, two BorderFrameLayout views, four
 * DailySummaryHeaderItem views and four DailySummarySessionsMiniCardView views. inflate creates
 * the tree and bind resolves each child by id in a fixed order, storing them in final public
 * fields through the private constructor. The first absent id stops the search and becomes a
 * NullPointerException carrying its resource name. Ids such as progressBar, layoutContent and
 * viewFeedError also appear in ViewDailySummaryBinding, but each bind searches only the root it is
 * given and its descendants.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.view.dailysummary.DailySummaryHeaderItem;
import rs.rowe.featurefeed.view.dailysummary.DailySummarySessionsMiniCardView;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.borderdrawable.BorderFrameLayout;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

/**
 * No instance exists unless all seventeen views were found, so callers can use any field without a
 * null check.
 */
public final class ViewDailySummaryFlipperPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HIChartsViewWrapper chart;

    @NonNull
    public final BorderFrameLayout chartBorder;

    /**
     * The four header items are separate fields of the same type, matched to views only by their
     * numbered ids, so the number in each field name must match its id in the layout.
     */
    @NonNull
    public final DailySummaryHeaderItem dailySummaryHeaderItem1;

    @NonNull
    public final DailySummaryHeaderItem dailySummaryHeaderItem2;

    @NonNull
    public final DailySummaryHeaderItem dailySummaryHeaderItem3;

    @NonNull
    public final DailySummaryHeaderItem dailySummaryHeaderItem4;

    @NonNull
    public final BorderFrameLayout layoutCompletedTotals;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final RelativeLayout layoutNoData;

    /**
     * miniCard0, miniCard1, miniCard2 and miniCard3Plus share one type, and each field takes the
     * view whose id has exactly the same name.
     */
    @NonNull
    public final DailySummarySessionsMiniCardView miniCard0;

    @NonNull
    public final DailySummarySessionsMiniCardView miniCard1;

    @NonNull
    public final DailySummarySessionsMiniCardView miniCard2;

    @NonNull
    public final DailySummarySessionsMiniCardView miniCard3Plus;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textNoData;

    @NonNull
    public final ViewFeedError viewFeedError;

    private ViewDailySummaryFlipperPageBinding(@NonNull RelativeLayout rootView,
            @NonNull HIChartsViewWrapper chart, @NonNull BorderFrameLayout chartBorder,
            @NonNull DailySummaryHeaderItem dailySummaryHeaderItem1,
            @NonNull DailySummaryHeaderItem dailySummaryHeaderItem2,
            @NonNull DailySummaryHeaderItem dailySummaryHeaderItem3,
            @NonNull DailySummaryHeaderItem dailySummaryHeaderItem4,
            @NonNull BorderFrameLayout layoutCompletedTotals, @NonNull RelativeLayout layoutContent,
            @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutNoData,
            @NonNull DailySummarySessionsMiniCardView miniCard0,
            @NonNull DailySummarySessionsMiniCardView miniCard1,
            @NonNull DailySummarySessionsMiniCardView miniCard2,
            @NonNull DailySummarySessionsMiniCardView miniCard3Plus,
            @NonNull ProgressBar progressBar, @NonNull TextView textNoData,
            @NonNull ViewFeedError viewFeedError) {
        this.rootView = rootView;
        this.chart = chart;
        this.chartBorder = chartBorder;
        this.dailySummaryHeaderItem1 = dailySummaryHeaderItem1;
        this.dailySummaryHeaderItem2 = dailySummaryHeaderItem2;
        this.dailySummaryHeaderItem3 = dailySummaryHeaderItem3;
        this.dailySummaryHeaderItem4 = dailySummaryHeaderItem4;
        this.layoutCompletedTotals = layoutCompletedTotals;
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.layoutNoData = layoutNoData;
        this.miniCard0 = miniCard0;
        this.miniCard1 = miniCard1;
        this.miniCard2 = miniCard2;
        this.miniCard3Plus = miniCard3Plus;
        this.progressBar = progressBar;
        this.textNoData = textNoData;
        this.viewFeedError = viewFeedError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDailySummaryFlipperPageBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent and without attaching, so the root has no parent until a caller
      // adds it.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDailySummaryFlipperPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater size the root from the parent's
        // layout params while still returning the page root; addView then attaches it only when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_daily_summary_flipper_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewDailySummaryFlipperPageBinding.bind(root);
    }

    @NonNull
    public static ViewDailySummaryFlipperPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // If the third header item is missing, id holds R.id.dailySummaryHeaderItem3 when the
            // check after its lookup breaks out. By then chart, chartBorder and the first two
            // header items were found, and the remaining twelve lookups are skipped.
            id = R.id.chart;
            HIChartsViewWrapper chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.chartBorder;
            BorderFrameLayout chartBorder = rootView.findViewById(id);
            if (chartBorder == null) {
                break missingId;
            }

            id = R.id.dailySummaryHeaderItem1;
            DailySummaryHeaderItem dailySummaryHeaderItem1 = rootView.findViewById(id);
            if (dailySummaryHeaderItem1 == null) {
                break missingId;
            }

            id = R.id.dailySummaryHeaderItem2;
            DailySummaryHeaderItem dailySummaryHeaderItem2 = rootView.findViewById(id);
            if (dailySummaryHeaderItem2 == null) {
                break missingId;
            }

            id = R.id.dailySummaryHeaderItem3;
            DailySummaryHeaderItem dailySummaryHeaderItem3 = rootView.findViewById(id);
            if (dailySummaryHeaderItem3 == null) {
                break missingId;
            }

            id = R.id.dailySummaryHeaderItem4;
            DailySummaryHeaderItem dailySummaryHeaderItem4 = rootView.findViewById(id);
            if (dailySummaryHeaderItem4 == null) {
                break missingId;
            }

            id = R.id.layoutCompletedTotals;
            BorderFrameLayout layoutCompletedTotals = rootView.findViewById(id);
            if (layoutCompletedTotals == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            RelativeLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            LinearLayout layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layoutNoData;
            RelativeLayout layoutNoData = rootView.findViewById(id);
            if (layoutNoData == null) {
                break missingId;
            }

            id = R.id.miniCard0;
            DailySummarySessionsMiniCardView miniCard0 = rootView.findViewById(id);
            if (miniCard0 == null) {
                break missingId;
            }

            id = R.id.miniCard1;
            DailySummarySessionsMiniCardView miniCard1 = rootView.findViewById(id);
            if (miniCard1 == null) {
                break missingId;
            }

            id = R.id.miniCard2;
            DailySummarySessionsMiniCardView miniCard2 = rootView.findViewById(id);
            if (miniCard2 == null) {
                break missingId;
            }

            id = R.id.miniCard3Plus;
            DailySummarySessionsMiniCardView miniCard3Plus = rootView.findViewById(id);
            if (miniCard3Plus == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textNoData;
            TextView textNoData = rootView.findViewById(id);
            if (textNoData == null) {
                break missingId;
            }

            id = R.id.viewFeedError;
            ViewFeedError viewFeedError = rootView.findViewById(id);
            if (viewFeedError == null) {
                break missingId;
            }

            // Runs only when all seventeen lookups succeed; the root is cast to RelativeLayout,
            // which throws ClassCastException if the tree's root is another type.
            return new ViewDailySummaryFlipperPageBinding((RelativeLayout) rootView, chart,
                    chartBorder, dailySummaryHeaderItem1, dailySummaryHeaderItem2,
                    dailySummaryHeaderItem3, dailySummaryHeaderItem4, layoutCompletedTotals,
                    layoutContent, layoutHeader, layoutNoData, miniCard0, miniCard1, miniCard2,
                    miniCard3Plus, progressBar, textNoData, viewFeedError);
        }
        // Converts the id left by the failing lookup into its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
