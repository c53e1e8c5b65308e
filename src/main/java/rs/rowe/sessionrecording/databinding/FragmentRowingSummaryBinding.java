/*
 * Binds the fragment_rowing_summary layout to typed fields for its ratings view, buttons, input
 * fields, spinner, image, text views and nested containers. inflate creates the tree and passes
 * its root to bind. bind resolves twenty views by id in a fixed order, treats the root itself as
 * mainContent, and builds the binding only if every lookup succeeds. The resulting object is
 * immutable. getRoot returns the root LinearLayout, which is also exposed as mainContent.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import rs.rowe.sessionrecording.R;
import rs.rowe.viewscommon.ChangeImageButton;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;
import rs.rowe.viewscommon.session.AthleteRatingView;

public final class FragmentRowingSummaryBinding implements ViewBinding {
  /**
   * Filled from the mainContent variable in bind, so it is always the same object as the public
   * mainContent field.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final NestedScrollView nestedScroll;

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
  public final SimpleDraweeView userImage;

  /**
   * The constructor receives mainContent twice, once as rootView and once as mainContent. Both
   * fields therefore reference the root LinearLayout.
   */
  private FragmentRowingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AthleteRatingView athleteRatingView, @NonNull ChangeImageButton btnChangeImage,
      @NonNull Button btnDiscard, @NonNull Button btnRetry, @NonNull RowersLargeButton btnSave,
      @NonNull BoxInputField editComment, @NonNull BoxInputField editSessionName,
      @NonNull LinearLayout layoutButtons, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutError, @NonNull LinearLayout layoutImage,
      @NonNull RelativeLayout layoutProgress, @NonNull LinearLayout mainContent,
      @NonNull NestedScrollView nestedScroll, @NonNull LabeledSpinner spinnerWhoCanSee,
      @NonNull TextView textAveSpeed, @NonNull TextView textDistance, @NonNull TextView textError,
      @NonNull TextView textError2, @NonNull TextView textTime,
      @NonNull SimpleDraweeView userImage) {
    this.rootView = rootView;
    this.athleteRatingView = athleteRatingView;
    this.btnChangeImage = btnChangeImage;
    this.btnDiscard = btnDiscard;
    this.btnRetry = btnRetry;
    this.btnSave = btnSave;
    this.editComment = editComment;
    this.editSessionName = editSessionName;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutImage = layoutImage;
    this.layoutProgress = layoutProgress;
    this.mainContent = mainContent;
    this.nestedScroll = nestedScroll;
    this.spinnerWhoCanSee = spinnerWhoCanSee;
    this.textAveSpeed = textAveSpeed;
    this.textDistance = textDistance;
    this.textError = textError;
    this.textError2 = textError2;
    this.textTime = textTime;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached during inflation. Attachment
    // happens below only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rowing_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowingSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The twenty lookups stop at the first miss, so the exception reports only the earliest
      // absent view in this order. Later views are not searched.
      id = R.id.athleteRatingView;
      // Each assignment casts findViewById's generic result to the declared type. A matching id on
      // a view of another class throws ClassCastException instead of the missing-view exception.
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

      // This cast sits between the layoutProgress and nestedScroll lookups, after twelve lookups
      // have succeeded. A root that is not a LinearLayout fails here, but a missing view among the
      // first twelve is reported before the cast runs.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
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

      id = R.id.userImage;
      // SimpleDraweeView is Fresco's image view; like the others, it must be present for the
      // binding to be created.
      SimpleDraweeView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The already-cast mainContent is passed as the root, so no second cast of rootView is
      // needed here.
      return new FragmentRowingSummaryBinding(mainContent, athleteRatingView, btnChangeImage,
          btnDiscard, btnRetry, btnSave, editComment, editSessionName, layoutButtons, layoutContent,
          layoutError, layoutImage, layoutProgress, mainContent, nestedScroll, spinnerWhoCanSee,
          textAveSpeed, textDistance, textError, textError2, textTime, userImage);
    }
    // Example: if everything through textError resolves but textError2 does not, id holds
    // R.id.textError2. The message ends with its package:type/entry resource name, and textTime
    // and userImage are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
