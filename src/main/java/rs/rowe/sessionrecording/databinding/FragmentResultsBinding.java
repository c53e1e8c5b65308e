/*
 * Binds the fragment_results layout: a CirclePageIndicator, a HeaderCardsView and a ViewPager2
 * under a LinearLayout root that is also exposed as mainContent. inflate builds the tree and bind
 * resolves each child by ID, throwing with the ID's name if one is absent. The holder keeps the
 * views in final fields for direct use.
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
import rs.rowe.sessionrecording.ui.view.gpsrecord.HeaderCardsView;
import rs.rowe.viewscommon.pageindicator.CirclePageIndicator;

public final class FragmentResultsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout and also stores it in mainContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final HeaderCardsView headerCardsView;

  /**
   * The root itself, set without a lookup, so it never causes the missing-view exception.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private; bind passes the root for both rootView and mainContent.
   */
  private FragmentResultsBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator circlePageIndicator, @NonNull HeaderCardsView headerCardsView,
      @NonNull LinearLayout mainContent, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.circlePageIndicator = circlePageIndicator;
    this.headerCardsView = headerCardsView;
    this.mainContent = mainContent;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done in the next step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run circlePageIndicator, headerCardsView, pager. If only pager is missing, the first
    // two succeed and the exception names pager.
    missingId: {
      id = R.id.circlePageIndicator;
      CirclePageIndicator circlePageIndicator = (CirclePageIndicator) rootView.findViewById(id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      id = R.id.headerCardsView;
      HeaderCardsView headerCardsView = (HeaderCardsView) rootView.findViewById(id);
      if (headerCardsView == null) {
        break missingId;
      }

      // Taken from the root between lookups; id keeps the headerCardsView value until the pager
      // lookup reassigns it.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a LinearLayout.
      return new FragmentResultsBinding((LinearLayout) rootView, circlePageIndicator,
          headerCardsView, mainContent, pager);
    }
    // The resource name of the first missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
