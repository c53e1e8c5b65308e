/*
 * Binds the fragment_intro_update_fw layout: a done button plus two linear layouts under a
 * CoordinatorLayout root. inflate creates the tree and forwards its root to bind, which resolves
 * each child by ID and fails with a named exception if one is absent. The resulting holder keeps
 * the views in final fields for the caller to use directly.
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
import rs.rowe.viewscommon.RowersLargeButton;

public final class FragmentIntroUpdateFwBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RowersLargeButton btnDone;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutText;

  /**
   * Only bind calls this, so every field it sets has already passed a null check.
   */
  private FragmentIntroUpdateFwBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RowersLargeButton btnDone, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutText) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.layoutButtons = layoutButtons;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroUpdateFwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroUpdateFwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent adds the root afterwards and then
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_intro_update_fw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroUpdateFwBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run btnDone, layoutButtons, layoutText, and id is set before each. If only
    // layoutText is missing, the first two succeed and id ends on layoutText when the block is
    // left.
    missingId: {
      id = R.id.btnDone;
      RowersLargeButton btnDone = (RowersLargeButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = (LinearLayout) rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = (LinearLayout) rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a CoordinatorLayout.
      return new FragmentIntroUpdateFwBinding((CoordinatorLayout) rootView, btnDone, layoutButtons,
          layoutText);
    }
    // The resource name of the last id tried identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
