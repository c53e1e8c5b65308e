/*
 * Binds the athlete list item layout, whose RelativeLayout root is also exposed as
 * layoutContainer. bind checks for the image, the selectable container, the selection background
 * and the name text in that order. It throws a NullPointerException carrying the resource name of
 * the first one absent. The inflate overloads inflate the layout and feed its root to bind.
 */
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

public final class GroupScStructureAthletesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAthlete;

  /**
   * Same view as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutSelectableContainer;

  @NonNull
  public final RelativeLayout layoutSelectionBackground;

  @NonNull
  public final TextView textAthleteName;

  private GroupScStructureAthletesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAthlete, @NonNull RelativeLayout layoutContainer,
      @NonNull RelativeLayout layoutSelectableContainer,
      @NonNull RelativeLayout layoutSelectionBackground, @NonNull TextView textAthleteName) {
    this.rootView = rootView;
    this.imageAthlete = imageAthlete;
    this.layoutContainer = layoutContainer;
    this.layoutSelectableContainer = layoutSelectableContainer;
    this.layoutSelectionBackground = layoutSelectionBackground;
    this.textAthleteName = textAthleteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupScStructureAthletesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupScStructureAthletesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.group_sc_structure_athletes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupScStructureAthletesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: a break skips the constructor call and
    // leaves id set to the lookup that returned null.
    missingId: {
      id = R.id.imageAthlete;
      ImageView imageAthlete = rootView.findViewById(id);
      if (imageAthlete == null) {
        break missingId;
      }

      // Sits between lookups without changing id, so a missing view reported later still names the
      // right ID. A root of another type throws ClassCastException here.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layoutSelectableContainer;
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

      return new GroupScStructureAthletesItemBinding((RelativeLayout) rootView, imageAthlete,
          layoutContainer, layoutSelectableContainer, layoutSelectionBackground, textAthleteName);
    }
    // For example, if textAthleteName is missing, id still holds R.id.textAthleteName and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
