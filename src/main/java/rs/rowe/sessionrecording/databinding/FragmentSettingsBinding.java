/*
 * Wraps the settings screen layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by ID and builds the wrapper only when every one is found;
 * otherwise it throws, naming the first ID that is absent. Instances are immutable after
 * construction, and getRoot hands back the top-level LinearLayout.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.settings.SettingsListItemView;
import rs.rowe.sessionrecording.ui.view.settings.SettingsSwitchView;

/** View-binding wrapper for {@code rs/rowe/sessionrecording/R.layout.fragment_settings}. */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * The top-level view of the inflated layout, returned by getRoot; bind stores the same object
     * in coordinatorContainer.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final AppBarLayout appBarLayout;

    /**
     * Not found by ID: bind assigns the root view itself here, so this field and getRoot() refer
     * to one LinearLayout.
     */
    @NonNull public final LinearLayout coordinatorContainer;

    @NonNull public final SettingsListItemView settingsBikeSize;

    @NonNull public final SettingsListItemView settingsIncl;

    @NonNull public final SettingsListItemView settingsListItemConnectHr;

    @NonNull public final SettingsListItemView settingsSampleRate;

    @NonNull public final SettingsSwitchView settingsSwitchLiveData;

    @NonNull public final SettingsSwitchView settingsSwitchStrokeDetection;

    @NonNull public final TextView textIsConnected;

    @NonNull public final Toolbar toolbar;

    private FragmentSettingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout coordinatorContainer,
            @NonNull SettingsListItemView settingsBikeSize,
            @NonNull SettingsListItemView settingsIncl,
            @NonNull SettingsListItemView settingsListItemConnectHr,
            @NonNull SettingsListItemView settingsSampleRate,
            @NonNull SettingsSwitchView settingsSwitchLiveData,
            @NonNull SettingsSwitchView settingsSwitchStrokeDetection,
            @NonNull TextView textIsConnected,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorContainer = coordinatorContainer;
        this.settingsBikeSize = settingsBikeSize;
        this.settingsIncl = settingsIncl;
        this.settingsListItemConnectHr = settingsListItemConnectHr;
        this.settingsSampleRate = settingsSampleRate;
        this.settingsSwitchLiveData = settingsSwitchLiveData;
        this.settingsSwitchStrokeDetection = settingsSwitchStrokeDetection;
        this.textIsConnected = textIsConnected;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no container layout params and is not attached; the caller must
     * add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed with attach set to false so it still supplies LayoutParams for the
        // root, while the call returns the inflated root rather than the parent; attachment is
        // then done explicitly by addView.
        final View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that when a lookup fails and breaks out, the
        // error below names exactly that view.
        int id;
        // Any break from this labeled block skips the return and falls through to the throw after
        // it.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
              break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException
            // before the remaining lookups run.
            LinearLayout coordinatorContainer = (LinearLayout) rootView;

            // Lookups run in a fixed order and stop at the first miss. For example, if
            // settingsIncl is absent, id still equals R.id.settingsIncl at the break, the error
            // names it, and the five later views are never searched.
            id = R.id.settingsBikeSize;
            SettingsListItemView settingsBikeSize = rootView.findViewById(id);
            if (settingsBikeSize == null) {
              break missingId;
            }

            id = R.id.settingsIncl;
            SettingsListItemView settingsIncl = rootView.findViewById(id);
            if (settingsIncl == null) {
              break missingId;
            }

            id = R.id.settingsListItemConnectHr;
            SettingsListItemView settingsListItemConnectHr = rootView.findViewById(id);
            if (settingsListItemConnectHr == null) {
              break missingId;
            }

            id = R.id.settingsSampleRate;
            SettingsListItemView settingsSampleRate = rootView.findViewById(id);
            if (settingsSampleRate == null) {
              break missingId;
            }

            id = R.id.settingsSwitchLiveData;
            SettingsSwitchView settingsSwitchLiveData = rootView.findViewById(id);
            if (settingsSwitchLiveData == null) {
              break missingId;
            }

            id = R.id.settingsSwitchStrokeDetection;
            SettingsSwitchView settingsSwitchStrokeDetection = rootView.findViewById(id);
            if (settingsSwitchStrokeDetection == null) {
              break missingId;
            }

            id = R.id.textIsConnected;
            TextView textIsConnected = rootView.findViewById(id);
            if (textIsConnected == null) {
              break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
              break missingId;
            }

            // Reached only when all eight findViewById calls returned non-null.
            return new FragmentSettingsBinding(
                (LinearLayout) rootView,
                appBarLayout,
                coordinatorContainer,
                settingsBikeSize,
                settingsIncl,
                settingsListItemConnectHr,
                settingsSampleRate,
                settingsSwitchLiveData,
                settingsSwitchStrokeDetection,
                textIsConnected,
                toolbar);
        }
        // Turns the numeric ID into its full resource name, in the form package:id/entry. For
        // example, a missing toolbar gives a message ending in ":id/toolbar".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
