package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;

/**
 * A view binding class for the root view `view_single_person_result`.
 *
 * @see ViewSinglePersonResultBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ViewSinglePersonResultBinding#bind(View)
 */
public final class ViewSinglePersonResultBinding implements ViewBinding {
  /**
   * Every field is set by the private constructor after bind found all views, so none is null.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAthlete;

  @NonNull
  public final RelativeLayout layoutSelectableContainer;

  @NonNull
  public final RelativeLayout layoutSelectionBackground;

  @NonNull
  public final TextView textAthleteName;

  @NonNull
  public final TextView textLink;

  /**
   * The two RelativeLayout parameters are indistinguishable by type, so their order must match
   * bind's call.
   */
  private ViewSinglePersonResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAthlete, @NonNull RelativeLayout layoutSelectableContainer,
      @NonNull RelativeLayout layoutSelectionBackground, @NonNull TextView textAthleteName,
      @NonNull TextView textLink) {
    this.rootView = rootView;
    this.imageAthlete = imageAthlete;
    this.layoutSelectableContainer = layoutSelectableContainer;
    this.layoutSelectionBackground = layoutSelectionBackground;
    this.textAthleteName = textAthleteName;
    this.textLink = textLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewSinglePersonResultBinding} onto this root.
   *
   * @param inflater The layout inflater for the desired hierarchy.
   * @return An initialized instance of {@link ViewSinglePersonResultBinding} .
   * @see ViewSinglePersonResultBinding#inflate(LayoutInflater, ViewGroup, boolean) 
   */
  @NonNull
  public static ViewSinglePersonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewSinglePersonResultBinding} onto this root.
   * 
   * @param inflater The layout inflater for the desired hierarchy.
   * @param root The optional parent root.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent root.
   * @return An initialized instance of {@link ViewSinglePersonResultBinding} .
   */
  @NonNull
  public static ViewSinglePersonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching so the parent's layout parameters apply. A null root with
    // attachToRoot true fails at addView.
    View rootView = inflater.inflate(R.layout.view_single_person_result, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a root view to an instance of {@link ViewSinglePersonResultBinding}.
   * 
   * @param rootView A root view to bind.
   * @return An initialized instance of {@link ViewSinglePersonResultBinding}.
   */
  @NonNull
  public static ViewSinglePersonResultBinding bind(@NonNull View rootView) {
    // Records which id is being searched, so the exception after the block names the missing view.
    int id;
    missingId: {
      id = R.id.imageAthlete;
      ImageView imageAthlete = rootView.findViewById(id);
      if (imageAthlete == null) {
        break missingId;
      }

      id = R.id.layoutSelectableContainer;
      // findViewById searches the root and all its descendants, so this view may sit at any depth
      // below the root.
      RelativeLayout layoutSelectableContainer = rootView.findViewById(id);
      if (layoutSelectableContainer == null) {
        break missingId;
      }

      id = R.id.layoutSelectionBackground;
      RelativeLayout layoutSelectionBackground = rootView.findViewById(id);
      if (layoutSelectionBackground == null) {
        break missingId;
      }

      id = R.id.textAthleteName;
      TextView textAthleteName = rootView.findViewById(id);
      if (textAthleteName == null) {
        break missingId;
      }

      id = R.id.textLink;
      TextView textLink = rootView.findViewById(id);
      if (textLink == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ViewSinglePersonResultBinding((RelativeLayout) rootView, imageAthlete,
          layoutSelectableContainer, layoutSelectionBackground, textAthleteName, textLink);
    }
    // Reported as a NullPointerException carrying the resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
