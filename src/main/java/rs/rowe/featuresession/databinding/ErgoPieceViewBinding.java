/*
 * Wraps the ergo piece layout, a LinearLayout holding a divider and two text views, and exposes
 * those three children as final fields. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each child once and throws naming the first missing id before the
 * private constructor can run.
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

public final class ErgoPieceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textPieceNumber;

  @NonNull
  public final TextView textPieceValue;

  private ErgoPieceViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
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
  public static ErgoPieceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErgoPieceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below via addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ergo_piece_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErgoPieceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run divider, then number, then value. A break leaves id on the failing one; for
    // example, a missing textPieceValue means id is R.id.textPieceValue at the throw.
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

      // Throws ClassCastException if the root is not a LinearLayout, even after all three lookups
      // have succeeded.
      return new ErgoPieceViewBinding((LinearLayout) rootView, divider, textPieceNumber,
          textPieceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
