/*
 * Binds the view_custom_snackbar layout, a RelativeLayout holding an icon, a message text and an
 * action button, to typed fields. Both inflate overloads finish in bind, which checks that all
 * three children exist before building the binding, so a binding that was returned always holds
 * non-null views.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

/**
 * Describes an entity of view_custom_snackbar
 */
public final class ViewCustomSnackbarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button snackbarAction;

    @NonNull
    public final TextView snackbarText;

    private ViewCustomSnackbarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imageView,
            @NonNull Button snackbarAction, @NonNull TextView snackbarText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.snackbarAction = snackbarAction;
        this.snackbarText = snackbarText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false so that parent only lends layout
        // parameters; attaching is done by hand on the next line and needs a non-null parent when
        // attachToParent is true.
        final View v = inflater.inflate(R.layout.view_custom_snackbar, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static ViewCustomSnackbarBinding bind(@NonNull View rootView) {
        int id;
        // The children are looked up in a fixed order (imageView, snackbarAction, snackbarText),
        // and the first one that is absent sets id. For example, if both snackbarAction and
        // snackbarText are absent, only snackbarAction is named in the exception.
        missingId:
        {
            final ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView != null) {
                final Button snackbarAction = rootView.findViewById(R.id.snackbarAction);
                if (snackbarAction != null) {
                    final TextView snackbarText = rootView.findViewById(R.id.snackbarText);
                    if (snackbarText != null) {
                        // The root is cast to RelativeLayout, so binding a root of any other type
                        // throws ClassCastException even when all three children are found.
                        return new ViewCustomSnackbarBinding((RelativeLayout) rootView, imageView, snackbarAction,
                                                             snackbarText);
                    }
                    id = R.id.snackbarText;
                } else {
                    id = R.id.snackbarAction;
                }
            } else {
                id = R.id.imageView;
            }
        }
        // Builds the message from the resource name of the first missing ID, for example
        // package:id/snackbarText.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
