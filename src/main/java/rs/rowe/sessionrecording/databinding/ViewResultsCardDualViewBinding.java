/*
 * Binds the view_results_card_dual_view layout, a LinearLayout holding two ResultCardView children
 * card1 and card2, to typed fields. inflate loads the layout and passes its root to bind, which
 * returns a binding only if both cards are found and otherwise throws, naming the first missing
 * card.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.gpsrecord.ResultCardView;

/**
 * Describes an entity of view_results_card_dual_view
 */
public final class ViewResultsCardDualViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ResultCardView card1;

    @NonNull
    public final ResultCardView card2;

    private ViewResultsCardDualViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ResultCardView card1, @NonNull ResultCardView card2) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewResultsCardDualViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewResultsCardDualViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only lends layout parameters; the next line attaches
        // the view and needs a non-null parent when attachToParent is true.
        final View v = inflater.inflate(R.layout.view_results_card_dual_view, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static ViewResultsCardDualViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // card1 is checked first, so when both cards are absent only card1 is reported.
            final ResultCardView card1 = rootView.findViewById(R.id.card1);
            if (card1 != null) {
                final ResultCardView card2 = rootView.findViewById(R.id.card2);
                if (card2 != null) {
                    // The root must be a LinearLayout; any other type throws ClassCastException
                    // here.
                    return new ViewResultsCardDualViewBinding((LinearLayout) rootView, card1, card2);
                }
                id = R.id.card2;
            } else {
                id = R.id.card1;
            }
        }
        // The message carries the full resource name of the first missing card, for example
        // package:id/card2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
