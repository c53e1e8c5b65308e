/*
 * Binds the quick attendance layout: a RelativeLayout root holding a content container, a progress
 * bar and an AttendanceQuickItem. inflate builds the root and calls bind. bind looks up the three
 * children by id and returns an instance only when all of them exist; otherwise it throws, naming
 * the first missing id.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.attendance.AttendanceQuickItem;

public final class ViewFeedQuickAttendanceBinding implements ViewBinding {
  /**
   * Private root reference. getRoot returns it typed as RelativeLayout, matching the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attendanceContent;

  @NonNull
  public final ProgressBar progressAttendance;

  @NonNull
  public final AttendanceQuickItem statusAttending;

  /**
   * Private constructor, reached only from bind after every lookup has succeeded.
   */
  private ViewFeedQuickAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attendanceContent, @NonNull ProgressBar progressAttendance,
      @NonNull AttendanceQuickItem statusAttending) {
    this.rootView = rootView;
    this.attendanceContent = attendanceContent;
    this.progressAttendance = progressAttendance;
    this.statusAttending = statusAttending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container.
   */
  @NonNull
  public static ViewFeedQuickAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedQuickAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself. The attach
    // step is the addView call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_feed_quick_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedQuickAttendanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attendanceContent;
      LinearLayout attendanceContent = rootView.findViewById(id);
      if (attendanceContent == null) {
        break missingId;
      }

      id = R.id.progressAttendance;
      ProgressBar progressAttendance = rootView.findViewById(id);
      if (progressAttendance == null) {
        break missingId;
      }

      id = R.id.statusAttending;
      AttendanceQuickItem statusAttending = rootView.findViewById(id);
      if (statusAttending == null) {
        break missingId;
      }

      return new ViewFeedQuickAttendanceBinding((RelativeLayout) rootView, attendanceContent,
          progressAttendance, statusAttending);
    }
    // Example: if attendanceContent exists but progressAttendance does not, id is
    // R.id.progressAttendance here, and statusAttending is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
