/*
 * Binds the fragment_level_dialog layout: a set button, a text view and a RowersNumberPickerView
 * under a RelativeLayout root. bind looks each child up by ID and exposes the root twice, as
 * getRoot and as the coordinator field. inflate only creates the tree and defers to bind.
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
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.recording.RowersNumberPickerView;

public final class FragmentLevelDialogBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also stored in coordinator.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RowersLargeButton btnSet;

  /**
   * Set from the root itself rather than found by ID, so it is never the cause of the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final RowersNumberPickerView pickerResistance;

  /**
   * Private; bind is the only caller and passes the root for both rootView and coordinator.
   */
  private FragmentLevelDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RowersLargeButton btnSet, @NonNull RelativeLayout coordinator,
      @NonNull TextView dialogText, @NonNull RowersNumberPickerView pickerResistance) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.coordinator = coordinator;
    this.dialogText = dialogText;
    this.pickerResistance = pickerResistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run btnSet, dialogText, pickerResistance. If dialogText and pickerResistance are
    // both missing, the block is left at dialogText and that ID is reported.
    missingId: {
      id = R.id.btnSet;
      RowersLargeButton btnSet = (RowersLargeButton) rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      // No lookup or null check for the root; id still holds btnSet's value here, and no break
      // occurs before it is reassigned.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = R.id.dialogText;
      TextView dialogText = (TextView) rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.pickerResistance;
      RowersNumberPickerView pickerResistance = (RowersNumberPickerView) rootView.findViewById(id);
      if (pickerResistance == null) {
        break missingId;
      }

      return new FragmentLevelDialogBinding((RelativeLayout) rootView, btnSet, coordinator,
          dialogText, pickerResistance);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
