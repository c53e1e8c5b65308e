/*
 * Binds the athletes table layout, whose LinearLayout root holds a name text and a container for
 * table data. bind looks up layoutTableData and then textName. It returns a binding only when both
 * are present and otherwise throws a NullPointerException naming the first missing ID.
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

public final class GroupScStructureAthletesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTableData;

  @NonNull
  public final TextView textName;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private GroupScStructureAthletesViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTableData, @NonNull TextView textName) {
    this.rootView = rootView;
    this.layoutTableData = layoutTableData;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupScStructureAthletesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupScStructureAthletesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves that to the explicit addView, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.group_sc_structure_athletes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupScStructureAthletesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTableData;
      LinearLayout layoutTableData = rootView.findViewById(id);
      if (layoutTableData == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException.
      return new GroupScStructureAthletesViewBinding((LinearLayout) rootView, layoutTableData,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
