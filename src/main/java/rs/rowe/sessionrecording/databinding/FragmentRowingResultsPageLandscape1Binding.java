/*
 * Binds the fragment_rowing_results_page_landscape_1 layout to six ResultCardView fields plus its
 * root. The inflate overloads create the tree and delegate to bind. bind resolves each card by id
 * in a fixed order and only constructs the binding once every lookup succeeds; otherwise it throws
 * with the first missing id's name. The instance is immutable, and its root doubles as
 * mainContent.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.gpsrecord.ResultCardView;

public final class FragmentRowingResultsPageLandscape1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResultCardView cardAveForce;

  @NonNull
  public final ResultCardView cardDragFactor;

  @NonNull
  public final ResultCardView cardDriveRatio;

  @NonNull
  public final ResultCardView cardDriveTime;

  @NonNull
  public final ResultCardView cardNumStrokes;

  @NonNull
  public final ResultCardView cardPeakForce;

  /**
   * Holds the same object as rootView, because bind casts the one root view for both.
   */
  @NonNull
  public final LinearLayout mainContent;

  private FragmentRowingResultsPageLandscape1Binding(@NonNull LinearLayout rootView,
      @NonNull ResultCardView cardAveForce, @NonNull ResultCardView cardDragFactor,
      @NonNull ResultCardView cardDriveRatio, @NonNull ResultCardView cardDriveTime,
      @NonNull ResultCardView cardNumStrokes, @NonNull ResultCardView cardPeakForce,
      @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.cardAveForce = cardAveForce;
    this.cardDragFactor = cardDragFactor;
    this.cardDriveRatio = cardDriveRatio;
    this.cardDriveTime = cardDriveTime;
    this.cardNumStrokes = cardNumStrokes;
    this.cardPeakForce = cardPeakForce;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowingResultsPageLandscape1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowingResultsPageLandscape1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and then added manually only when attachToParent is true.
    // With true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rowing_results_page_landscape_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowingResultsPageLandscape1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first miss. If both cardDriveTime and
      // cardPeakForce are absent, only cardDriveTime is named, and the later cards are never
      // searched.
      id = R.id.cardAveForce;
      // The assignment casts findViewById's generic result to ResultCardView. A view carrying this
      // id but of another class raises ClassCastException rather than the missing-view exception.
      ResultCardView cardAveForce = rootView.findViewById(id);
      if (cardAveForce == null) {
        break missingId;
      }

      id = R.id.cardDragFactor;
      ResultCardView cardDragFactor = rootView.findViewById(id);
      if (cardDragFactor == null) {
        break missingId;
      }

      id = R.id.cardDriveRatio;
      ResultCardView cardDriveRatio = rootView.findViewById(id);
      if (cardDriveRatio == null) {
        break missingId;
      }

      id = R.id.cardDriveTime;
      ResultCardView cardDriveTime = rootView.findViewById(id);
      if (cardDriveTime == null) {
        break missingId;
      }

      id = R.id.cardNumStrokes;
      ResultCardView cardNumStrokes = rootView.findViewById(id);
      if (cardNumStrokes == null) {
        break missingId;
      }

      id = R.id.cardPeakForce;
      ResultCardView cardPeakForce = rootView.findViewById(id);
      if (cardPeakForce == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. That happens only after
      // all six cards were found, so a missing card is reported first.
      LinearLayout mainContent = (LinearLayout) rootView;

      return new FragmentRowingResultsPageLandscape1Binding((LinearLayout) rootView, cardAveForce,
          cardDragFactor, cardDriveRatio, cardDriveTime, cardNumStrokes, cardPeakForce,
          mainContent);
    }
    // getResourceName turns the stored id into its package:type/entry name. For a missing
    // cardNumStrokes, the message ends with that name for R.id.cardNumStrokes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
