/*
 * Binds the four TextViews of one stat item layout under its LinearLayout root. The inflate
 * methods inflate the layout and pass its root to bind. bind finds each view by id in a fixed
 * order and throws a NullPointerException that names the first missing id. The private constructor
 * only stores views that have already been checked.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

public final class ViewTrainingSummaryStatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView textOffsetDescription;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValueOffset;

  /**
   * Reached only from bind, so none of the stored views is null.
   */
  private ViewTrainingSummaryStatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textHeading, @NonNull TextView textOffsetDescription,
      @NonNull TextView textValue, @NonNull TextView textValueOffset) {
    this.rootView = rootView;
    this.textHeading = textHeading;
    this.textOffsetDescription = textOffsetDescription;
    this.textValue = textValue;
    this.textValueOffset = textValueOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingSummaryStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingSummaryStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here, and attaching is done below. That step
    // needs a non-null parent when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.view_training_summary_stat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingSummaryStatItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw. For example, if textValue is missing,
    // id is still R.id.textValue there, the message names it, and textValueOffset is never looked
    // up.
    missingId: {
      id = R.id.textHeading;
      TextView textHeading = rootView.findViewById(id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.textOffsetDescription;
      TextView textOffsetDescription = rootView.findViewById(id);
      if (textOffsetDescription == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.textValueOffset;
      TextView textValueOffset = rootView.findViewById(id);
      if (textValueOffset == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ViewTrainingSummaryStatItemBinding((LinearLayout) rootView, textHeading,
          textOffsetDescription, textValue, textValueOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
