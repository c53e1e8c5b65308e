/*
 * Binds the water-rower screen layout, exposing an email-results button and a text view. inflate
 * builds the tree and passes the root to bind. bind requires both children by ID and throws naming
 * the first one missing. coordinator is the root RelativeLayout under a second name.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

/** View-binding wrapper for {@code rs/rowe/sessionrecording/R.layout.fragment_waterrower}. */
public final class FragmentWaterrowerBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; the same instance is stored in coordinator.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final Button btnEmailResults;

    @NonNull public final RelativeLayout coordinator;

    @NonNull public final TextView text;

    /**
     * Private; bind is the only caller and only after both lookups return views.
     */
    private FragmentWaterrowerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btnEmailResults,
            @NonNull RelativeLayout coordinator,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.btnEmailResults = btnEmailResults;
        this.coordinator = coordinator;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWaterrowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWaterrowerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies the root's LayoutParams here; attaching it is done separately,
        // so the returned binding always wraps the inflated root.
        final View root = inflater.inflate(R.layout.fragment_waterrower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaterrowerBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and leaves id naming the view that could not be found.
        missingId: {
            id = R.id.btnEmailResults;
            Button btnEmailResults = rootView.findViewById(id);
            if (btnEmailResults == null) {
              break missingId;
            }

            // Cast of the root, not a lookup; ClassCastException if the top element is not a
            // RelativeLayout.
            RelativeLayout coordinator = (RelativeLayout) rootView;

            // Checked after the button: if both are missing, only the button is named in the
            // error.
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
              break missingId;
            }

            return new FragmentWaterrowerBinding((RelativeLayout) rootView, btnEmailResults, coordinator, text);
        }
        // Converts the failing ID into its resource name for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
