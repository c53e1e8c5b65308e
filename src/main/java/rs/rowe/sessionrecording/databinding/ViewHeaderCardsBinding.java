/*
 * Binds the view_header_cards layout, a LinearLayout holding two ResultCardView children for
 * distance and time, to typed fields. inflate loads the layout and calls bind, which finds both
 * cards and returns a binding only if both exist; otherwise it throws and names the first card it
 * could not find.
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
 * Describes an entity of view_header_cards
 */
public final class ViewHeaderCardsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ResultCardView distanceCard;

    @NonNull
    public final ResultCardView timeCard;

    private ViewHeaderCardsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ResultCardView distanceCard,
            @NonNull ResultCardView timeCard) {
        this.rootView = rootView;
        this.distanceCard = distanceCard;
        this.timeCard = timeCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHeaderCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHeaderCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means parent only
        // provides layout parameters; passing true requires a non-null parent.
        final View v = inflater.inflate(R.layout.view_header_cards, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static ViewHeaderCardsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // distanceCard is checked first, so when both cards are absent the exception names
            // distanceCard.
            final ResultCardView distanceCard = rootView.findViewById(R.id.distanceCard);
            if (distanceCard != null) {
                final ResultCardView timeCard = rootView.findViewById(R.id.timeCard);
                if (timeCard != null) {
                    // The root must be a LinearLayout; the cast throws ClassCastException for any
                    // other root type.
                    return new ViewHeaderCardsBinding((LinearLayout) rootView, distanceCard, timeCard);
                }
                id = R.id.timeCard;
            } else {
                id = R.id.distanceCard;
            }
        }
        // Only reached when one lookup failed; id holds that view's ID and is turned into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
