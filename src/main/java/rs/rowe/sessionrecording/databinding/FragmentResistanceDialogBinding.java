/*
 * Binds the fragment_resistance_dialog layout: a set button, a text view and a
 * RowersNumberPickerView under a RelativeLayout root. bind finds each child by ID and stores the
 * root both as rootView and as coordinator. inflate creates the tree and hands its root to bind.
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

public final class FragmentResistanceDialogBinding implements ViewBinding {
  /**
   * Root of the layout, also stored in coordinator.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RowersLargeButton btnSet;

  /**
   * The root itself, not a looked-up child, so it cannot be the missing view.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final RowersNumberPickerView pickerResistance;

  /**
   * Private; only bind builds a holder, once all three looked-up views are non-null.
   */
  private FragmentResistanceDialogBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentResistanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResistanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; when attachToParent is true the root is
    // added afterwards and the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_resistance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResistanceDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is btnSet, dialogText, pickerResistance. If btnSet is present and both later views
    // are absent, the block is left at dialogText and that ID is reported.
    missingId: {
      id = R.id.btnSet;
      RowersLargeButton btnSet = (RowersLargeButton) rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      // id still holds btnSet's value here, which is harmless since the next lookup reassigns it
      // before any break.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentResistanceDialogBinding((RelativeLayout) rootView, btnSet, coordinator,
          dialogText, pickerResistance);
    }
    // Turns the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
