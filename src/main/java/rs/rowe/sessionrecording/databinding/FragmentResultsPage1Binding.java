/*
 * Binds the fragment_results_page1 layout, whose LinearLayout root holds one required
 * ResultsTableView. Callers either use an inflate method, which builds the root and passes it to
 * bind, or call bind on a root they already have. All lookups and checks happen in bind, so a
 * returned binding always has both public fields set.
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

public final class FragmentResultsPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind casts the root once and passes that one object for both rootView and
   * mainContent.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ResultsTableView resultsTableView;

  private FragmentResultsPage1Binding(@NonNull LinearLayout rootView,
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
   * Convenience form with no container, so the root gets no parent-based layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentResultsPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_results_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsPage1Binding bind(@NonNull View rootView) {
    // Runs before the lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before the missing-view check.
    LinearLayout mainContent = (LinearLayout) rootView;

    int id = R.id.resultsTableView;
    ResultsTableView resultsTableView = rootView.findViewById(id);
    if (resultsTableView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentResultsPage1Binding((LinearLayout) rootView, mainContent, resultsTableView);
  }
}
