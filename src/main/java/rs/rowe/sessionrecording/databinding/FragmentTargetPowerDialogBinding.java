/*
 * Binds the target-power dialog layout: a set button, a text view, three number pickers and the
 * LinearLayout that contains them. inflate creates the tree and calls bind on its root. bind
 * checks each required child by ID in order and throws on the first gap, naming it; when all are
 * present it returns the wrapper. The coordinator field is simply the root RelativeLayout.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.recording.RowersNumberPickerView;

/**
 * View-binding wrapper for {@code rs/rowe/sessionrecording/R.layout.fragment_target_power_dialog}.
 */
public final class FragmentTargetPowerDialogBinding implements ViewBinding {
  /**
   * Inflated root; the same object is also published as coordinator.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RowersLargeButton btnSet;

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView dialogText;

  /**
   * picker1, picker2 and picker3 are three separate views with their own IDs; their order as
   * fields follows their IDs, not any order checked at run time.
   */
  @NonNull
  public final RowersNumberPickerView picker1;

  @NonNull
  public final RowersNumberPickerView picker2;

  @NonNull
  public final RowersNumberPickerView picker3;

  @NonNull
  public final LinearLayout pickersLayout;

  /**
   * Called only from bind once every view has been found, so no field is ever null.
   */
  private FragmentTargetPowerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RowersLargeButton btnSet, @NonNull RelativeLayout coordinator,
      @NonNull TextView dialogText, @NonNull RowersNumberPickerView picker1,
      @NonNull RowersNumberPickerView picker2, @NonNull RowersNumberPickerView picker3,
      @NonNull LinearLayout pickersLayout) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.coordinator = coordinator;
    this.dialogText = dialogText;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.picker3 = picker3;
    this.pickersLayout = pickersLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetPowerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; getRoot() must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetPowerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; with attach false the
    // inflater returns the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_target_power_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetPowerDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps to the throw, carrying the ID last assigned.
    missingId: {
      id = R.id.btnSet;
      RowersLargeButton btnSet = rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      // Alias of the root, taken by cast; it throws ClassCastException if the layout's top element
      // is not a RelativeLayout.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = R.id.dialogText;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      // The three pickers are checked in numeric order. If picker2 is absent, picker1 has been
      // found, picker3 is never searched, and the error names picker2.
      id = R.id.picker1;
      RowersNumberPickerView picker1 = rootView.findViewById(id);
      if (picker1 == null) {
        break missingId;
      }

      id = R.id.picker2;
      RowersNumberPickerView picker2 = rootView.findViewById(id);
      if (picker2 == null) {
        break missingId;
      }

      id = R.id.picker3;
      RowersNumberPickerView picker3 = rootView.findViewById(id);
      if (picker3 == null) {
        break missingId;
      }

      // pickersLayout is checked last, so it is reported only when every picker was found.
      id = R.id.pickersLayout;
      LinearLayout pickersLayout = rootView.findViewById(id);
      if (pickersLayout == null) {
        break missingId;
      }

      return new FragmentTargetPowerDialogBinding((RelativeLayout) rootView, btnSet, coordinator,
          dialogText, picker1, picker2, picker3, pickersLayout);
    }
    // The resource name gives a readable ID in the exception, for example one ending in
    // ":id/picker3" when only that picker is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
