/*
 * Inflates the view_training_score_chart layout, or wraps one already inflated, and holds its root
 * RelativeLayout and nineteen child views as typed final fields. The child views include a
 * CombinedChart, a Spinner, a ProgressBar, a CardView, a ViewFeedError and several TextViews for
 * values. Each inflate path inflates without attaching, may add the root to a parent, and then
 * calls bind. bind walks a fixed list of IDs and either passes every found view to the private
 * constructor or throws on the first ID that is absent. A returned instance therefore never has a
 * null field, and the views it holds are the same objects shown on screen.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;

import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.ViewFeedError;

/**
 * Objects are built only by bind, because the constructor is private.
 */
public final class ViewTrainingScoreChartBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, so the layout's root element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Button btnSelectDate;

  @NonNull
  public final CardView cardMonitoringStats;

  /**
   * Only looked up and held here; no data, axes or styling are applied by this class.
   */
  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final LinearLayout layoutTotals;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerChart;

  @NonNull
  public final TextView textChartTitle;

  @NonNull
  public final TextView textMaxScoreValue;

  @NonNull
  public final TextView textMaxScoreValue2;

  @NonNull
  public final TextView textMinScoreValue;

  @NonNull
  public final TextView textMinScoreValue2;

  @NonNull
  public final TextView textTotalScoreValue;

  @NonNull
  public final TextView textTotalScoreValue2;

  @NonNull
  public final TextView textTotalsInfo;

  @NonNull
  public final ViewFeedError viewFeedError;

  /**
   * Stores the nineteen views and the root as given, with no lookup or validation of its own.
   */
  private ViewTrainingScoreChartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnInfo, @NonNull ImageButton btnMore, @NonNull Button btnSelectDate,
      @NonNull CardView cardMonitoringStats, @NonNull CombinedChart chart,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutNoData,
      @NonNull LinearLayout layoutTotals, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerChart, @NonNull TextView textChartTitle,
      @NonNull TextView textMaxScoreValue, @NonNull TextView textMaxScoreValue2,
      @NonNull TextView textMinScoreValue, @NonNull TextView textMinScoreValue2,
      @NonNull TextView textTotalScoreValue, @NonNull TextView textTotalScoreValue2,
      @NonNull TextView textTotalsInfo, @NonNull ViewFeedError viewFeedError) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnMore = btnMore;
    this.btnSelectDate = btnSelectDate;
    this.cardMonitoringStats = cardMonitoringStats;
    this.chart = chart;
    this.layoutContent = layoutContent;
    this.layoutNoData = layoutNoData;
    this.layoutTotals = layoutTotals;
    this.progressBar = progressBar;
    this.spinnerChart = spinnerChart;
    this.textChartTitle = textChartTitle;
    this.textMaxScoreValue = textMaxScoreValue;
    this.textMaxScoreValue2 = textMaxScoreValue2;
    this.textMinScoreValue = textMinScoreValue;
    this.textMinScoreValue2 = textMinScoreValue2;
    this.textTotalScoreValue = textTotalScoreValue;
    this.textTotalScoreValue2 = textTotalScoreValue2;
    this.textTotalsInfo = textTotalsInfo;
    this.viewFeedError = viewFeedError;
  }

  /**
   * Returns the same root the fields were found under, so adding it to the screen shows all of the
   * bound views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingScoreChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs
    // as its starting point.
    View root = inflater.inflate(R.layout.view_training_score_chart, parent, false);
    // Adding happens before bind. If bind then throws, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, and rootView itself can match an ID. If an ID appears
   * more than once, the view the platform search finds first is bound.
   */
  @NonNull
  public static ViewTrainingScoreChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID of the first view
    // that was not found.
    missingId: {
      id = R.id.btnInfo;
      ImageButton btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSelectDate;
      Button btnSelectDate = rootView.findViewById(id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.cardMonitoringStats;
      CardView cardMonitoringStats = rootView.findViewById(id);
      if (cardMonitoringStats == null) {
        break missingId;
      }

      id = R.id.chart;
      CombinedChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layoutTotals;
      LinearLayout layoutTotals = rootView.findViewById(id);
      if (layoutTotals == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerChart;
      Spinner spinnerChart = rootView.findViewById(id);
      if (spinnerChart == null) {
        break missingId;
      }

      id = R.id.textChartTitle;
      TextView textChartTitle = rootView.findViewById(id);
      if (textChartTitle == null) {
        break missingId;
      }

      id = R.id.textMaxScoreValue;
      TextView textMaxScoreValue = rootView.findViewById(id);
      if (textMaxScoreValue == null) {
        break missingId;
      }

      // IDs ending in 2 are separate entries from their unsuffixed counterparts, so the layout
      // must contain both views of each pair, or bind throws at the one that is missing.
      id = R.id.textMaxScoreValue2;
      TextView textMaxScoreValue2 = rootView.findViewById(id);
      if (textMaxScoreValue2 == null) {
        break missingId;
      }

      id = R.id.textMinScoreValue;
      TextView textMinScoreValue = rootView.findViewById(id);
      if (textMinScoreValue == null) {
        break missingId;
      }

      id = R.id.textMinScoreValue2;
      TextView textMinScoreValue2 = rootView.findViewById(id);
      if (textMinScoreValue2 == null) {
        break missingId;
      }

      id = R.id.textTotalScoreValue;
      TextView textTotalScoreValue = rootView.findViewById(id);
      if (textTotalScoreValue == null) {
        break missingId;
      }

      id = R.id.textTotalScoreValue2;
      TextView textTotalScoreValue2 = rootView.findViewById(id);
      if (textTotalScoreValue2 == null) {
        break missingId;
      }

      id = R.id.textTotalsInfo;
      TextView textTotalsInfo = rootView.findViewById(id);
      if (textTotalsInfo == null) {
        break missingId;
      }

      // Checked last, so its ID appears in the error only when all eighteen earlier views were
      // found.
      id = R.id.viewFeedError;
      ViewFeedError viewFeedError = rootView.findViewById(id);
      if (viewFeedError == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view of the expected type.
      return new ViewTrainingScoreChartBinding((RelativeLayout) rootView, btnInfo, btnMore,
          btnSelectDate, cardMonitoringStats, chart, layoutContent, layoutNoData, layoutTotals,
          progressBar, spinnerChart, textChartTitle, textMaxScoreValue, textMaxScoreValue2,
          textMinScoreValue, textMinScoreValue2, textTotalScoreValue, textTotalScoreValue2,
          textTotalsInfo, viewFeedError);
    }
    // Converts the saved numeric ID to its resource name for the exception text. Views listed
    // after the missing one are not checked, so one error reports one missing view at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
