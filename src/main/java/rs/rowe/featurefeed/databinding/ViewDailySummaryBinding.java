/*
 * Binds the view_daily_summary layout to typed fields for its RelativeLayout root and twelve child
 * views, among them a ViewFlipper, two DailySummaryFlipperPage views, a Spinner and a
 * DailySwipeControllView. Both inflate overloads produce a view tree and hand it to bind. bind
 * searches the tree by id in field order and builds the object only when every view is present;
 * otherwise it throws a NullPointerException naming the first missing id. Besides these final view
 * references the class keeps no state.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.view.dailysummary.DailySummaryFlipperPage;
import rs.rowe.featurefeed.view.dailysummary.DailySwipeControllView;
import rs.rowe.viewscommon.ViewFeedError;

/**
 * Each field is assigned once in the private constructor, which only bind calls after all twelve
 * lookups succeed, so none of them is ever null.
 */
public final class ViewDailySummaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnMore;

    @NonNull
    public final CardView cardDailySummary;

    @NonNull
    public final ViewFlipper dailyFlipper;

    @NonNull
    public final DailySwipeControllView dailySwipeControllView;

    @NonNull
    public final RelativeLayout layoutContent;

    /**
     * page1 and page2 share the DailySummaryFlipperPage type and are told apart only by their ids,
     * so swapping those ids in the layout would swap which field gets which view without any
     * error.
     */
    @NonNull
    public final DailySummaryFlipperPage page1;

    @NonNull
    public final DailySummaryFlipperPage page2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Spinner spinnerSquadOrUsers;

    @NonNull
    public final LinearLayout spinnerSquadOrUsersBackground;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ViewFeedError viewFeedError;

    private ViewDailySummaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnMore,
            @NonNull CardView cardDailySummary, @NonNull ViewFlipper dailyFlipper,
            @NonNull DailySwipeControllView dailySwipeControllView,
            @NonNull RelativeLayout layoutContent, @NonNull DailySummaryFlipperPage page1,
            @NonNull DailySummaryFlipperPage page2, @NonNull ProgressBar progressBar,
            @NonNull Spinner spinnerSquadOrUsers,
            @NonNull LinearLayout spinnerSquadOrUsersBackground, @NonNull TextView textTitle,
            @NonNull ViewFeedError viewFeedError) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.cardDailySummary = cardDailySummary;
        this.dailyFlipper = dailyFlipper;
        this.dailySwipeControllView = dailySwipeControllView;
        this.layoutContent = layoutContent;
        this.page1 = page1;
        this.page2 = page2;
        this.progressBar = progressBar;
        this.spinnerSquadOrUsers = spinnerSquadOrUsers;
        this.spinnerSquadOrUsersBackground = spinnerSquadOrUsersBackground;
        this.textTitle = textTitle;
        this.viewFeedError = viewFeedError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDailySummaryBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and no attachment, which leaves the returned root without
      // container layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDailySummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing the parent to the inflater while passing false lets it build layout params from
        // the parent yet still return this layout's root; the separate addView attaches it only on
        // request, and so relies on parent being non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_daily_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewDailySummaryBinding.bind(root);
    }

    @NonNull
    public static ViewDailySummaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The first null among the twelve searches exits with id left at that view: a missing
            // dailyFlipper, for instance, leaves R.id.dailyFlipper in id after btnMore and
            // cardDailySummary were found, and the nine later searches are skipped.
            id = R.id.btnMore;
            ImageButton btnMore = rootView.findViewById(id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.cardDailySummary;
            CardView cardDailySummary = rootView.findViewById(id);
            if (cardDailySummary == null) {
                break missingId;
            }

            id = R.id.dailyFlipper;
            ViewFlipper dailyFlipper = rootView.findViewById(id);
            if (dailyFlipper == null) {
                break missingId;
            }

            id = R.id.dailySwipeControllView;
            DailySwipeControllView dailySwipeControllView = rootView.findViewById(id);
            if (dailySwipeControllView == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            RelativeLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.page1;
            DailySummaryFlipperPage page1 = rootView.findViewById(id);
            if (page1 == null) {
                break missingId;
            }

            id = R.id.page2;
            DailySummaryFlipperPage page2 = rootView.findViewById(id);
            if (page2 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spinnerSquadOrUsers;
            Spinner spinnerSquadOrUsers = rootView.findViewById(id);
            if (spinnerSquadOrUsers == null) {
                break missingId;
            }

            id = R.id.spinnerSquadOrUsersBackground;
            LinearLayout spinnerSquadOrUsersBackground = rootView.findViewById(id);
            if (spinnerSquadOrUsersBackground == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.viewFeedError;
            ViewFeedError viewFeedError = rootView.findViewById(id);
            if (viewFeedError == null) {
                break missingId;
            }

            // Only reached when every lookup found its view; the root cast runs after all lookups
            // and throws ClassCastException if the root is not a RelativeLayout.
            return new ViewDailySummaryBinding((RelativeLayout) rootView, btnMore, cardDailySummary,
                    dailyFlipper, dailySwipeControllView, layoutContent, page1, page2, progressBar,
                    spinnerSquadOrUsers, spinnerSquadOrUsersBackground, textTitle, viewFeedError);
        }
        // getResourceName yields the package:type/entry form of the stored id, which becomes the
        // end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
