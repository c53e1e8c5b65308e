/*
 * Binds the group structure fragment layout, rooted in a CoordinatorLayout, to its app bar,
 * athlete view, exercise table view, scroll view, title and toolbar. inflate feeds the inflated
 * root into bind, which checks six children in a fixed order. bind throws naming the first missing
 * child and otherwise calls the private constructor. mainContent is the root itself rather than a
 * found child, so it and getRoot return the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rs.rowe.featuresession.R;
import rs.rowe.featuresession.ui.views.scstructure.SCGroupStructureAthleteView;
import rs.rowe.featuresession.ui.views.scstructure.SCGroupStructureExerciseTableView;

public final class FragmentScGroupStructureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final SCGroupStructureAthleteView sCGroupStructureAthleteView;

  @NonNull
  public final SCGroupStructureExerciseTableView sCGroupStructureTableView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private FragmentScGroupStructureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout mainContent,
      @NonNull SCGroupStructureAthleteView sCGroupStructureAthleteView,
      @NonNull SCGroupStructureExerciseTableView sCGroupStructureTableView,
      @NonNull NestedScrollView scrollView, @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.sCGroupStructureAthleteView = sCGroupStructureAthleteView;
    this.sCGroupStructureTableView = sCGroupStructureTableView;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScGroupStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScGroupStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sc_group_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScGroupStructureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor and reaches the throw with id set to the failed lookup. For
    // example, without scrollView the three checks before it pass and id is R.id.scrollView.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Taken from the root, not searched for, so id still holds R.id.appbar here. If the root is
      // not a CoordinatorLayout, this cast throws ClassCastException instead of the missing-view
      // error.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.sCGroupStructureAthleteView;
      SCGroupStructureAthleteView sCGroupStructureAthleteView = rootView.findViewById(id);
      if (sCGroupStructureAthleteView == null) {
        break missingId;
      }

      id = R.id.sCGroupStructureTableView;
      SCGroupStructureExerciseTableView sCGroupStructureTableView = rootView.findViewById(id);
      if (sCGroupStructureTableView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // Second cast of the same root for the rootView field, whose type the cast above has already
      // checked.
      return new FragmentScGroupStructureBinding((CoordinatorLayout) rootView, appbar, mainContent,
          sCGroupStructureAthleteView, sCGroupStructureTableView, scrollView, textTitle, toolbar);
    }
    // id names the first view not found; getResourceName expands it for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
