/*
 * Holds typed references to the views of the training summary layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which end in bind, or calls bind on a root that is already inflated. bind looks up the
 * sixteen child views by id in a fixed order. The private constructor then stores them, with the
 * root LinearLayout, in final fields. A missing id stops the lookup and throws a
 * NullPointerException that names the id, so a binding object never holds a null view.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.view.TrainingSummaryStatItem;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.createsession.intensity.IntensityBarView;

public final class ViewTrainingSummaryBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSummaryMenu;

  @NonNull
  public final CardView cardContent1;

  @NonNull
  public final CardView cardContent3;

  /**
   * distanceItem, sessionsItem and timeItem share one view class, so they differ only by the id
   * each was found under.
   */
  @NonNull
  public final TrainingSummaryStatItem distanceItem;

  @NonNull
  public final IntensityBarView intensityBarView;

  @NonNull
  public final LinearLayout layoutContent2;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TrainingSummaryStatItem sessionsItem;

  @NonNull
  public final TextView textNoDataTitle;

  @NonNull
  public final TextView textNoIntensities;

  @NonNull
  public final TextView textTrainingIntensity;

  @NonNull
  public final TextView textTrainingType;

  @NonNull
  public final TrainingSummaryStatItem timeItem;

  @NonNull
  public final ViewFeedError viewFeedError;

  /**
   * Private, so instances come only from bind after each view has been checked for null; the
   * arguments are stored as given, with no checks of their own.
   */
  private ViewTrainingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSummaryMenu, @NonNull CardView cardContent1,
      @NonNull CardView cardContent3, @NonNull TrainingSummaryStatItem distanceItem,
      @NonNull IntensityBarView intensityBarView, @NonNull LinearLayout layoutContent2,
      @NonNull RelativeLayout layoutNoData, @NonNull PieChart pieChart,
      @NonNull ProgressBar progressBar, @NonNull TrainingSummaryStatItem sessionsItem,
      @NonNull TextView textNoDataTitle, @NonNull TextView textNoIntensities,
      @NonNull TextView textTrainingIntensity, @NonNull TextView textTrainingType,
      @NonNull TrainingSummaryStatItem timeItem, @NonNull ViewFeedError viewFeedError) {
    this.rootView = rootView;
    this.btnSummaryMenu = btnSummaryMenu;
    this.cardContent1 = cardContent1;
    this.cardContent3 = cardContent3;
    this.distanceItem = distanceItem;
    this.intensityBarView = intensityBarView;
    this.layoutContent2 = layoutContent2;
    this.layoutNoData = layoutNoData;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.sessionsItem = sessionsItem;
    this.textNoDataTitle = textNoDataTitle;
    this.textNoIntensities = textNoIntensities;
    this.textTrainingIntensity = textTrainingIntensity;
    this.textTrainingType = textTrainingType;
    this.timeItem = timeItem;
    this.viewFeedError = viewFeedError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object that bind received, so it is the view that inflate attached when
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ViewTrainingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while leaving the attach step to the lines below.
    View root = inflater.inflate(R.layout.view_training_summary, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; the root is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingSummaryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break the code below the block knows which view was
    // missing.
    int id;
    // A lookup that returns null breaks out of this labelled block, which skips the return and
    // reaches the throw, so lookups stop at the first missing view. For example, if progressBar is
    // absent, the eight lookups before it succeed, id is left at R.id.progressBar, and the
    // exception names that resource.
    missingId: {
      id = R.id.btnSummaryMenu;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // returning null.
      ImageButton btnSummaryMenu = rootView.findViewById(id);
      if (btnSummaryMenu == null) {
        break missingId;
      }

      id = R.id.cardContent1;
      CardView cardContent1 = rootView.findViewById(id);
      if (cardContent1 == null) {
        break missingId;
      }

      id = R.id.cardContent3;
      CardView cardContent3 = rootView.findViewById(id);
      if (cardContent3 == null) {
        break missingId;
      }

      id = R.id.distanceItem;
      TrainingSummaryStatItem distanceItem = rootView.findViewById(id);
      if (distanceItem == null) {
        break missingId;
      }

      id = R.id.intensityBarView;
      IntensityBarView intensityBarView = rootView.findViewById(id);
      if (intensityBarView == null) {
        break missingId;
      }

      id = R.id.layoutContent2;
      LinearLayout layoutContent2 = rootView.findViewById(id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sessionsItem;
      TrainingSummaryStatItem sessionsItem = rootView.findViewById(id);
      if (sessionsItem == null) {
        break missingId;
      }

      id = R.id.textNoDataTitle;
      TextView textNoDataTitle = rootView.findViewById(id);
      if (textNoDataTitle == null) {
        break missingId;
      }

      id = R.id.textNoIntensities;
      TextView textNoIntensities = rootView.findViewById(id);
      if (textNoIntensities == null) {
        break missingId;
      }

      id = R.id.textTrainingIntensity;
      TextView textTrainingIntensity = rootView.findViewById(id);
      if (textTrainingIntensity == null) {
        break missingId;
      }

      id = R.id.textTrainingType;
      TextView textTrainingType = rootView.findViewById(id);
      if (textTrainingType == null) {
        break missingId;
      }

      id = R.id.timeItem;
      TrainingSummaryStatItem timeItem = rootView.findViewById(id);
      if (timeItem == null) {
        break missingId;
      }

      id = R.id.viewFeedError;
      ViewFeedError viewFeedError = rootView.findViewById(id);
      if (viewFeedError == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewTrainingSummaryBinding((LinearLayout) rootView, btnSummaryMenu, cardContent1,
          cardContent3, distanceItem, intensityBarView, layoutContent2, layoutNoData, pieChart,
          progressBar, sessionsItem, textNoDataTitle, textNoIntensities, textTrainingIntensity,
          textTrainingType, timeItem, viewFeedError);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
