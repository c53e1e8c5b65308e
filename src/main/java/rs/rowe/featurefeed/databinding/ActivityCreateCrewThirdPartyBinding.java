/*
 * Binds the views of the activity_create_crew_third_party layout to typed final fields in the same
 * way as the assign-screen binding. inflate produces the root and passes it to bind, which looks
 * up each required id in a fixed order and throws with the resource name of the first one missing.
 * The root must be a RelativeLayout; it is cast rather than looked up and serves both as the
 * private root behind getRoot and as mainContent. Construction goes only through bind, since the
 * constructor is private.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.crews.CrewBoatTypeView;
import rs.rowe.viewscommon.crews.CrewGenderView;
import rs.rowe.viewscommon.crews.CrewLevelView;
import rs.rowe.viewscommon.crews.CrewWeightView;

public final class ActivityCreateCrewThirdPartyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnCreateNew;

  @NonNull
  public final CrewBoatTypeView crewBoatTypeView;

  @NonNull
  public final CrewGenderView crewGenderView;

  @NonNull
  public final CrewLevelView crewLevelView;

  @NonNull
  public final CrewWeightView crewWeightView;

  @NonNull
  public final LinearLayout layoutIntegrationInfo;

  /**
   * Filled from the root itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCreateCrewThirdPartyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnCreateNew,
      @NonNull CrewBoatTypeView crewBoatTypeView, @NonNull CrewGenderView crewGenderView,
      @NonNull CrewLevelView crewLevelView, @NonNull CrewWeightView crewWeightView,
      @NonNull LinearLayout layoutIntegrationInfo, @NonNull RelativeLayout mainContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCreateNew = btnCreateNew;
    this.crewBoatTypeView = crewBoatTypeView;
    this.crewGenderView = crewGenderView;
    this.crewLevelView = crewLevelView;
    this.crewWeightView = crewWeightView;
    this.layoutIntegrationInfo = layoutIntegrationInfo;
    this.mainContent = mainContent;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCrewThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes get no parent-built layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCrewThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only shapes layout params, and the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_crew_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCrewThirdPartyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each findViewById, a break leaves it holding the failing id; for
    // example, with crewLevelView absent, crewWeightView through toolbar are never checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnCreateNew;
      Button btnCreateNew = rootView.findViewById(id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.crewBoatTypeView;
      // findViewById is generic, so a view of some other class under this id fails with
      // ClassCastException at the assignment, not through the missing-id path.
      CrewBoatTypeView crewBoatTypeView = rootView.findViewById(id);
      if (crewBoatTypeView == null) {
        break missingId;
      }

      id = R.id.crewGenderView;
      CrewGenderView crewGenderView = rootView.findViewById(id);
      if (crewGenderView == null) {
        break missingId;
      }

      id = R.id.crewLevelView;
      CrewLevelView crewLevelView = rootView.findViewById(id);
      if (crewLevelView == null) {
        break missingId;
      }

      id = R.id.crewWeightView;
      CrewWeightView crewWeightView = rootView.findViewById(id);
      if (crewWeightView == null) {
        break missingId;
      }

      id = R.id.layoutIntegrationInfo;
      LinearLayout layoutIntegrationInfo = rootView.findViewById(id);
      if (layoutIntegrationInfo == null) {
        break missingId;
      }

      // No lookup: a root that is not a RelativeLayout throws ClassCastException here, after the
      // seven lookups before it passed.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreateCrewThirdPartyBinding((RelativeLayout) rootView, appbar, btnCreateNew,
          crewBoatTypeView, crewGenderView, crewLevelView, crewWeightView, layoutIntegrationInfo,
          mainContent, nestedScrollView, progressBar, toolbar);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
