/*
 * Binds the views of the fragment_intro_set_manually layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which finds the done button and both linear layouts by ID
 * and builds the holder through the private constructor. Callers then read each view from the
 * public fields and the root from getRoot, so no lookup is repeated after binding.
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

public final class FragmentIntroSetManuallyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to CoordinatorLayout, so the layout's top element
   * must be one.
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
   * Private, so an instance only comes from bind, after every required view has been found
   * non-null.
   */
  private FragmentIntroSetManuallyBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentIntroSetManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSetManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it; attaching is
    // always done in the next step, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_intro_set_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSetManuallyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before its null check, so breaking out leaves id on the first missing
    // view. With btnDone present but layoutButtons and layoutText both absent, the exception names
    // layoutButtons.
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

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentIntroSetManuallyBinding((CoordinatorLayout) rootView, btnDone,
          layoutButtons, layoutText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
