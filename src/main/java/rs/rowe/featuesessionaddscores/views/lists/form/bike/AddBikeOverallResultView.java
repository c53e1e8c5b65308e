/*
 * Shows and edits a bike sport's overall totals: distance, time, average power, cadence and
 * average heart rate, with an attendance row for entries created from the overall form. setData
 * copies values from an AddScoresSport into the inputs, and the text listeners write edits back
 * into that same object. When piece results change, the on*Changed callbacks recompute a total
 * from sport.getPieceResults(), unless that field is marked touched. A field counts as touched if
 * it had a value at setData or the user typed a value that parses. setData must run before any
 * callback or listener, since each one reads the sport it stores.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.bike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresSport;
import rs.rowe.featuesessionaddscores.ui.viewmodel.PieceCreatedFrom;
import rs.rowe.featuesessionaddscores.views.AddScoresAttendanceItem;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.CadenceInput;
import rs.rowe.viewscommon.inputs.HeartRateInput;
import rs.rowe.viewscommon.inputs.OverallDistanceDurationInput;
import rs.rowe.viewscommon.inputs.OverallTimeDurationInput;
import rs.rowe.viewscommon.inputs.PowerInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;

public class AddBikeOverallResultView extends LinearLayout implements IPageValidator, IBikeSplitValuesChangedListener {
  private static final String TAG = "AddBikeOverallResultView";

  public AddBikeOverallResultView(Context context) {
    super(context);

    init();
  }

  public AddBikeOverallResultView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public AddBikeOverallResultView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  // Once a value has been set, it is no longer recalculated from the pieces
  private boolean hasDistanceBeenTouched = false;
  private boolean hasTimeBeenTouched = false;
  private boolean hasCadenceBeenTouched = false;
  private boolean hasPowerBeenTouched = false;
  private boolean hasHRBeenTouched = false;

  private AddScoresAttendanceItem addScoresAttendanceItem;
  private OverallDistanceDurationInput distance;
  private OverallTimeDurationInput time;
  private PowerInput power;
  private CadenceInput cadence;
  private HeartRateInput heartrate;

  /**
   * Set by setData and shared by every listener and callback. Edits and computed totals are
   * written straight into it.
   */
  private AddScoresSport sport;
  private TextView textOverall;

  private void init() {
    View.inflate(getContext(), R.layout.view_add_overall_bike_results, this);

    distance = findViewById(R.id.distance);
    time = findViewById(R.id.time);
    power = findViewById(R.id.power);
    cadence = findViewById(R.id.cadence);
    heartrate = findViewById(R.id.heartrate);
    textOverall = findViewById(R.id.textOverall);
    addScoresAttendanceItem = findViewById(R.id.addScoresAttendanceItem);

    // The attendance row is shown for display only and cannot be edited here.
    addScoresAttendanceItem.setEnabled(false);
    distance.setLabel(getContext().getString(R.string.add_scores_bike_overall_distance));
    time.setLabel(getContext().getString(R.string.add_scores_bike_overall_time));

    power.setLabel(getContext().getString(R.string.add_scores_bike_overall_power));
    cadence.setLabel(getContext().getString(R.string.global_cadence));
    heartrate.setLabel(getContext().getString(R.string.add_scores_bike_overall_avg_hr));
  }

  private void registerListeners() {
    distance.setRowersTextListener(distanceListener);
    time.setRowersTextListener(timeListener);
    power.setRowersTextListener(powerListener);
    cadence.setRowersTextListener(cadenceListener);
    heartrate.setRowersTextListener(hrListener);
  }

  private void unRegisterListeners() {
    distance.setRowersTextListener(null);
    time.setRowersTextListener(null);
    power.setRowersTextListener(null);
    cadence.setRowersTextListener(null);
    heartrate.setRowersTextListener(null);
  }

  public void setData(AddScoresSport sport) {
    this.sport = sport;

    // Listeners come off before the inputs are filled, so loading the stored values does not run
    // them and mark fields as touched.
    unRegisterListeners();

    time.setValue(sport.getTotalTime());
    distance.setValue(sport.getTotalDistance());
    power.setValue(sport.getAveragePower());
    // Rate and heart rate are passed as float, and stay null when the sport has none.
    cadence.setValue(sport.getRate() != null ? sport.getRate().floatValue() : null);
    heartrate.setValue(sport.getAverageHeartRate() != null ? sport.getAverageHeartRate().floatValue() : null);
    power.setValue(sport.getAveragePower());

    // Entries created from the overall form hide textOverall and show the participant's
    // attendance. Other entries hide the attendance row and leave textOverall as laid out.
    if (sport.getCreatedFrom().equals(PieceCreatedFrom.FROM_OVERALL)) {
      textOverall.setVisibility(GONE);
      addScoresAttendanceItem.setData(sport.getParticipant());
    } else {
      addScoresAttendanceItem.setVisibility(GONE);
    }

    // A field that already holds a value counts as touched, so piece changes will not overwrite
    // it. Null fields stay open to recalculation.
    hasDistanceBeenTouched = sport.getTotalDistance() != null;
    hasTimeBeenTouched = sport.getTotalTime() != null;
    hasCadenceBeenTouched = sport.getRate() != null;
    hasPowerBeenTouched = sport.getAveragePower() != null;
    hasHRBeenTouched = sport.getAverageHeartRate() != null;

    // Listeners are attached only after the values and flags are in place.
    registerListeners();
  }

  @Override
  public void onTimeChanged() {
    if (!hasTimeBeenTouched) {
      // Sums getValue over the distance pieces (their value is the time taken) and skips nulls.
      // For example, 300 and 320 give 620.
      float value = 0;
      for (AddScoresPiece spr : sport.getPieceResults()) {
        if (spr.getValue() != null && spr.getPieceType().equals(EPieceType.DISTANCE)) {
          value += (float)spr.getValue();
        }
      }

      // The listener is removed for the write and restored through post, so the computed total is
      // not taken as typed input and does not set hasTimeBeenTouched.
      time.setRowersTextListener(null);

      // The total goes into both the model and the input so the two agree.
      sport.setTotalTime(value);
      time.setValue(value);

      post(() -> time.setRowersTextListener(timeListener));
    }
  }

  @Override
  public void onDistanceChanged() {
    if (!hasDistanceBeenTouched) {
      // Sums getValue over the time pieces (their value is the distance covered) and skips nulls.
      // For example, 1000 and 1500 give 2500.
      float value = 0;
      for (AddScoresPiece spr : sport.getPieceResults()) {
        if (spr.getValue() != null && spr.getPieceType().equals(EPieceType.TIME)) {
          value += (float)spr.getValue();
        }
      }

      // The same detach, write, and reattach through post as for time keeps hasDistanceBeenTouched
      // false.
      distance.setRowersTextListener(null);

      sport.setTotalDistance(value);
      distance.setValue(value);

      post(() -> distance.setRowersTextListener(distanceListener));
    }
  }

  @Override
  public void onCadenceChanged() {
    if (!hasCadenceBeenTouched) {
      // Averages the rate of the pieces that have one, then truncates. For example, 85 and 90 give
      // 175 / 2 = 87.5, stored as 87 and shown as 87.
      float value = 0;
      int count = 0;

      for (AddScoresPiece spr : sport.getPieceResults()) {
        if (spr.getRate() != null) {
          value += (float)spr.getRate();
          count++;
        }
      }

      value = (int) (value / count);

      // The listener is detached while the computed cadence is written and restored through post,
      // so the write is not counted as a user edit.
      cadence.setRowersTextListener(null);

      sport.setRate((int)value);
      cadence.setValue(value);

      post(() -> cadence.setRowersTextListener(cadenceListener));
    }
  }

  @Override
  public void onPowerChanged() {
    if (!hasPowerBeenTouched){
      // Averages the non-null piece power without rounding, and uses 0 when no piece has power.
      // For example, 200, 210 and 215 give 625 / 3 ≈ 208.33.
      float value = 0;
      int count = 0;

      for (AddScoresPiece spr: sport.getPieceResults()){
        if (spr.getAveragePower() != null){
          value += spr.getAveragePower();
          count++;
        }
      }

      value = count > 0 ? value / count : 0;

      power.setRowersTextListener(null);

      sport.setAveragePower(value);
      power.setValue(value);

      post(() -> power.setRowersTextListener(powerListener));
    }
  }

  @Override
  public void onHRChanged() {
    if (!hasHRBeenTouched) {
      // Averages the non-null piece heart rates, or gives 0 when there are none. The model stores
      // the truncated int while the input gets the float, so 140 and 145 store 142 but display
      // 142.5.
      float value = 0;
      int count = 0;

      for (AddScoresPiece spr : sport.getPieceResults()) {
        if (spr.getHr() != null) {
          value += spr.getHr();
          count++;
        }
      }

      value = count > 0 ? value / count : 0;

      heartrate.setRowersTextListener(null);

      sport.setAverageHeartRate((int) value);
      heartrate.setValue(value);

      post(() -> heartrate.setRowersTextListener(hrListener));
    }
  }

  /**
   * Only a value that parses marks heart rate as touched. Any other text clears the model value
   * and leaves the flag as it was.
   */
  RowersInputTextListener hrListener = new RowersInputTextListener() {
    @Override
    public void onTextChanged(String newText) {
      try {
        int hr = Integer.parseInt(newText);
        sport.setAverageHeartRate(hr);
        hasHRBeenTouched = true;
      } catch (Exception e) {
        sport.setAverageHeartRate(null);
      }
    }
  };

  /**
   * Accepts whole numbers only. A decimal such as 87.5 fails Integer.parseInt and clears the rate.
   */
  RowersInputTextListener cadenceListener = new RowersInputTextListener() {
    @Override
    public void onTextChanged(String newText) {
      try {
        int spm = Integer.parseInt(newText);
        sport.setRate(spm);
        hasCadenceBeenTouched = true;
      } catch (NumberFormatException e) {
        sport.setRate(null);
      }
    }
  };

  RowersInputTextListener powerListener = new RowersInputTextListener() {
    @Override
    public void onTextChanged(String newText) {
      try {
        // Float parsing accepts decimals such as 212.5. Text that fails to parse clears the power
        // and leaves the flag unchanged.
        float watts = Float.parseFloat(newText);
        sport.setAveragePower(watts);
        hasPowerBeenTouched = true;
      } catch (NumberFormatException e) {
        sport.setAveragePower(null);
      }
    }
  };

  /**
   * Unlike heart rate, cadence and power, a failed parse here stores 0 rather than null.
   */
  RowersInputTextListener distanceListener = new RowersInputTextListener() {
    @Override
    public void onTextChanged(String newText) {
      try {
        float d = Float.parseFloat(newText);
        sport.setTotalDistance(d);
        hasDistanceBeenTouched = true;
      } catch (NumberFormatException e) {
        sport.setTotalDistance(0f);
      }
    }
  };

  RowersInputTextListener timeListener = new RowersInputTextListener() {
    @Override
    public void onTextChanged(String newText) {
      try {
        // The text is converted by TimeUtils.HHMMSSsToSeconds. Any exception stores 0 seconds and
        // leaves hasTimeBeenTouched as it was.
        float d = TimeUtils.HHMMSSsToSeconds(newText);
        sport.setTotalTime(d);
        hasTimeBeenTouched = true;
      } catch (Exception e) {
        sport.setTotalTime(0f);
      }
    }
  };

  @Override
  public boolean isValid() {
    return true;
  }
}
