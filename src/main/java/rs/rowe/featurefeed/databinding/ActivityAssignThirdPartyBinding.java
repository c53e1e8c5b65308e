/*
 * Binds the views of the activity_assign_third_party layout to typed final fields, so callers
 * reach each view without their own lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up every required id under that root in a fixed order and throws
 * with the resource name of the first one that is absent. The root itself is not looked up: it
 * must be a RelativeLayout and is kept twice, as the private root behind getRoot and as the public
 * mainContent. Instances come only from bind, since the constructor is private.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;
import rs.rowe.viewscommon.session.AthleteRatingView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

/**
 * Holds one reference per required view; every field is set once in the constructor and never
 * reassigned, so a binding stays tied to the view tree it was made from.
 */
public final class ActivityAssignThirdPartyBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and exposed only through getRoot; it is the same object
   * as mainContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AthleteRatingView athleteRatingView;

  @NonNull
  public final Button btnCreateCrew;

  @NonNull
  public final RowersLargeButton btnCreateNew;

  @NonNull
  public final ImageView imgPartnerType;

  @NonNull
  public final SessionTypeImageView imgSessionType;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RelativeLayout layoutImages;

  @NonNull
  public final LinearLayout layoutIntegrationInfo;

  @NonNull
  public final LinearLayout layoutSessions;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final LabeledSpinner spinnerCrews;

  @NonNull
  public final LabeledSpinner spinnerType;

  @NonNull
  public final TextView textNoEditRight;

  @NonNull
  public final TextView textSessionDistance;

  @NonNull
  public final TextView textSessionDistanceLabel;

  @NonNull
  public final TextView textSessionTime;

  @NonNull
  public final TextView textSessionTimeLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup found a view, so each argument is non-null;
   * it stores them without further checks.
   */
  private ActivityAssignThirdPartyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AthleteRatingView athleteRatingView,
      @NonNull Button btnCreateCrew, @NonNull RowersLargeButton btnCreateNew,
      @NonNull ImageView imgPartnerType, @NonNull SessionTypeImageView imgSessionType,
      @NonNull RelativeLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull RelativeLayout layoutImages,
      @NonNull LinearLayout layoutIntegrationInfo, @NonNull LinearLayout layoutSessions,
      @NonNull RelativeLayout mainContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull TextView sessionDate,
      @NonNull TextView sessionName, @NonNull LabeledSpinner spinnerCrews,
      @NonNull LabeledSpinner spinnerType, @NonNull TextView textNoEditRight,
      @NonNull TextView textSessionDistance, @NonNull TextView textSessionDistanceLabel,
      @NonNull TextView textSessionTime, @NonNull TextView textSessionTimeLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.athleteRatingView = athleteRatingView;
    this.btnCreateCrew = btnCreateCrew;
    this.btnCreateNew = btnCreateNew;
    this.imgPartnerType = imgPartnerType;
    this.imgSessionType = imgSessionType;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutImages = layoutImages;
    this.layoutIntegrationInfo = layoutIntegrationInfo;
    this.layoutSessions = layoutSessions;
    this.mainContent = mainContent;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.sessionDate = sessionDate;
    this.sessionName = sessionName;
    this.spinnerCrews = spinnerCrews;
    this.spinnerType = spinnerType;
    this.textNoEditRight = textNoEditRight;
    this.textSessionDistance = textSessionDistance;
    this.textSessionDistanceLabel = textSessionDistanceLabel;
    this.textSessionTime = textSessionTime;
    this.textSessionTimeLabel = textSessionTimeLabel;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater has nothing to build
   * layout params from, so the root's layout attributes are not applied until a container adds it.
   */
  @NonNull
  public static ActivityAssignThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityAssignThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent here only lets the root's
    // layout attributes become params of the parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_assign_third_party, parent, false);
    // Attaching happens before bind runs, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated elsewhere, as long as its root is a RelativeLayout and every
   * required id is found by findViewById, which searches the root and all its descendants.
   */
  @NonNull
  public static ActivityAssignThirdPartyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so on a break id names the view that failed; for
    // example, if sessionDate is absent, the checks from sessionName through toolbar never run and
    // only sessionDate is reported.
    missingId: {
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

      id = R.id.btnCreateCrew;
      Button btnCreateCrew = rootView.findViewById(id);
      if (btnCreateCrew == null) {
        break missingId;
      }

      id = R.id.btnCreateNew;
      RowersLargeButton btnCreateNew = rootView.findViewById(id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.imgPartnerType;
      ImageView imgPartnerType = rootView.findViewById(id);
      if (imgPartnerType == null) {
        break missingId;
      }

      id = R.id.imgSessionType;
      SessionTypeImageView imgSessionType = rootView.findViewById(id);
      if (imgSessionType == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      RelativeLayout layoutImages = rootView.findViewById(id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layoutIntegrationInfo;
      LinearLayout layoutIntegrationInfo = rootView.findViewById(id);
      if (layoutIntegrationInfo == null) {
        break missingId;
      }

      id = R.id.layoutSessions;
      LinearLayout layoutSessions = rootView.findViewById(id);
      if (layoutSessions == null) {
        break missingId;
      }

      // Cast without a lookup: a root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-id error, and only after the twelve lookups
      // above it succeeded.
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

      id = R.id.sessionDate;
      TextView sessionDate = rootView.findViewById(id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.sessionName;
      TextView sessionName = rootView.findViewById(id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.spinnerCrews;
      LabeledSpinner spinnerCrews = rootView.findViewById(id);
      if (spinnerCrews == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      LabeledSpinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.textNoEditRight;
      TextView textNoEditRight = rootView.findViewById(id);
      if (textNoEditRight == null) {
        break missingId;
      }

      id = R.id.textSessionDistance;
      TextView textSessionDistance = rootView.findViewById(id);
      if (textSessionDistance == null) {
        break missingId;
      }

      id = R.id.textSessionDistanceLabel;
      TextView textSessionDistanceLabel = rootView.findViewById(id);
      if (textSessionDistanceLabel == null) {
        break missingId;
      }

      id = R.id.textSessionTime;
      TextView textSessionTime = rootView.findViewById(id);
      if (textSessionTime == null) {
        break missingId;
      }

      id = R.id.textSessionTimeLabel;
      TextView textSessionTimeLabel = rootView.findViewById(id);
      if (textSessionTimeLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast repeats the one used for
      // mainContent.
      return new ActivityAssignThirdPartyBinding((RelativeLayout) rootView, appbar,
          athleteRatingView, btnCreateCrew, btnCreateNew, imgPartnerType, imgSessionType, layout1,
          layout2, layout3, layoutImages, layoutIntegrationInfo, layoutSessions, mainContent,
          nestedScrollView, progressBar, sessionDate, sessionName, spinnerCrews, spinnerType,
          textNoEditRight, textSessionDistance, textSessionDistanceLabel, textSessionTime,
          textSessionTimeLabel, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // view rather than a raw number; it throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; the only detail carried is the id name
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
