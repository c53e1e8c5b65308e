/*
 * Binds the exercise table layout: a LinearLayout root with an exercise name text and a
 * LinearLayout for table data. inflate creates the view and hands it to bind. bind requires both
 * children and otherwise throws a NullPointerException with the missing ID's resource name.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;

public final class GroupScStructureTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTableData;

  @NonNull
  public final TextView textExerciseName;

  private GroupScStructureTableViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTableData, @NonNull TextView textExerciseName) {
    this.rootView = rootView;
    this.layoutTableData = layoutTableData;
    this.textExerciseName = textExerciseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupScStructureTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupScStructureTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_sc_structure_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupScStructureTableViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when both children are missing the error names
    // layoutTableData, the first one checked.
    missingId: {
      id = R.id.layoutTableData;
      LinearLayout layoutTableData = rootView.findViewById(id);
      if (layoutTableData == null) {
        break missingId;
      }

      id = R.id.textExerciseName;
      TextView textExerciseName = rootView.findViewById(id);
      if (textExerciseName == null) {
        break missingId;
      }

      return new GroupScStructureTableViewBinding((LinearLayout) rootView, layoutTableData,
          textExerciseName);
    }
    // getResourceName resolves the integer ID from the root's resources to a string of the form
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
