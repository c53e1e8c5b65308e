/*
 * Binds the fragment_recording_pager layout under a CoordinatorLayout root, which is also exposed
 * as mainContent. bind resolves eight children by ID: the app bar, toolbar, title text, sport-type
 * image, a ViewPager2, a RecordingControllerView, a StatusBarView and a plain View. Any absent
 * child stops binding with an exception naming its ID. inflate only builds the tree and defers to
 * bind, and callers then read every view from the final fields.
 */
package rs.rowe.sessionrecording.databinding;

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

import com.google.android.material.appbar.AppBarLayout;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.gpsrecord.RecordingControllerView;
import rs.rowe.sessionrecording.ui.view.gpsrecord.StatusBarView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public final class FragmentRecordingPagerBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also stored in mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SessionTypeImageView imgSportType;

  /**
   * Assigned from the root in bind, not found by ID, so it never triggers the missing-view
   * exception.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecordingControllerView recordingControllerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so any view kind with this ID satisfies the binding.
   */
  @NonNull
  public final View viewShowcaseTarget;

  /**
   * Private; bind is the only caller and passes the root for both rootView and mainContent.
   */
  private FragmentRecordingPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SessionTypeImageView imgSportType,
      @NonNull CoordinatorLayout mainContent, @NonNull ViewPager2 pager,
      @NonNull RecordingControllerView recordingControllerView,
      @NonNull StatusBarView statusBarView, @NonNull TextView textTitle, @NonNull Toolbar toolbar,
      @NonNull View viewShowcaseTarget) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgSportType = imgSportType;
    this.mainContent = mainContent;
    this.pager = pager;
    this.recordingControllerView = recordingControllerView;
    this.statusBarView = statusBarView;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewShowcaseTarget = viewShowcaseTarget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent adds the root afterwards and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recording_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordingPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run appbar, imgSportType, pager, recordingControllerView, statusBarView, textTitle,
    // toolbar, viewShowcaseTarget, with id set before each. If textTitle and toolbar are both
    // missing, textTitle is reported because it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imgSportType;
      SessionTypeImageView imgSportType = (SessionTypeImageView) rootView.findViewById(id);
      if (imgSportType == null) {
        break missingId;
      }

      // Taken from the root between lookups; id still holds the imgSportType value, and it is
      // reassigned before any further break.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recordingControllerView;
      RecordingControllerView recordingControllerView = (RecordingControllerView) rootView.findViewById(id);
      if (recordingControllerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = (StatusBarView) rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewShowcaseTarget;
      // No cast, unlike the other lookups, so only a null result can stop binding at this step.
      View viewShowcaseTarget = rootView.findViewById(id);
      if (viewShowcaseTarget == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a CoordinatorLayout.
      return new FragmentRecordingPagerBinding((CoordinatorLayout) rootView, appbar, imgSportType,
          mainContent, pager, recordingControllerView, statusBarView, textTitle, toolbar,
          viewShowcaseTarget);
    }
    // The resource name of the first missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
