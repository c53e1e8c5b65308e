/*
 * Binds the fragment_daily_compleated layout into typed final fields: a CoordinatorLayout root, a
 * ViewPager2, an edit text, a pill tab bar, a horizontal scroll view, and a title and toolbar.
 * inflate creates the tree and sends it to bind. bind looks up each child by id in a fixed order
 * and throws on the first absent one, so no field of a returned binding is null. The mainContent
 * field and getRoot give one and the same root object.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.pills.RowersPillTabBar;

public final class FragmentDailyCompleatedBinding implements ViewBinding {
  /**
   * Same view as mainContent; getRoot exposes it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 completedPager;

  @NonNull
  public final AppCompatEditText filterUsers;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RowersPillTabBar rowersPillTabBar;

  @NonNull
  public final HorizontalScrollView scrollContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDailyCompleatedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 completedPager, @NonNull AppCompatEditText filterUsers,
      @NonNull LinearLayout layoutContent, @NonNull CoordinatorLayout mainContent,
      @NonNull RowersPillTabBar rowersPillTabBar, @NonNull HorizontalScrollView scrollContainer,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.completedPager = completedPager;
    this.filterUsers = filterUsers;
    this.layoutContent = layoutContent;
    this.mainContent = mainContent;
    this.rowersPillTabBar = rowersPillTabBar;
    this.scrollContainer = scrollContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyCompleatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it; when
   * false, a non-null parent still lends its layout parameters to the root.
   */
  @NonNull
  public static FragmentDailyCompleatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the explicit addView below is the only attach path; bind
    // then runs in either case.
    View root = inflater.inflate(R.layout.fragment_daily_compleated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCompleatedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the first missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing: with both filterUsers
    // and title absent, the block stops at filterUsers and the message names only that one.
    missingId: {
      id = R.id.completedPager;
      ViewPager2 completedPager = rootView.findViewById(id);
      if (completedPager == null) {
        break missingId;
      }

      id = R.id.filterUsers;
      AppCompatEditText filterUsers = rootView.findViewById(id);
      if (filterUsers == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is used as is, so it must be a CoordinatorLayout; this cast runs after the first
      // three lookups and throws ClassCastException otherwise.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.rowersPillTabBar;
      RowersPillTabBar rowersPillTabBar = rootView.findViewById(id);
      if (rowersPillTabBar == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      HorizontalScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDailyCompleatedBinding((CoordinatorLayout) rootView, completedPager,
          filterUsers, layoutContent, mainContent, rowersPillTabBar, scrollContainer, title,
          toolbar);
    }
    // Converts the last id tried into its resource name for the message; the exception is
    // unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
