/*
 * Binds the fragment_daily_health_status layout into typed final fields. These are a
 * CoordinatorLayout root, an edit text, a ViewPager2 with a NestedScrollableHost, three
 * RowersTabbedButton pills, a pill tab bar, a horizontal scroll view, a title and a toolbar. The
 * inflate methods produce the tree and pass it to bind, which resolves each view by id in a fixed
 * order and throws on the first that is absent, naming it. Only a fully resolved tree reaches the
 * private constructor, so every public field of an instance is non-null and fixed for its life.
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
import rs.rowe.viewscommon.NestedScrollableHost;
import rs.rowe.viewscommon.pills.RowersPillTabBar;
import rs.rowe.viewscommon.pills.RowersTabbedButton;

public final class FragmentDailyHealthStatusBinding implements ViewBinding {
  /**
   * The root view; the same object is stored in mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText filterUsers;

  @NonNull
  public final ViewPager2 healthPager;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollableHost piecePagerHost;

  /**
   * Each of the three pills is found by its own id, so the layout must give every pill an id; a
   * pill without one fails bind even if the tab bar is present.
   */
  @NonNull
  public final RowersTabbedButton pillAll;

  @NonNull
  public final RowersTabbedButton pillIll;

  @NonNull
  public final RowersTabbedButton pillInjured;

  @NonNull
  public final RowersPillTabBar rowersPillTabBar;

  @NonNull
  public final HorizontalScrollView scrollContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind, after checking each view, creates instances.
   */
  private FragmentDailyHealthStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText filterUsers, @NonNull ViewPager2 healthPager,
      @NonNull LinearLayout layoutContent, @NonNull CoordinatorLayout mainContent,
      @NonNull NestedScrollableHost piecePagerHost, @NonNull RowersTabbedButton pillAll,
      @NonNull RowersTabbedButton pillIll, @NonNull RowersTabbedButton pillInjured,
      @NonNull RowersPillTabBar rowersPillTabBar, @NonNull HorizontalScrollView scrollContainer,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterUsers = filterUsers;
    this.healthPager = healthPager;
    this.layoutContent = layoutContent;
    this.mainContent = mainContent;
    this.piecePagerHost = piecePagerHost;
    this.pillAll = pillAll;
    this.pillIll = pillIll;
    this.pillInjured = pillInjured;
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
  public static FragmentDailyHealthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyHealthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root can be added only once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_daily_health_status, parent, false);
    // Requires a non-null parent when true; the root becomes the parent's last child, and bind
    // still runs afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyHealthStatusBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the first missing view can be reported by name.
    int id;
    // Every null lookup breaks out here with id unchanged. For example, if pillIll is missing
    // while the views before it are present, id is R.id.pillIll and the exception names that
    // resource.
    missingId: {
      id = R.id.filterUsers;
      AppCompatEditText filterUsers = rootView.findViewById(id);
      if (filterUsers == null) {
        break missingId;
      }

      id = R.id.healthPager;
      ViewPager2 healthPager = rootView.findViewById(id);
      if (healthPager == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // Uses the root directly; the cast throws ClassCastException for a non-CoordinatorLayout
      // root, but only after filterUsers, healthPager and layoutContent are found.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.piecePagerHost;
      NestedScrollableHost piecePagerHost = rootView.findViewById(id);
      if (piecePagerHost == null) {
        break missingId;
      }

      id = R.id.pillAll;
      RowersTabbedButton pillAll = rootView.findViewById(id);
      if (pillAll == null) {
        break missingId;
      }

      id = R.id.pillIll;
      RowersTabbedButton pillIll = rootView.findViewById(id);
      if (pillIll == null) {
        break missingId;
      }

      id = R.id.pillInjured;
      RowersTabbedButton pillInjured = rootView.findViewById(id);
      if (pillInjured == null) {
        break missingId;
      }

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

      // Reached only when all lookups succeed; the root is cast again for the private root field.
      return new FragmentDailyHealthStatusBinding((CoordinatorLayout) rootView, filterUsers,
          healthPager, layoutContent, mainContent, piecePagerHost, pillAll, pillIll, pillInjured,
          rowersPillTabBar, scrollContainer, title, toolbar);
    }
    // Runs only after a break; getResourceName gives the full name of the missing id, so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
