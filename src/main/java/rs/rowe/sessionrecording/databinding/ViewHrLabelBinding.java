/*
 * Binds the view_hr_label layout, a RelativeLayout with two TextView children text1 and text2, to
 * typed fields. inflate loads the layout and passes the root to bind, which returns a binding only
 * when both texts are present.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

/**
 * Describes an entity of view_hr_label
 */
public final class ViewHrLabelBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    private ViewHrLabelBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView text1,
            @NonNull TextView text2) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHrLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHrLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent only contributes layout parameters; when
        // attachToParent is true, the next line adds the view and parent must be non-null.
        final View v = inflater.inflate(R.layout.view_hr_label, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static ViewHrLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // text1 is checked before text2, so when both are absent the exception names text1.
            final TextView text1 = rootView.findViewById(R.id.text1);
            if (text1 != null) {
                final TextView text2 = rootView.findViewById(R.id.text2);
                if (text2 != null) {
                    // The root must be a RelativeLayout; any other type makes this cast throw
                    // ClassCastException.
                    return new ViewHrLabelBinding((RelativeLayout) rootView, text1, text2);
                }
                id = R.id.text2;
            } else {
                id = R.id.text1;
            }
        }
        // id holds the first missing view's ID, which getResourceName turns into a name such as
        // package:id/text2 for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
