/*
 * Binds the view_result_card layout, a CardView holding a RelativeLayout with label, value and
 * unit TextViews, to typed fields. bind casts the root to CardView first and then finds the four
 * children with IDs. The root is stored twice, as the private rootCard returned by getRoot and as
 * the public card field. The public field named rootView is the inner RelativeLayout with ID
 * rootView, not the root.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

/**
 * Describes an entity of view_result_card
 */
public final class ViewResultCardBinding implements ViewBinding {

    /**
     * Returned by getRoot(); it is the same CardView as card.
     */
    @NonNull
    private final CardView rootCard;

    /**
     * Holds the root, not a child found by ID; it refers to the same object as rootCard.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final TextView labelView;

    /**
     * Despite its name, this is the inner RelativeLayout found by ID rootView, not the view
     * returned by getRoot().
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView textUnit;

    @NonNull
    public final TextView textView;

    private ViewResultCardBinding(
            @NonNull CardView rootCard,
            @NonNull CardView card,
            @NonNull TextView labelView,
            @NonNull RelativeLayout rootView,
            @NonNull TextView textUnit,
            @NonNull TextView textView) {
        this.rootCard = rootCard;
        this.card = card;
        this.labelView = labelView;
        this.rootView = rootView;
        this.textUnit = textUnit;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ViewResultCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewResultCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; when attachToParent is
        // true, the next line attaches the view and needs a non-null parent.
        final View v = inflater.inflate(R.layout.view_result_card, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static ViewResultCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a CardView throws
            // ClassCastException before any missing child could be reported.
            final CardView card = (CardView) rootView;
            final TextView labelView = rootView.findViewById(R.id.labelView);
            if (labelView != null) {
                // Named rootView2 because the parameter already uses the name rootView; this is
                // the child with ID rootView.
                final RelativeLayout rootView2 = rootView.findViewById(R.id.rootView);
                if (rootView2 != null) {
                    // Lookups run in the order labelView, rootView, textUnit, textView; the first
                    // absent one sets id, so if textUnit and textView are both absent, only
                    // textUnit is named.
                    final TextView textUnit = rootView.findViewById(R.id.textUnit);
                    if (textUnit != null) {
                        final TextView textView = rootView.findViewById(R.id.textView);
                        if (textView != null) {
                            // card is passed twice, filling both rootCard and card.
                            return new ViewResultCardBinding(card, card, labelView, rootView2,
                                                             textUnit, textView);
                        }
                        id = R.id.textView;
                    } else {
                        id = R.id.textUnit;
                    }
                } else {
                    id = R.id.rootView;
                }
            } else {
                id = R.id.labelView;
            }
        }
        // id holds the first missing view's ID, which getResourceName turns into a name such as
        // package:id/labelView for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
