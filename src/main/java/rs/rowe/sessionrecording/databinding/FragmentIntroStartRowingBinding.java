/*
 * Binds the fragment_intro_start_rowing layout, whose only required child is layoutText. inflate
 * creates the tree and passes the root to bind, which finds the child by ID and returns a holder
 * exposing that child and the root.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class FragmentIntroStartRowingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to CoordinatorLayout in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layoutText;

  /**
   * Private, so holders are only built by bind once layoutText is known to exist.
   */
  private FragmentIntroStartRowingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layoutText) {
    this.rootView = rootView;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroStartRowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroStartRowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching is done in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro_start_rowing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroStartRowingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, this block is left early only when layoutText is absent, so the
    // exception always names that ID.
    missingId: {
      id = R.id.layoutText;
      LinearLayout layoutText = (LinearLayout) rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is some other type.
      return new FragmentIntroStartRowingBinding((CoordinatorLayout) rootView, layoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
