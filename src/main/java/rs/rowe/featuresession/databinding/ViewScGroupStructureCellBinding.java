package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;

/**
 * A view binding class for the root view `view_sc_group_structure_cell`.
 *
 * @see ViewScGroupStructureCellBinding#inflate(LayoutInflater, ViewGroup, boolean) 
 * @see ViewScGroupStructureCellBinding#bind(View)
 */
public final class ViewScGroupStructureCellBinding implements ViewBinding {
  /**
   * All fields are non-null because the constructor is private and bind only calls it after every
   * lookup succeeded.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  private ViewScGroupStructureCellBinding(@NonNull GridLayout rootView,
      @NonNull View bottomBorder, @NonNull TextView textValue, @NonNull TextView textValue2,
      @NonNull TextView textValue3) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.textValue = textValue;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewScGroupStructureCellBinding} onto this root.
   *
   * @param inflater The layout inflater for the desired hierarchy.
   * @return An initialized instance of {@link ViewScGroupStructureCellBinding} .
   * @see ViewScGroupStructureCellBinding#inflate(LayoutInflater, ViewGroup, boolean) 
   */
  @NonNull
  public static ViewScGroupStructureCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewScGroupStructureCellBinding} onto this root.
   * 
   * @param inflater The layout inflater for the desired hierarchy.
   * @param root The optional parent root.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent root.
   * @return An initialized instance of {@link ViewScGroupStructureCellBinding} .
   */
  @NonNull
  public static ViewScGroupStructureCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with false and then adding manually keeps the parent's layout parameters while
    // leaving attachment optional. A null root with attachToRoot true fails at addView.
    View rootView = inflater.inflate(R.layout.view_sc_group_structure_cell, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a root view to an instance of {@link ViewScGroupStructureCellBinding}.
   * 
   * @param rootView A root view to bind.
   * @return An initialized instance of {@link ViewScGroupStructureCellBinding}.
   */
  @NonNull
  public static ViewScGroupStructureCellBinding bind(@NonNull View rootView) {
    // The lookups run in field order. The id variable is left at the first one that returned null,
    // which the exception then names.
    int id;
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = rootView.findViewById(id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.textValue2;
      TextView textValue2 = rootView.findViewById(id);
      if (textValue2 == null) {
        break missingId;
      }

      id = R.id.textValue3;
      TextView textValue3 = rootView.findViewById(id);
      if (textValue3 == null) {
        break missingId;
      }

      // The root must be a GridLayout, or this cast throws ClassCastException.
      return new ViewScGroupStructureCellBinding((GridLayout) rootView, bottomBorder, textValue,
          textValue2, textValue3);
    }
    // Missing views surface as a NullPointerException with the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
