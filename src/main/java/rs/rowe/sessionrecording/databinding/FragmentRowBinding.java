/*
 * Binds the fragment_row layout, a RelativeLayout root holding a pager with a page indicator, a
 * status bar, result cards, a fragment container, and progress and error panels. As in the other
 * bindings, inflate creates the root detached and hands it to bind. bind checks the required views
 * in a labeled block and throws naming the first one missing. Three views are optional and are
 * left null when the inflated layout lacks them, so callers must null-check those fields.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.gpsrecord.ResultCardView;
import rs.rowe.sessionrecording.ui.view.gpsrecord.StatusBarView;
import rs.rowe.viewscommon.pageindicator.CirclePageIndicator;

public final class FragmentRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  /**
   * Refers to the root itself: bind fills it with a cast, so coordinator, rootView and getRoot()
   * are one object.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final FragmentContainerView ergoRecordingControllerView;

  /**
   * One of three fields bind never checks. A layout without this id yields null here instead of an
   * exception, so test it before use.
   */
  @Nullable
  public final LinearLayout layoutControlls;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout rowingContent;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final TextView textErrorTitle;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final LinearLayout timeDistanceContainer;

  @NonNull
  public final ResultCardView viewDistance;

  /**
   * Unchecked like layoutControlls and viewStrokeRate; null when the layout has no viewPace.
   */
  @Nullable
  public final ResultCardView viewPace;

  @Nullable
  public final ResultCardView viewStrokeRate;

  @NonNull
  public final ResultCardView viewTime;

  /**
   * Takes nullable arguments only for the three optional views. Every other argument has passed
   * bind's null checks before this is called.
   */
  private FragmentRowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTryAgain,
      @NonNull CirclePageIndicator circlePageIndicator, @NonNull RelativeLayout coordinator,
      @NonNull FragmentContainerView ergoRecordingControllerView,
      @Nullable LinearLayout layoutControlls, @NonNull RelativeLayout layoutError,
      @NonNull RelativeLayout layoutProgress, @NonNull ViewPager2 pager,
      @NonNull RelativeLayout rowingContent, @NonNull StatusBarView statusBarView,
      @NonNull TextView textErrorMessage, @NonNull TextView textErrorTitle,
      @NonNull TextView textProgress, @NonNull LinearLayout timeDistanceContainer,
      @NonNull ResultCardView viewDistance, @Nullable ResultCardView viewPace,
      @Nullable ResultCardView viewStrokeRate, @NonNull ResultCardView viewTime) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.circlePageIndicator = circlePageIndicator;
    this.coordinator = coordinator;
    this.ergoRecordingControllerView = ergoRecordingControllerView;
    this.layoutControlls = layoutControlls;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.pager = pager;
    this.rowingContent = rowingContent;
    this.statusBarView = statusBarView;
    this.textErrorMessage = textErrorMessage;
    this.textErrorTitle = textErrorTitle;
    this.textProgress = textProgress;
    this.timeDistanceContainer = timeDistanceContainer;
    this.viewDistance = viewDistance;
    this.viewPace = viewPace;
    this.viewStrokeRate = viewStrokeRate;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-based layout params and is not attached.
   */
  @NonNull
  public static FragmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but the inflater never attaches the root. Attaching happens
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id set to the
    // failing lookup.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.circlePageIndicator;
      CirclePageIndicator circlePageIndicator = rootView.findViewById(id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. A root that is not a RelativeLayout throws
      // ClassCastException, but only after btnTryAgain and circlePageIndicator were found.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = R.id.ergoRecordingControllerView;
      FragmentContainerView ergoRecordingControllerView = rootView.findViewById(id);
      if (ergoRecordingControllerView == null) {
        break missingId;
      }

      // Optional view: may be null.
      LinearLayout layoutControlls = rootView.findViewById(R.id.layoutControlls);

      // id is not updated for the optional lookup above. So if layoutError is missing the message
      // names layoutError, and an absent optional view can never be what gets reported.
      id = R.id.layoutError;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rowingContent;
      RelativeLayout rowingContent = rootView.findViewById(id);
      if (rowingContent == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textErrorMessage;
      TextView textErrorMessage = rootView.findViewById(id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      TextView textErrorTitle = rootView.findViewById(id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.timeDistanceContainer;
      LinearLayout timeDistanceContainer = rootView.findViewById(id);
      if (timeDistanceContainer == null) {
        break missingId;
      }

      id = R.id.viewDistance;
      ResultCardView viewDistance = rootView.findViewById(id);
      if (viewDistance == null) {
        break missingId;
      }

      // Optional views: may be null.
      ResultCardView viewPace = rootView.findViewById(R.id.viewPace);

      // Unchecked too, whereas viewTime below is required: a layout missing viewStrokeRate still
      // binds, but one missing viewTime throws with id set to viewTime.
      ResultCardView viewStrokeRate = rootView.findViewById(R.id.viewStrokeRate);

      id = R.id.viewTime;
      ResultCardView viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      // Every non-null argument was checked above; the three optional ones pass through as found,
      // possibly null.
      return new FragmentRowBinding((RelativeLayout) rootView, btnTryAgain, circlePageIndicator,
          coordinator, ergoRecordingControllerView, layoutControlls, layoutError, layoutProgress,
          pager, rowingContent, statusBarView, textErrorMessage, textErrorTitle, textProgress,
          timeDistanceContainer, viewDistance, viewPace, viewStrokeRate, viewTime);
    }
    // id holds the last required id tried, which the break left unchanged. getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
