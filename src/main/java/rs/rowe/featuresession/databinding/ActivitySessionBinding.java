/*
 * Binds the session screen layout, whose root is a CoordinatorLayout, to typed fields for its app
 * bar, error view, floating menu, pager host, ViewPager2, tab layout, title and toolbar. inflate
 * delegates to bind, which is the only caller of the private constructor. bind finds each child in
 * a fixed order and throws naming the first absent one. mainLayout is not looked up: it is the
 * root itself, so mainLayout and getRoot always return the same object.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

import rs.rowe.core.ui.networkerror.ViewNetworkError;
import rs.rowe.featuresession.R;
import rs.rowe.viewscommon.CustomTabLayout;
import rs.rowe.viewscommon.NestedScrollableHost;

public final class ActivitySessionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewNetworkError layoutError;

  /**
   * Same instance as rootView; bind sets both from the root view.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final FloatingActionMenu menuFloating;

  @NonNull
  public final NestedScrollableHost piecePagerHost;

  @NonNull
  public final ViewPager2 sessionViewPager;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and reachable only from bind once every child lookup has returned non-null.
   */
  private ActivitySessionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewNetworkError layoutError,
      @NonNull CoordinatorLayout mainLayout, @NonNull FloatingActionMenu menuFloating,
      @NonNull NestedScrollableHost piecePagerHost, @NonNull ViewPager2 sessionViewPager,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutError = layoutError;
    this.mainLayout = mainLayout;
    this.menuFloating = menuFloating;
    this.piecePagerHost = piecePagerHost;
    this.sessionViewPager = sessionViewPager;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and lands on the throw with id still set to the
    // failing lookup. For example, a layout without tabLayout passes five checks and reports
    // R.id.tabLayout.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layoutError;
      ViewNetworkError layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so id is not updated here. If the root is not
      // a CoordinatorLayout, this cast throws ClassCastException instead of the missing-view
      // exception.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.menuFloating;
      FloatingActionMenu menuFloating = rootView.findViewById(id);
      if (menuFloating == null) {
        break missingId;
      }

      id = R.id.piecePagerHost;
      NestedScrollableHost piecePagerHost = rootView.findViewById(id);
      if (piecePagerHost == null) {
        break missingId;
      }

      id = R.id.sessionViewPager;
      ViewPager2 sessionViewPager = rootView.findViewById(id);
      if (sessionViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field; the earlier cast has already verified
      // its type.
      return new ActivitySessionBinding((CoordinatorLayout) rootView, appbar, layoutError,
          mainLayout, menuFloating, piecePagerHost, sessionViewPager, tabLayout, textTitle, toolbar);
    }
    // Reached only via a break, so id names the first view not found; getResourceName expands it
    // to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
