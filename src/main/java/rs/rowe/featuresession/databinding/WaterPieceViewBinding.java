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

/**
 * A view binding class for the root view `water_piece_view`.
 *
 * @see WaterPieceViewBinding#inflate(LayoutInflater, ViewGroup, boolean) 
 * @see WaterPieceViewBinding#bind(View)
 */
public final class WaterPieceViewBinding implements ViewBinding {
  /**
   * Assigned only after bind found every child, so all fields are non-null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTextContainer;

  @NonNull
  public final TextView textPieceNumber;

  @NonNull
  public final TextView textPieceValue;

  /**
   * Both TextView parameters share a type, so their order must match the call in bind.
   */
  private WaterPieceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTextContainer, @NonNull TextView textPieceNumber,
      @NonNull TextView textPieceValue) {
    this.rootView = rootView;
    this.layoutTextContainer = layoutTextContainer;
    this.textPieceNumber = textPieceNumber;
    this.textPieceValue = textPieceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link WaterPieceViewBinding} onto this root.
   *
   * @param inflater The layout inflater for the desired hierarchy.
   * @return An initialized instance of {@link WaterPieceViewBinding} .
   * @see WaterPieceViewBinding#inflate(LayoutInflater, ViewGroup, boolean) 
   */
  @NonNull
  public static WaterPieceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link WaterPieceViewBinding} onto this root.
   * 
   * @param inflater The layout inflater for the desired hierarchy.
   * @param root The optional parent root.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent root.
   * @return An initialized instance of {@link WaterPieceViewBinding} .
   */
  @NonNull
  public static WaterPieceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only provides layout parameters. With attachToRoot true, root must be non-null
    // for the addView below.
    View rootView = inflater.inflate(R.layout.water_piece_view, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a root view to an instance of {@link WaterPieceViewBinding}.
   * 
   * @param rootView A root view to bind.
   * @return An initialized instance of {@link WaterPieceViewBinding}.
   */
  @NonNull
  public static WaterPieceViewBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the id left here is the first one not found.
    int id;
    missingId: {
      id = R.id.layoutTextContainer;
      LinearLayout layoutTextContainer = rootView.findViewById(id);
      if (layoutTextContainer == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WaterPieceViewBinding((LinearLayout) rootView, layoutTextContainer,
          textPieceNumber, textPieceValue);
    }
    // The missing view surfaces as a NullPointerException naming its id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
