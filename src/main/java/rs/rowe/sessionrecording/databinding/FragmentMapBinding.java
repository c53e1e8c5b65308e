/*
 * Binds the fragment_map layout: a FragmentContainerView and a ResultsTableHorizontalView under a
 * RelativeLayout root that is also exposed as mainContent. inflate creates the tree and bind
 * resolves the two children by ID, throwing with the ID's name if either is absent.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.gpsrecord.ResultsTableHorizontalView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Container view found by ID; binding does nothing with any fragment it may host.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ResultsTableHorizontalView resultsTableHorizontalView;

  /**
   * Private, so instances come only from bind, which passes the root for both rootView and
   * mainContent.
   */
  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainContent,
      @NonNull FragmentContainerView map,
      @NonNull ResultsTableHorizontalView resultsTableHorizontalView) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.map = map;
    this.resultsTableHorizontalView = resultsTableHorizontalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; the next step attaches
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Taken from the root before id is first assigned; the compiler accepts this because no
      // break can happen until id is set for map.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // map is checked before resultsTableHorizontalView, so if both are absent the exception
      // names map.
      id = R.id.map;
      FragmentContainerView map = (FragmentContainerView) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.resultsTableHorizontalView;
      ResultsTableHorizontalView resultsTableHorizontalView = (ResultsTableHorizontalView) rootView.findViewById(id);
      if (resultsTableHorizontalView == null) {
        break missingId;
      }

      // rootView and mainContent refer to the same view, so both fields reach one RelativeLayout.
      return new FragmentMapBinding((RelativeLayout) rootView, mainContent, map,
          resultsTableHorizontalView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
