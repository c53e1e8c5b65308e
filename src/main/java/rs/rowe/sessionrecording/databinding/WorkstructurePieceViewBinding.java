/*
 * Wraps the workstructure_piece_view layout, exposing a divider View and the textPieceNumber and
 * textPieceValue TextViews as final fields. Either inflate overload creates the tree and passes it
 * to bind, and bind can also take an existing view. It resolves the three ids in order and either
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class WorkstructurePieceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textPieceNumber;

  @NonNull
  public final TextView textPieceValue;

  private WorkstructurePieceViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView textPieceNumber, @NonNull TextView textPieceValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.textPieceNumber = textPieceNumber;
    this.textPieceValue = textPieceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkstructurePieceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached, and parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkstructurePieceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workstructure_piece_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkstructurePieceViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textPieceNumber;
      TextView textPieceNumber = rootView.findViewById(id);
      if (textPieceNumber == null) {
        break missingId;
      }

      id = R.id.textPieceValue;
      TextView textPieceValue = rootView.findViewById(id);
      if (textPieceValue == null) {
        break missingId;
      }

      // Reaching here means all three lookups returned non-null views, so the @NonNull fields
      // hold; the root cast still fails with ClassCastException for a non-LinearLayout root.
      return new WorkstructurePieceViewBinding((LinearLayout) rootView, divider, textPieceNumber,
          textPieceValue);
    }
    // For example, a tree missing only textPieceValue leaves id at R.id.textPieceValue, and the
    // message becomes the fixed prefix followed by that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
