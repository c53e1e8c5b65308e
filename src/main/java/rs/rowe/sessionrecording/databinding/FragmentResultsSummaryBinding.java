/*
 * Binds the fragment_results_summary layout, a CoordinatorLayout root, to typed references for its
 * app bar, toolbar, map, scroll container, inputs, spinners, buttons, labels and its progress,
 * error and content panels. The inflate methods create the root and pass it to bind, which looks
 * up each child by id inside one labeled block. Every lookup is required, so the first missing
 * view aborts binding with an exception naming it. Callers get either a fully populated binding or
 * none, never one with null fields.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

import rs.rowe.sessionrecording.R;
import rs.rowe.viewscommon.ChangeImageButton;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.borderdrawable.BorderFrameLayout;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;
import rs.rowe.viewscommon.session.AthleteRatingView;

public final class FragmentResultsSummaryBinding implements ViewBinding {
  /**
   * Private root returned by getRoot(). The public mainContent field refers to the same
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AthleteRatingView athleteRatingView;

  @NonNull
  public final ChangeImageButton btnChangeImage;

  @NonNull
  public final Button btnDiscard;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RowersLargeButton btnSave;

  @NonNull
  public final BoxInputField editComment;

  @NonNull
  public final BoxInputField editSessionName;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final BorderFrameLayout layoutDistance;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final BorderFrameLayout layoutSpeed;

  @NonNull
  public final BorderFrameLayout layoutTime;

  /**
   * Not looked up: bind fills it by casting the root, so it is the same object as rootView and
   * needs no null check.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * bind only finds this MapView; no lifecycle or map methods are called on it here.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LabeledSpinner spinnerSportType;

  @NonNull
  public final LabeledSpinner spinnerWhoCanSee;

  @NonNull
  public final TextView textAveSpeed;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textError2;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SimpleDraweeView userImage;

  private FragmentResultsSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AthleteRatingView athleteRatingView,
      @NonNull ChangeImageButton btnChangeImage, @NonNull Button btnDiscard,
      @NonNull Button btnRetry, @NonNull RowersLargeButton btnSave,
      @NonNull BoxInputField editComment, @NonNull BoxInputField editSessionName,
      @NonNull LinearLayout layoutButtons, @NonNull RelativeLayout layoutContent,
      @NonNull BorderFrameLayout layoutDistance, @NonNull RelativeLayout layoutError,
      @NonNull LinearLayout layoutImage, @NonNull RelativeLayout layoutProgress,
      @NonNull BorderFrameLayout layoutSpeed, @NonNull BorderFrameLayout layoutTime,
      @NonNull CoordinatorLayout mainContent, @NonNull MapView mapView,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull LabeledSpinner spinnerSportType, @NonNull LabeledSpinner spinnerWhoCanSee,
      @NonNull TextView textAveSpeed, @NonNull TextView textDistance, @NonNull TextView textError,
      @NonNull TextView textError2, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull Toolbar toolbar, @NonNull SimpleDraweeView userImage) {
    // Plain field copies. No view is configured here, so text, listeners and visibility are left
    // to whoever holds the binding.
    this.rootView = rootView;
    this.appbar = appbar;
    this.athleteRatingView = athleteRatingView;
    this.btnChangeImage = btnChangeImage;
    this.btnDiscard = btnDiscard;
    this.btnRetry = btnRetry;
    this.btnSave = btnSave;
    this.editComment = editComment;
    this.editSessionName = editSessionName;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutDistance = layoutDistance;
    this.layoutError = layoutError;
    this.layoutImage = layoutImage;
    this.layoutProgress = layoutProgress;
    this.layoutSpeed = layoutSpeed;
    this.layoutTime = layoutTime;
    this.mainContent = mainContent;
    this.mapView = mapView;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.spinnerSportType = spinnerSportType;
    this.spinnerWhoCanSee = spinnerWhoCanSee;
    this.textAveSpeed = textAveSpeed;
    this.textDistance = textDistance;
    this.textError = textError;
    this.textError2 = textError2;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.userImage = userImage;
  }

  /**
   * Covariant override of ViewBinding.getRoot, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no container: no parent, no layout params taken from one,
   * nothing attached.
   */
  @NonNull
  public static FragmentResultsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. The parent still supplies
    // layout params, and the addView below does the attaching, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_results_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, but findViewById searches only the root and its
    // descendants, so attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any view whose subtree has these ids, not only one from inflate. The root must be a
   * CoordinatorLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentResultsSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return below and falling through to
    // the throw, with id still holding the id of the view that was not found.
    missingId: {
      // Checks run in this order and stop at the first failure, so if appbar and toolbar were both
      // missing, only appbar would be reported.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.athleteRatingView;
      AthleteRatingView athleteRatingView = rootView.findViewById(id);
      if (athleteRatingView == null) {
        break missingId;
      }

      id = R.id.btnChangeImage;
      ChangeImageButton btnChangeImage = rootView.findViewById(id);
      if (btnChangeImage == null) {
        break missingId;
      }

      id = R.id.btnDiscard;
      Button btnDiscard = rootView.findViewById(id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSave;
      RowersLargeButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editComment;
      BoxInputField editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.editSessionName;
      BoxInputField editSessionName = rootView.findViewById(id);
      if (editSessionName == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      BorderFrameLayout layoutDistance = rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutSpeed;
      BorderFrameLayout layoutSpeed = rootView.findViewById(id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      BorderFrameLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a CoordinatorLayout throws ClassCastException
      // here rather than the missing-view exception, but only after the sixteen lookups above have
      // passed.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // id is not touched by the cast above, so from here on it again tracks the view being looked
      // up.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerSportType;
      LabeledSpinner spinnerSportType = rootView.findViewById(id);
      if (spinnerSportType == null) {
        break missingId;
      }

      id = R.id.spinnerWhoCanSee;
      LabeledSpinner spinnerWhoCanSee = rootView.findViewById(id);
      if (spinnerWhoCanSee == null) {
        break missingId;
      }

      id = R.id.textAveSpeed;
      TextView textAveSpeed = rootView.findViewById(id);
      if (textAveSpeed == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textError2;
      TextView textError2 = rootView.findViewById(id);
      if (textError2 == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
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

      id = R.id.userImage;
      SimpleDraweeView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // private rootView field, so rootView and mainContent end up as the same object.
      return new FragmentResultsSummaryBinding((CoordinatorLayout) rootView, appbar,
          athleteRatingView, btnChangeImage, btnDiscard, btnRetry, btnSave, editComment,
          editSessionName, layoutButtons, layoutContent, layoutDistance, layoutError, layoutImage,
          layoutProgress, layoutSpeed, layoutTime, mainContent, mapView, nestedScroll, progressBar,
          spinnerSportType, spinnerWhoCanSee, textAveSpeed, textDistance, textError, textError2,
          textTime, textTitle, toolbar, userImage);
    }
    // Reachable only through a break, so id is the last id assigned, the view that was missing.
    // getResourceName turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
