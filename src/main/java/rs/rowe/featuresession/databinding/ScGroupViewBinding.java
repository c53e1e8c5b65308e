/*
 * Binds the SC group row: a LinearLayout root, also exposed as layoutClickable, with a divider and
 * three text views for group name, athlete count and exercises. bind finds each required child by
 * ID. It returns the binding only when all are present and otherwise throws a NullPointerException
 * naming the first missing ID.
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

public final class ScGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView; no lookup is made for it, so it cannot cause the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutClickable;

  @NonNull
  public final TextView textAthletesCount;

  @NonNull
  public final TextView textExercises;

  @NonNull
  public final TextView textGroupName;

  private ScGroupViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout layoutClickable, @NonNull TextView textAthletesCount,
      @NonNull TextView textExercises, @NonNull TextView textGroupName) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutClickable = layoutClickable;
    this.textAthletesCount = textAthletesCount;
    this.textExercises = textExercises;
    this.textGroupName = textGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens only through the explicit addView when
    // requested.
    View root = inflater.inflate(R.layout.sc_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScGroupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast does not touch id, which still holds R.id.divider. Because the divider was
      // already found, the next failure overwrites id before it is used.
      LinearLayout layoutClickable = (LinearLayout) rootView;

      id = R.id.textAthletesCount;
      TextView textAthletesCount = rootView.findViewById(id);
      if (textAthletesCount == null) {
        break missingId;
      }

      id = R.id.textExercises;
      TextView textExercises = rootView.findViewById(id);
      if (textExercises == null) {
        break missingId;
      }

      id = R.id.textGroupName;
      TextView textGroupName = rootView.findViewById(id);
      if (textGroupName == null) {
        break missingId;
      }

      return new ScGroupViewBinding((LinearLayout) rootView, divider, layoutClickable,
          textAthletesCount, textExercises, textGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
