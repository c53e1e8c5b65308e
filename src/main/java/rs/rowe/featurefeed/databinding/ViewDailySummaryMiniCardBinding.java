/*
 * Binds the view_daily_summary_mini_card layout, rooted at a LinearLayout, to five child views
 * looked up by id. inflate produces the tree and defers to bind. bind builds the object only when
 * every id resolves and otherwise throws a NullPointerException naming the first missing one.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

public final class ViewDailySummaryMiniCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * R.id.cardDailySummary is the same id ViewDailySummaryBinding uses, but bind here searches
     * only the mini card's root and its descendants.
     */
    @NonNull
    public final CardView cardDailySummary;

    @NonNull
    public final LinearLayout miniCardClickableLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    private ViewDailySummaryMiniCardBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardDailySummary,
            @NonNull LinearLayout miniCardClickableLayout, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3) {
        this.rootView = rootView;
        this.cardDailySummary = cardDailySummary;
        this.miniCardClickableLayout = miniCardClickableLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDailySummaryMiniCardBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attachment, leaving the root for the caller to add.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDailySummaryMiniCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching, then adds the root only
        // when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_daily_summary_mini_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewDailySummaryMiniCardBinding.bind(root);
    }

    @NonNull
    public static ViewDailySummaryMiniCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // A missing text2, for example, leaves id at R.id.text2 after cardDailySummary,
            // miniCardClickableLayout and text1 were found, so text3 is never looked up.
            id = R.id.cardDailySummary;
            CardView cardDailySummary = rootView.findViewById(id);
            if (cardDailySummary == null) {
                break missingId;
            }

            id = R.id.miniCardClickableLayout;
            LinearLayout miniCardClickableLayout = rootView.findViewById(id);
            if (miniCardClickableLayout == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            // Reached only when all five views exist; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ViewDailySummaryMiniCardBinding((LinearLayout) rootView, cardDailySummary,
                    miniCardClickableLayout, text1, text2, text3);
        }
        // Resolves the stored id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
