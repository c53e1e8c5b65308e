/*
 * Holds typed references to the views of the activity_create_third_party layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new tree to bind, or passes an existing tree straight to bind.
 * bind looks up each child by its resource id in a fixed order and stops at the first one that is
 * absent. Only after every lookup succeeds does it build the object through the private
 * constructor, so every public field of a returned instance is non-null. The fields are final and
 * set once, so the binding keeps the views it found when bound.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import rs.rowe.featurefeed.view.AddCoachView;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;
import rs.rowe.viewscommon.session.AthleteRatingView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public final class ActivityCreateThirdPartyBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind stores the same object here and in mainContent, so getRoot
   * and mainContent give one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddCoachView addCoachView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AthleteRatingView athleteRatingView;

  @NonNull
  public final RowersLargeButton btnCreateNew;

  @NonNull
  public final ProgressBar coachProgress;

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

  /**
   * Not looked up by id: bind gets it by casting the root view itself, so it is the same
   * RelativeLayout that getRoot returns.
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
  public final LabeledSpinner spinnerType;

  @NonNull
  public final TextView textSessionDistance;

  @NonNull
  public final TextView textSessionDistanceLabel;

  @NonNull
  public final BoxInputField textSessionName;

  @NonNull
  public final TextView textSessionTime;

  @NonNull
  public final TextView textSessionTimeLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ActivityCreateThirdPartyBinding(@NonNull RelativeLayout rootView,
      @NonNull AddCoachView addCoachView, @NonNull AppBarLayout appbar,
      @NonNull AthleteRatingView athleteRatingView, @NonNull RowersLargeButton btnCreateNew,
      @NonNull ProgressBar coachProgress, @NonNull ImageView imgPartnerType,
      @NonNull SessionTypeImageView imgSessionType, @NonNull RelativeLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull RelativeLayout layoutImages, @NonNull LinearLayout layoutIntegrationInfo,
      @NonNull RelativeLayout mainContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull TextView sessionDate,
      @NonNull TextView sessionName, @NonNull LabeledSpinner spinnerType,
      @NonNull TextView textSessionDistance, @NonNull TextView textSessionDistanceLabel,
      @NonNull BoxInputField textSessionName, @NonNull TextView textSessionTime,
      @NonNull TextView textSessionTimeLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCoachView = addCoachView;
    this.appbar = appbar;
    this.athleteRatingView = athleteRatingView;
    this.btnCreateNew = btnCreateNew;
    this.coachProgress = coachProgress;
    this.imgPartnerType = imgPartnerType;
    this.imgSessionType = imgSessionType;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutImages = layoutImages;
    this.layoutIntegrationInfo = layoutIntegrationInfo;
    this.mainContent = mainContent;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.sessionDate = sessionDate;
    this.sessionName = sessionName;
    this.spinnerType = spinnerType;
    this.textSessionDistance = textSessionDistance;
    this.textSessionDistanceLabel = textSessionDistanceLabel;
    this.textSessionName = textSessionName;
    this.textSessionTime = textSessionTime;
    this.textSessionTimeLabel = textSessionTimeLabel;
    this.toolbar = toolbar;
  }

  /**
   * Meets the ViewBinding contract by returning the root RelativeLayout held in rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the LayoutInflater has no
   * ViewGroup to build layout parameters from, so layout attributes on the layout's root element
   * are not applied as LayoutParams at this point.
   */
  @NonNull
  public static ActivityCreateThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says. The parent, if any, only supplies layout
    // parameters, and attaching is done by the explicit addView below, so the tree is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_create_third_party, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so an attached tree is still checked for its
    // required views; if one is missing, the exception is thrown after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, but the root must be a RelativeLayout or
   * the cast further down throws ClassCastException. findViewById searches the root and all its
   * descendants and returns the first match.
   */
  @NonNull
  public static ActivityCreateThirdPartyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still set to the view that was missing. For example, if addCoachView is
    // found but the appbar lookup returns null, id holds R.id.appbar and the message names that
    // resource.
    missingId: {
      id = R.id.addCoachView;
      AddCoachView addCoachView = rootView.findViewById(id);
      if (addCoachView == null) {
        break missingId;
      }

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

      id = R.id.btnCreateNew;
      RowersLargeButton btnCreateNew = rootView.findViewById(id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.coachProgress;
      ProgressBar coachProgress = rootView.findViewById(id);
      if (coachProgress == null) {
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

      // The root is not looked up by id, so id is not changed here. Because the cast comes only
      // after the earlier lookups have passed, a tree with a non-RelativeLayout root and no
      // addCoachView reports the missing view rather than failing on the cast.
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

      id = R.id.spinnerType;
      LabeledSpinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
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

      id = R.id.textSessionName;
      BoxInputField textSessionName = rootView.findViewById(id);
      if (textSessionName == null) {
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

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // field, giving the same object as mainContent.
      return new ActivityCreateThirdPartyBinding((RelativeLayout) rootView, addCoachView, appbar,
          athleteRatingView, btnCreateNew, coachProgress, imgPartnerType, imgSessionType, layout1,
          layout2, layout3, layoutImages, layoutIntegrationInfo, mainContent, nestedScrollView,
          progressBar, sessionDate, sessionName, spinnerType, textSessionDistance,
          textSessionDistanceLabel, textSessionName, textSessionTime, textSessionTimeLabel, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The unchecked NullPointerException makes a layout that lacks a required view fail at bind
    // time, not on a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
