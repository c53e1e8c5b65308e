/*
 * Binds the view_recording_controlls layout, a LinearLayout holding the recording buttons (start,
 * resume, stop, settings and a SessionTypeImageView toggle) and the two layouts that contain them,
 * to typed fields. Both inflate overloads go through bind, which needs seven children found by ID
 * and returns the binding only after all of them are present. The mainContent field is not found
 * by ID; it is the root itself.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.viewscommon.session.SessionTypeImageView;

/**
 * Describes an entity of view_recording_controlls
 */
public final class ViewRecordingControllsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * btnResumeStart and btnStop are typed as ImageView, not Button, so bind accepts any ImageView
     * subclass under those IDs.
     */
    @NonNull
    public final ImageView btnResumeStart;

    @NonNull
    public final ImageButton btnSettings;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final ImageView btnStop;

    @NonNull
    public final SessionTypeImageView btnToggleMapSport;

    /**
     * layoutButtons is a RelativeLayout while layoutButtons2 is a LinearLayout; the casts done by
     * findViewById's generic return mean that swapping their types in the layout would fail at
     * runtime with ClassCastException.
     */
    @NonNull
    public final RelativeLayout layoutButtons;

    @NonNull
    public final LinearLayout layoutButtons2;

    /**
     * The same object as rootView and getRoot(); bind passes the root for both.
     */
    @NonNull
    public final LinearLayout mainContent;

    private ViewRecordingControllsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnResumeStart,
            @NonNull ImageButton btnSettings,
            @NonNull Button btnStart, @NonNull ImageView btnStop,
            @NonNull SessionTypeImageView btnToggleMapSport,
            @NonNull RelativeLayout layoutButtons,
            @NonNull LinearLayout layoutButtons2,
            @NonNull LinearLayout mainContent) {
        this.rootView = rootView;
        this.btnResumeStart = btnResumeStart;
        this.btnSettings = btnSettings;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.btnToggleMapSport = btnToggleMapSport;
        this.layoutButtons = layoutButtons;
        this.layoutButtons2 = layoutButtons2;
        this.mainContent = mainContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecordingControllsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRecordingControllsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; attaching is done on
        // the next line and needs a non-null parent when attachToParent is true.
        final View v = inflater.inflate(R.layout.view_recording_controlls, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static ViewRecordingControllsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Children are looked up in a fixed order: btnResumeStart, btnSettings, btnStart,
            // btnStop, btnToggleMapSport, layoutButtons, layoutButtons2. The first absent one sets
            // id; for example, if btnStop and layoutButtons are both absent, only btnStop is
            // reported.
            final ImageView btnResumeStart = rootView.findViewById(R.id.btnResumeStart);
            if (btnResumeStart != null) {
                final ImageButton btnSettings = rootView.findViewById(R.id.btnSettings);
                if (btnSettings != null) {
                    final Button btnStart = rootView.findViewById(R.id.btnStart);
                    if (btnStart != null) {
                        final ImageView btnStop = rootView.findViewById(R.id.btnStop);
                        if (btnStop != null) {
                            final SessionTypeImageView btnToggleMapSport = rootView.findViewById(R.id.btnToggleMapSport);
                            if (btnToggleMapSport != null) {
                                final RelativeLayout layoutButtons = rootView.findViewById(R.id.layoutButtons);
                                if (layoutButtons != null) {
                                    final LinearLayout layoutButtons2 = rootView.findViewById(R.id.layoutButtons2);
                                    if (layoutButtons2 != null) {
                                        // The root is cast only after all seven children are
                                        // found, so a root that is not a LinearLayout throws
                                        // ClassCastException only when nothing is missing.
                                        final LinearLayout root = (LinearLayout) rootView;
                                        // root fills both the first parameter and the last
                                        // (mainContent), which is why those two fields always
                                        // refer to the same view.
                                        return new ViewRecordingControllsBinding(root, btnResumeStart, btnSettings,
                                                                                 btnStart, btnStop, btnToggleMapSport,
                                                                                 layoutButtons, layoutButtons2,
                                                                                 root);
                                    }
                                    id = R.id.layoutButtons2;
                                } else {
                                    id = R.id.layoutButtons;
                                }
                            } else {
                                id = R.id.btnToggleMapSport;
                            }
                        } else {
                            id = R.id.btnStop;
                        }
                    } else {
                        id = R.id.btnStart;
                    }
                } else {
                    id = R.id.btnSettings;
                }
            } else {
                id = R.id.btnResumeStart;
            }
        }
        // The message turns the first missing ID into its full resource name, for example
        // package:id/btnStop.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
