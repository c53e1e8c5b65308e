/*
 * Binds the simulation-mode dialog layout to typed fields: a set button, two text views, a decimal
 * slope picker and a whole-number wind-speed picker. inflate builds the tree and hands its root to
 * bind. bind resolves each child by ID in turn, and any miss throws with that view's resource
 * name. The coordinator field is the root RelativeLayout itself, so it needs no lookup.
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
import rs.rowe.viewscommon.recording.RowersDecimalNumberPickerView;
import rs.rowe.viewscommon.recording.RowersNumberPickerView;

/**
 * View-binding wrapper for {@code rs/rowe/sessionrecording/R.layout.fragment_sim_mode_dialog}.
 */
public final class FragmentSimModeDialogBinding implements ViewBinding {
  /**
   * Inflated top-level view. bind stores the same instance in coordinator, so both refer to one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RowersLargeButton btnSet;

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogText2;

  @NonNull
  public final RowersDecimalNumberPickerView pickerSlope;

  @NonNull
  public final RowersNumberPickerView pickerWindSpeed;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FragmentSimModeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RowersLargeButton btnSet, @NonNull RelativeLayout coordinator,
      @NonNull TextView dialogText, @NonNull TextView dialogText2,
      @NonNull RowersDecimalNumberPickerView pickerSlope,
      @NonNull RowersNumberPickerView pickerWindSpeed) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.coordinator = coordinator;
    this.dialogText = dialogText;
    this.dialogText2 = dialogText2;
    this.pickerSlope = pickerSlope;
    this.pickerWindSpeed = pickerWindSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attachment is left to the explicit
    // addView so this method always returns the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sim_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimModeDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the ID it tried, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.btnSet;
      RowersLargeButton btnSet = rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      // Casts the root instead of searching, so it succeeds only if the layout's top element is a
      // RelativeLayout; otherwise ClassCastException, not the missing-view error.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = R.id.dialogText;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialogText2;
      TextView dialogText2 = rootView.findViewById(id);
      if (dialogText2 == null) {
        break missingId;
      }

      // The slope and wind-speed pickers are different picker classes; if a view with this ID has
      // another type, the assignment fails with a ClassCastException rather than a null result.
      id = R.id.pickerSlope;
      RowersDecimalNumberPickerView pickerSlope = rootView.findViewById(id);
      if (pickerSlope == null) {
        break missingId;
      }

      id = R.id.pickerWindSpeed;
      RowersNumberPickerView pickerWindSpeed = rootView.findViewById(id);
      if (pickerWindSpeed == null) {
        break missingId;
      }

      return new FragmentSimModeDialogBinding((RelativeLayout) rootView, btnSet, coordinator,
          dialogText, dialogText2, pickerSlope, pickerWindSpeed);
    }
    // Builds the error text from the last attempted ID. For example, if dialogText2 is absent, the
    // message ends with that entry's resource name and the pickers are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
