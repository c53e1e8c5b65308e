/*
 * Binds the planned value card, which shows planned distance, planned time and a total pieces
 * count with their containers and labels, under a CardView root. bind looks up eight children in a
 * fixed order and stops at the first that is null, throwing a NullPointerException with its
 * resource name. Only when all eight are found does it call the private constructor. The inflate
 * overloads differ only in whether a parent is supplied.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;
import rs.rowe.viewscommon.borderdrawable.BorderFrameLayout;

public final class PlannedValueViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutPieces;

  @NonNull
  public final BorderFrameLayout layoutPlannedDistance;

  @NonNull
  public final BorderFrameLayout layoutPlannedTime;

  @NonNull
  public final TextView textPlannedDistance;

  @NonNull
  public final TextView textPlannedDistanceLabel;

  @NonNull
  public final TextView textPlannedTime;

  @NonNull
  public final TextView textPlannedTimeLabel;

  @NonNull
  public final TextView textTotalPieces;

  /**
   * Takes the root plus the eight looked-up views; every view argument has already passed bind's
   * null check.
   */
  private PlannedValueViewBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutPieces,
      @NonNull BorderFrameLayout layoutPlannedDistance, @NonNull BorderFrameLayout layoutPlannedTime,
      @NonNull TextView textPlannedDistance, @NonNull TextView textPlannedDistanceLabel,
      @NonNull TextView textPlannedTime, @NonNull TextView textPlannedTimeLabel,
      @NonNull TextView textTotalPieces) {
    this.rootView = rootView;
    this.layoutPieces = layoutPieces;
    this.layoutPlannedDistance = layoutPlannedDistance;
    this.layoutPlannedTime = layoutPlannedTime;
    this.textPlannedDistance = textPlannedDistance;
    this.textPlannedDistanceLabel = textPlannedDistanceLabel;
    this.textPlannedTime = textPlannedTime;
    this.textPlannedTimeLabel = textPlannedTimeLabel;
    this.textTotalPieces = textTotalPieces;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannedValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent-specific layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannedValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. The attachToParent flag takes effect only through
    // addView below, so it must not be true with a null parent.
    View root = inflater.inflate(R.layout.planned_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannedValueViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id before searching, so a break from any check leaves the failing ID
    // behind for the message below.
    missingId: {
      id = R.id.layoutPieces;
      LinearLayout layoutPieces = rootView.findViewById(id);
      if (layoutPieces == null) {
        break missingId;
      }

      // The two BorderFrameLayout lookups cast implicitly on assignment. A view of another class
      // under these IDs throws ClassCastException instead of the missing-view error.
      id = R.id.layoutPlannedDistance;
      BorderFrameLayout layoutPlannedDistance = rootView.findViewById(id);
      if (layoutPlannedDistance == null) {
        break missingId;
      }

      id = R.id.layoutPlannedTime;
      BorderFrameLayout layoutPlannedTime = rootView.findViewById(id);
      if (layoutPlannedTime == null) {
        break missingId;
      }

      id = R.id.textPlannedDistance;
      TextView textPlannedDistance = rootView.findViewById(id);
      if (textPlannedDistance == null) {
        break missingId;
      }

      id = R.id.textPlannedDistanceLabel;
      TextView textPlannedDistanceLabel = rootView.findViewById(id);
      if (textPlannedDistanceLabel == null) {
        break missingId;
      }

      id = R.id.textPlannedTime;
      TextView textPlannedTime = rootView.findViewById(id);
      if (textPlannedTime == null) {
        break missingId;
      }

      id = R.id.textPlannedTimeLabel;
      TextView textPlannedTimeLabel = rootView.findViewById(id);
      if (textPlannedTimeLabel == null) {
        break missingId;
      }

      // Checked last, so if this view and an earlier one are both absent, the message names the
      // earlier one.
      id = R.id.textTotalPieces;
      TextView textTotalPieces = rootView.findViewById(id);
      if (textTotalPieces == null) {
        break missingId;
      }

      return new PlannedValueViewBinding((CardView) rootView, layoutPieces, layoutPlannedDistance,
          layoutPlannedTime, textPlannedDistance, textPlannedDistanceLabel, textPlannedTime,
          textPlannedTimeLabel, textTotalPieces);
    }
    // For example, a layout lacking only textPlannedTimeLabel passes six checks, breaks on the
    // seventh and reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
