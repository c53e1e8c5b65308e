/*
 * Holds typed references to the views of the daily summary swipe control layout, so callers need
 * no lookups of their own. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required child by id and throws if one is absent; otherwise it returns an
 * instance whose final fields never change.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

public final class ViewDailySummarySwipeControllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root cast to LinearLayout for both arguments.
   */
  @NonNull
  public final LinearLayout borderFrame;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final RelativeLayout dailyHeaderClickableLayout;

  @NonNull
  public final Button textDate;

  private ViewDailySummarySwipeControllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderFrame, @NonNull ImageView btnLeft, @NonNull ImageView btnRight,
      @NonNull RelativeLayout dailyHeaderClickableLayout, @NonNull Button textDate) {
    this.rootView = rootView;
    this.borderFrame = borderFrame;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dailyHeaderClickableLayout = dailyHeaderClickableLayout;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailySummarySwipeControllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout parameters. The
   * root is then added by addView when asked, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ViewDailySummarySwipeControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_daily_summary_swipe_controll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailySummarySwipeControllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout borderFrame = (LinearLayout) rootView;

      id = R.id.btnLeft;
      ImageView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.dailyHeaderClickableLayout;
      RelativeLayout dailyHeaderClickableLayout = rootView.findViewById(id);
      if (dailyHeaderClickableLayout == null) {
        break missingId;
      }

      id = R.id.textDate;
      Button textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      return new ViewDailySummarySwipeControllBinding((LinearLayout) rootView, borderFrame,
          btnLeft, btnRight, dailyHeaderClickableLayout, textDate);
    }
    // Example: if btnLeft is found but btnRight is not, id still holds R.id.btnRight here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
