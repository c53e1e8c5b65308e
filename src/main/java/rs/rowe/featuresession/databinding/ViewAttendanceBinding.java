/*
 * Binds the attendance view: a RelativeLayout root containing an attendance container, controls
 * layout, two image buttons, two RowersToggleButton views, a current-attendance image, a progress
 * bar and a text. bind runs nine lookups in a fixed order and aborts at the first null with a
 * NullPointerException carrying that view's resource name. On success it passes the cast root and
 * all nine views to the private constructor. The one-argument inflate creates a detached root, and
 * the three-argument form can attach it to a given parent.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;
import rs.rowe.viewscommon.RowersToggleButton;

public final class ViewAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attendanceContent;

  @NonNull
  public final ImageView btnAttending;

  /**
   * btnIll and btnInj are typed as RowersToggleButton, so the layout must declare that class under
   * these IDs, or the implicit cast during lookup throws ClassCastException.
   */
  @NonNull
  public final RowersToggleButton btnIll;

  @NonNull
  public final RowersToggleButton btnInj;

  @NonNull
  public final ImageView btnNotAttending;

  @NonNull
  public final ImageView imgCurrentAttendance;

  @NonNull
  public final LinearLayout layoutAttendanceControlls;

  @NonNull
  public final ProgressBar progressAttendance;

  @NonNull
  public final TextView textAttendance;

  /**
   * Private; every view argument reaching here was checked for null by bind.
   */
  private ViewAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attendanceContent, @NonNull ImageView btnAttending,
      @NonNull RowersToggleButton btnIll, @NonNull RowersToggleButton btnInj,
      @NonNull ImageView btnNotAttending, @NonNull ImageView imgCurrentAttendance,
      @NonNull LinearLayout layoutAttendanceControlls, @NonNull ProgressBar progressAttendance,
      @NonNull TextView textAttendance) {
    this.rootView = rootView;
    this.attendanceContent = attendanceContent;
    this.btnAttending = btnAttending;
    this.btnIll = btnIll;
    this.btnInj = btnInj;
    this.btnNotAttending = btnNotAttending;
    this.imgCurrentAttendance = imgCurrentAttendance;
    this.layoutAttendanceControlls = layoutAttendanceControlls;
    this.progressAttendance = progressAttendance;
    this.textAttendance = textAttendance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation. The addView below does any
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and jumps to the error path, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.attendanceContent;
      LinearLayout attendanceContent = rootView.findViewById(id);
      if (attendanceContent == null) {
        break missingId;
      }

      id = R.id.btnAttending;
      ImageView btnAttending = rootView.findViewById(id);
      if (btnAttending == null) {
        break missingId;
      }

      id = R.id.btnIll;
      RowersToggleButton btnIll = rootView.findViewById(id);
      if (btnIll == null) {
        break missingId;
      }

      id = R.id.btnInj;
      RowersToggleButton btnInj = rootView.findViewById(id);
      if (btnInj == null) {
        break missingId;
      }

      id = R.id.btnNotAttending;
      ImageView btnNotAttending = rootView.findViewById(id);
      if (btnNotAttending == null) {
        break missingId;
      }

      id = R.id.imgCurrentAttendance;
      ImageView imgCurrentAttendance = rootView.findViewById(id);
      if (imgCurrentAttendance == null) {
        break missingId;
      }

      id = R.id.layoutAttendanceControlls;
      LinearLayout layoutAttendanceControlls = rootView.findViewById(id);
      if (layoutAttendanceControlls == null) {
        break missingId;
      }

      // Found by ID like the other children rather than taken from the root, so a layout without
      // it fails bind.
      id = R.id.progressAttendance;
      ProgressBar progressAttendance = rootView.findViewById(id);
      if (progressAttendance == null) {
        break missingId;
      }

      id = R.id.textAttendance;
      TextView textAttendance = rootView.findViewById(id);
      if (textAttendance == null) {
        break missingId;
      }

      return new ViewAttendanceBinding((RelativeLayout) rootView, attendanceContent, btnAttending,
          btnIll, btnInj, btnNotAttending, imgCurrentAttendance, layoutAttendanceControlls,
          progressAttendance, textAttendance);
    }
    // For example, if only progressAttendance is missing, seven checks pass, the eighth breaks,
    // and the message ends with the resource name for R.id.progressAttendance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
