/*
 * Wraps the view_settings_switch layout and exposes a SwitchCompat plus title and subtitle
 * TextViews as final fields, each set once by the private constructor. inflate creates the tree
 * and bind resolves the views. The constructor is reachable only from bind, so a binding exists
 * only when all three ids were found beneath the root, and getRoot returns that same root cast to
 * LinearLayout.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class ViewSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchSettings;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ViewSettingsSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchSettings, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.switchSettings = switchSettings;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_settings_switch, parent, false);
    // A true attachToParent dereferences parent, so that combination needs a non-null parent; the
    // returned binding still wraps the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsSwitchBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      // Each assignment to id happens before its lookup, so when a check fails the variable names
      // exactly the view that was missing; for a tree lacking only textTitle, id ends as
      // R.id.textTitle.
      id = R.id.switchSettings;
      SwitchCompat switchSettings = rootView.findViewById(id);
      if (switchSettings == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewSettingsSwitchBinding((LinearLayout) rootView, switchSettings, textSubtitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
