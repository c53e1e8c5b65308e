/*
 * Binds the fragment_rowing_results_page1 layout, a LinearLayout root with one required
 * ResultsTableView. It uses the same inflate-then-bind path as the other bindings: inflate builds
 * the root detached, optionally adds it to the parent, and bind checks for the table view.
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
import rs.rowe.sessionrecording.ui.view.gpsrecord.ResultsTableView;

public final class FragmentRowingResultsPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root: bind casts rootView for this field and again for the private one, so both
   * hold one object.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ResultsTableView resultsTableView;

  private FragmentRowingResultsPage1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull ResultsTableView resultsTableView) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.resultsTableView = resultsTableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-based layout params and is not attached.
   */
  @NonNull
  public static FragmentRowingResultsPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowingResultsPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The addView below does it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rowing_results_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowingResultsPage1Binding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before any missing-view check runs.
    LinearLayout mainContent = (LinearLayout) rootView;

    int id = R.id.resultsTableView;
    ResultsTableView resultsTableView = rootView.findViewById(id);
    // The message uses the resource name, not the int id, so a crash log names the view. No
    // binding is created when this throws.
    if (resultsTableView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentRowingResultsPage1Binding((LinearLayout) rootView, mainContent,
        resultsTableView);
  }
}
