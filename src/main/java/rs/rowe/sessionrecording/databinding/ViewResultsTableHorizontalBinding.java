/*
 * Wraps the view_results_table_horizontal layout so callers reach its page indicator and
 * ViewPager2 through typed final fields instead of repeated lookups. Both inflate overloads lead
 * into bind. bind searches the inflated tree for each required id, then either builds the wrapper
 * through the private constructor or throws, naming the first id that is absent. An instance
 * therefore exists only when every referenced view was found, and getRoot returns the LinearLayout
 * that bind received.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import rs.rowe.sessionrecording.R;
import rs.rowe.viewscommon.pageindicator.CirclePageIndicator;

public final class ViewResultsTableHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final ViewPager2 horizontalPager;

  private ViewResultsTableHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator circlePageIndicator, @NonNull ViewPager2 horizontalPager) {
    this.rootView = rootView;
    this.circlePageIndicator = circlePageIndicator;
    this.horizontalPager = horizontalPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultsTableHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultsTableHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent, while false
    // makes inflate return the layout root itself rather than parent, which is what bind needs;
    // attaching is then done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_results_table_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultsTableHorizontalBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.circlePageIndicator;
      CirclePageIndicator circlePageIndicator = rootView.findViewById(id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      id = R.id.horizontalPager;
      ViewPager2 horizontalPager = rootView.findViewById(id);
      if (horizontalPager == null) {
        break missingId;
      }

      return new ViewResultsTableHorizontalBinding((LinearLayout) rootView, circlePageIndicator,
          horizontalPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
