/*
 * Binds the views of the activity_feed layout, whose root is a CoordinatorLayout, into typed final
 * fields. The inflate methods build the tree and pass it to bind. bind looks up the bottom
 * navigation, club picker, toolbar and view pager by id in that order and throws, naming the first
 * one not found. The coordinator field is the root itself, not a looked-up child.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rs.rowe.core.ui.clubpicker.QuickClubPicker;
import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.NonSwipeableViewPager;
import rs.rowe.viewscommon.bottomnav.MainBottomNavigation;

public final class ActivityFeedBinding implements ViewBinding {
  /**
   * Same object as coordinator, since bind casts the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MainBottomNavigation bottomNavigation;

  @NonNull
  public final QuickClubPicker clubImage;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MainBottomNavigation bottomNavigation, @NonNull QuickClubPicker clubImage,
      @NonNull CoordinatorLayout coordinator, @NonNull Toolbar toolbar,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clubImage = clubImage;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the only attach is the addView below; a non-null parent
    // just supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id naming that view; for example, a tree with
    // bottomNavigation but no clubImage fails with the resource name of R.id.clubImage.
    missingId: {
      id = R.id.bottomNavigation;
      MainBottomNavigation bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.clubImage;
      QuickClubPicker clubImage = rootView.findViewById(id);
      if (clubImage == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so the root must be a CoordinatorLayout. A
      // different root type throws ClassCastException, but only once the first two lookups have
      // passed.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFeedBinding((CoordinatorLayout) rootView, bottomNavigation, clubImage,
          coordinator, toolbar, viewPager);
    }
    // Runs only after a break; the resource name turns the id into readable text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
