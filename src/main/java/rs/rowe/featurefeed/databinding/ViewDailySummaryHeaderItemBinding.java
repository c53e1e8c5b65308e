/*
 * Binds the view_daily_summary_header_item layout, whose root is a LinearLayout, to five child
 * views looked up by id plus a field that is the root itself. inflate builds the tree and passes
 * it to bind. bind resolves the children in order and throws a NullPointerException naming the
 * first missing id; on success the private constructor stores the views in final fields.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

public final class ViewDailySummaryHeaderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View border;

    /**
     * Holds the same object as rootView: bind takes it from a cast of the root rather than from an
     * id lookup, so it can never be reported missing.
     */
    @NonNull
    public final LinearLayout borderFrame;

    @NonNull
    public final RelativeLayout dailyHeaderClickableLayout;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    private ViewDailySummaryHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull View border,
            @NonNull LinearLayout borderFrame,
            @NonNull RelativeLayout dailyHeaderClickableLayout, @NonNull ImageView imgArrow,
            @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.border = border;
        this.borderFrame = borderFrame;
        this.dailyHeaderClickableLayout = dailyHeaderClickableLayout;
        this.imgArrow = imgArrow;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDailySummaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attachment, so the returned root starts detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDailySummaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; addView attaches the root afterwards
        // when requested, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.view_daily_summary_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewDailySummaryHeaderItemBinding.bind(root);
    }

    @NonNull
    public static ViewDailySummaryHeaderItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // If border is missing, id still holds R.id.border and the block exits before the root
            // is cast, so the error names border.
            id = R.id.border;
            View border = rootView.findViewById(id);
            if (border == null) {
                break missingId;
            }

            // This cast runs only after border is found and throws ClassCastException if the root
            // is not a LinearLayout; it needs no null check because it is the method's own
            // argument.
            LinearLayout borderFrame = (LinearLayout) rootView;

            id = R.id.dailyHeaderClickableLayout;
            RelativeLayout dailyHeaderClickableLayout = rootView.findViewById(id);
            if (dailyHeaderClickableLayout == null) {
                break missingId;
            }

            id = R.id.imgArrow;
            ImageView imgArrow = rootView.findViewById(id);
            if (imgArrow == null) {
                break missingId;
            }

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

            // The root is cast again here; both casts refer to the same object, so borderFrame and
            // getRoot return the same view.
            return new ViewDailySummaryHeaderItemBinding((LinearLayout) rootView, border,
                    borderFrame, dailyHeaderClickableLayout, imgArrow, text1, text2);
        }
        // Builds the message from the resource name of the id stored by the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
