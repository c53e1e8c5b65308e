/*
 * Binds the planned value card for the SC case: a CardView root with a bordered planned-time
 * container and two text views. bind requires layoutPlannedTime, textGroupsNo and textPlannedTime
 * in that order. It throws a NullPointerException naming the first one not found. The inflate
 * overloads feed the newly inflated root to bind.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;
import rs.rowe.viewscommon.borderdrawable.BorderFrameLayout;

public final class PlannedScValueViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as BorderFrameLayout, so the view with this ID must be that class, or bind fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final BorderFrameLayout layoutPlannedTime;

  @NonNull
  public final TextView textGroupsNo;

  @NonNull
  public final TextView textPlannedTime;

  private PlannedScValueViewBinding(@NonNull CardView rootView,
      @NonNull BorderFrameLayout layoutPlannedTime, @NonNull TextView textGroupsNo,
      @NonNull TextView textPlannedTime) {
    this.rootView = rootView;
    this.layoutPlannedTime = layoutPlannedTime;
    this.textGroupsNo = textGroupsNo;
    this.textPlannedTime = textPlannedTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannedScValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannedScValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through addView below, which requires parent to be non-null
    // when the flag is true.
    View root = inflater.inflate(R.layout.planned_sc_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannedScValueViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPlannedTime;
      BorderFrameLayout layoutPlannedTime = rootView.findViewById(id);
      if (layoutPlannedTime == null) {
        break missingId;
      }

      id = R.id.textGroupsNo;
      TextView textGroupsNo = rootView.findViewById(id);
      if (textGroupsNo == null) {
        break missingId;
      }

      id = R.id.textPlannedTime;
      TextView textPlannedTime = rootView.findViewById(id);
      if (textPlannedTime == null) {
        break missingId;
      }

      // getRoot later returns this cast CardView; a root of another type fails here.
      return new PlannedScValueViewBinding((CardView) rootView, layoutPlannedTime, textGroupsNo,
          textPlannedTime);
    }
    // Example: with textGroupsNo absent, the first lookup succeeds, id is then set to
    // R.id.textGroupsNo, the break leaves it there, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
