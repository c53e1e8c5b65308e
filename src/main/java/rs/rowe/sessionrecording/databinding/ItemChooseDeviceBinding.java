/*
 * Binds a single list-row layout that shows a device's name and MAC text in two text views.
 * inflate builds the row and passes its root to bind. bind finds both text views by ID and throws
 * naming the first one missing. The wrapper keeps the root LinearLayout for getRoot.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

/** View-binding wrapper for {@code rs/rowe/sessionrecording/R.layout.item_choose_device}. */
public final class ItemChooseDeviceBinding implements ViewBinding {
    /**
     * The row's top-level view; cast to LinearLayout only when the binding is built.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView txtDeviceMac;

    @NonNull public final TextView txtDeviceName;

    /**
     * Private, reached only after both text views are found.
     */
    private ItemChooseDeviceBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView txtDeviceMac,
            @NonNull TextView txtDeviceName) {
        this.rootView = rootView;
        this.txtDeviceMac = txtDeviceMac;
        this.txtDeviceName = txtDeviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params; a list adapter would normally use the
        // three-argument form to get row params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseDeviceBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attach false the inflater returns the row itself, not the parent, and the parent
        // only sizes its LayoutParams; bind needs the row's own root.
        final View root = inflater.inflate(R.layout.item_choose_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseDeviceBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so that a break reports it.
        missingId: {
            id = R.id.txtDeviceMac;
            TextView txtDeviceMac = rootView.findViewById(id);
            if (txtDeviceMac == null) {
              break missingId;
            }

            // Searched only if the MAC view was found, so when both are absent the error names
            // txtDeviceMac.
            id = R.id.txtDeviceName;
            TextView txtDeviceName = rootView.findViewById(id);
            if (txtDeviceName == null) {
              break missingId;
            }

            // The root cast happens here, after both lookups, so a missing view is reported before
            // a wrong root type.
            return new ItemChooseDeviceBinding((LinearLayout) rootView, txtDeviceMac, txtDeviceName);
        }
        // For example, a missing name view gives a message naming the txtDeviceName entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
