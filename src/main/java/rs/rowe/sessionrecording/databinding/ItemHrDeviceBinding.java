/*
 * Binds a heart-rate device list row: a "more" image, a divider and two text views. inflate builds
 * the row and passes its root to bind. bind looks up all four children by ID in order; the first
 * one missing stops the search and is named in the thrown exception. getRoot returns the row's
 * LinearLayout.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

/** View-binding wrapper for {@code rs/rowe/sessionrecording/R.layout.item_hr_device}. */
public final class ItemHrDeviceBinding implements ViewBinding {
    /**
     * The row's top-level view, cast to LinearLayout in bind after all lookups.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView btnMore;

    /**
     * Typed as plain View, so any widget with this ID satisfies the lookup and no cast can fail
     * for it.
     */
    @NonNull public final View divider;

    @NonNull public final TextView text1;

    @NonNull public final TextView text2;

    /**
     * Private; bind calls it only after all four lookups return non-null.
     */
    private ItemHrDeviceBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnMore,
            @NonNull View divider,
            @NonNull TextView text1,
            @NonNull TextView text2) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.divider = divider;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHrDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent; the row is left unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHrDeviceBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent provides only LayoutParams; attachment, when requested, is done by the
        // explicit addView below.
        final View root = inflater.inflate(R.layout.item_hr_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHrDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break reports the exact view that was not
        // found.
        missingId: {
            id = R.id.btnMore;
            ImageView btnMore = rootView.findViewById(id);
            if (btnMore == null) {
              break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
              break missingId;
            }

            // text1 and text2 are distinct IDs; if text1 is missing, text2 is never searched.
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

            // The root is cast here; a root that is not a LinearLayout throws ClassCastException
            // even though all four children were found.
            return new ItemHrDeviceBinding((LinearLayout) rootView, btnMore, divider, text1, text2);
        }
        // For example, if only the divider is missing, id is R.id.divider at the break and the
        // message names that entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
