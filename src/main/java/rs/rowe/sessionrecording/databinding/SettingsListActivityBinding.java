/*
 * Binds the settings_list_activity layout to typed fields: inflate loads the layout and passes its
 * root to bind, which looks up the one required child, the RecyclerView with ID settingsList, and
 * keeps it together with the root. Callers can also call bind on a root they inflated some other
 * way, but that root must be a LinearLayout or the cast in bind throws ClassCastException.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

/**
 * Describes an entity of settings_list_activity
 */
public final class SettingsListActivityBinding implements ViewBinding {

    /**
     * The root returned by getRoot; it is the same view that was passed to bind, not a copy.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView settingsList;

    private SettingsListActivityBinding(
            @NonNull LinearLayout rootView, @NonNull RecyclerView settingsList) {
        this.rootView = rootView;
        this.settingsList = settingsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, because attachToRoot is false; parent only
        // supplies layout parameters here. Attaching, when asked for, happens on the next line, so
        // a caller passing true must also pass a non-null parent.
        final View inflateView = inflater.inflate(R.layout.settings_list_activity, parent, false);
        if (attachToParent) parent.addView(inflateView);
        return bind(inflateView);
    }

    @NonNull
    public static SettingsListActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findViewById searches the root and its descendants; a null result means the layout
            // has no view with this ID.
            final RecyclerView settingsList = rootView.findViewById(R.id.settingsList);
            if (settingsList != null) {
                return new SettingsListActivityBinding((LinearLayout) rootView, settingsList);
            }
            id = R.id.settingsList;
        }
        // Reached only when the lookup returned null; getResourceName turns the numeric ID into
        // its full name of the form package:id/settingsList, so the message says which view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
