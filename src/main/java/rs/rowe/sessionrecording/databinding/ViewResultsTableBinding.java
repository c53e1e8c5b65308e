/*
 * Binds the view_results_table layout, a LinearLayout holding five ResultCardView children card1
 * to card5, to typed fields. Both inflate overloads go through bind, which looks up the five cards
 * in number order and returns a binding only when all of them exist. These IDs match the names
 * card1 and card2 used in view_results_card_dual_view, but this binding looks them up only under
 * its own root.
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
 * Describes an entity of view_results_table
 */
public final class ViewResultsTableBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ResultCardView card1;

    @NonNull
    public final ResultCardView card2;

    @NonNull
    public final ResultCardView card3;

    @NonNull
    public final ResultCardView card4;

    @NonNull
    public final ResultCardView card5;

    private ViewResultsTableBinding(
            @NonNull LinearLayout rootView,
            @NonNull ResultCardView card1, @NonNull ResultCardView card2,
            @NonNull ResultCardView card3, @NonNull ResultCardView card4,
            @NonNull ResultCardView card5) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewResultsTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewResultsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that parent only supplies layout parameters; when
        // attachToParent is true, the next line attaches the view and needs a non-null parent.
        final View v = inflater.inflate(R.layout.view_results_table, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static ViewResultsTableBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cards are looked up from card1 to card5, and the first absent one sets id; for
            // example, if card3 and card5 are both absent, only card3 is named in the exception.
            final ResultCardView card1 = rootView.findViewById(R.id.card1);
            if (card1 != null) {
                final ResultCardView card2 = rootView.findViewById(R.id.card2);
                if (card2 != null) {
                    final ResultCardView card3 = rootView.findViewById(R.id.card3);
                    if (card3 != null) {
                        final ResultCardView card4 = rootView.findViewById(R.id.card4);
                        if (card4 != null) {
                            final ResultCardView card5 = rootView.findViewById(R.id.card5);
                            if (card5 != null) {
                                // The root is cast only after all five cards are found; a root
                                // that is not a LinearLayout then throws ClassCastException.
                                return new ViewResultsTableBinding((LinearLayout) rootView, card1, card2,
                                                                   card3, card4, card5);
                            }
                            id = R.id.card5;
                        } else {
                            id = R.id.card4;
                        }
                    } else {
                        id = R.id.card3;
                    }
                } else {
                    id = R.id.card2;
                }
            } else {
                id = R.id.card1;
            }
        }
        // Reached only when a lookup returned null; id is turned into a full resource name such as
        // package:id/card3 for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
