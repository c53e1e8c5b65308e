/*
 * Binds the fragment_results_page2 layout, a LinearLayout root with one required HRCardView. It
 * follows the same path as the other bindings: inflate creates the root without letting the
 * inflater attach it, optionally adds it to the parent, and hands it to bind, which looks up the
 * card and throws if it is absent.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.gpsrecord.HRCardView;

public final class FragmentResultsPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HRCardView hRCardView;

  /**
   * Refers to the root itself, so mainContent, rootView and getRoot() all return the same object.
   */
  @NonNull
  public final LinearLayout mainContent;

  private FragmentResultsPage2Binding(@NonNull LinearLayout rootView,
      @NonNull HRCardView hRCardView, @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.hRCardView = hRCardView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params while attachToRoot stays false. The manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_results_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsPage2Binding bind(@NonNull View rootView) {
    int id = R.id.hRCardView;
    HRCardView hRCardView = rootView.findViewById(id);
    // The message carries the resource name from getResourceName rather than the raw int, so a
    // crash log shows which id is missing.
    if (hRCardView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast after the lookup, so a missing card is reported before a wrong root type could throw
    // ClassCastException.
    LinearLayout mainContent = (LinearLayout) rootView;

    return new FragmentResultsPage2Binding((LinearLayout) rootView, hRCardView, mainContent);
  }
}
