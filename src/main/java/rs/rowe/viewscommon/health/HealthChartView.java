/*
 * Draws morning-monitoring history in a combined bar-and-line chart, with a spinner that switches
 * between two views. Position 0 shows waking and standing heart-rate lines over weight bars. The
 * other position shows sleep-quality and perceived-shape lines over hydration bars. setData keeps
 * the list and picks a view from the spinner, and a spinner change redraws from that kept list.
 * showProgress and setError switch among the progress bar, the chart and the error panel. The date
 * button and error-panel retry are forwarded to IHealthChartCallback.
 */
package rs.rowe.viewscommon.health;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.spinner.ColoredSpinnerAdapter;

public class HealthChartView extends LinearLayout {
	/**
	 * Used only by the x-axis formatters' debug logging.
	 */
	private String TAG = HealthChartView.class.getSimpleName();

	private Spinner spinnerChart;
	private ViewFeedError viewFeedError;
	private View progressBar;
	private CombinedChart chart;

	private IHealthChartCallback callback;
	/**
	 * The last list drawn. Every chart x value is an index into it, and spinner changes redraw it.
	 */
	private List<MorningMonitoring> morningMonitorings;
	private Button btnSelectDate;


	public HealthChartView(Context context) {
		super(context);
		init(null, 0);
	}

	public HealthChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public HealthChartView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs, defStyleAttr);
	}

	public HealthChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs, defStyleAttr);
	}

	private void init(AttributeSet attrs, int defStyle) {
		inflate(getContext(), R.layout.view_health_chart, this);
		spinnerChart = (Spinner) findViewById(R.id.spinnerChart);
		viewFeedError = (ViewFeedError) findViewById(R.id.viewFeedError);
		progressBar = findViewById(R.id.progressBar);
		chart = (CombinedChart) findViewById(R.id.chart);
		btnSelectDate = (Button) findViewById(R.id.btnSelectDate);

		// Both lambdas dereference callback when they fire, so setCallback must run before the
		// user can tap either control.
		btnSelectDate.setOnClickListener(v -> callback.onSetDateClicked());
		viewFeedError.setCallback(() -> callback.onRealoadHealtChartClicked());

		spinnerChart.getBackground().setColorFilter(getResources().getColor(R.color.main), PorterDuff.Mode.SRC_ATOP);

		// The order here is what setData relies on: index 0 selects heart rate and weight, and any
		// other index selects sleep and shape.
		String[] items = new String[]{
				getResources().getString(R.string.health_chart_spinner_hr_and_weight),
				getResources().getString(R.string.health_chart_spinner_sleep_and_shape)
		};
		ColoredSpinnerAdapter adapter = new ColoredSpinnerAdapter(getContext(), items, R.color.black);
		spinnerChart.setAdapter(adapter);

		spinnerChart.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// A spinner change before any data arrives is ignored. After that, it redraws the
				// stored list in the newly chosen view.
				if (morningMonitorings != null) {
					setData(morningMonitorings);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}


	/**
	 * The chart becomes INVISIBLE rather than GONE, so it keeps its space while loading. The
	 * spinner and date button are disabled so no redraw or date change starts mid-load.
	 */
	public void showProgress(boolean show) {
		progressBar.setVisibility(show ? VISIBLE : GONE);
		chart.setVisibility(show ? INVISIBLE : VISIBLE);
		viewFeedError.setVisibility(GONE);
		spinnerChart.setEnabled(!show);
		btnSelectDate.setEnabled(!show);
	}

	/**
	 * HTTP errors show the server message, and any other error shows a generic refresh prompt. The
	 * progress bar, spinner and date button are left as they are.
	 */
	public void setError(RequestError error) {
		if (error.isHttpError())
			viewFeedError.setMessage(error.getMessage());
		else
			viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));

		viewFeedError.setVisibility(VISIBLE);
		chart.setVisibility(INVISIBLE);
	}

	/**
	 * Makes the chart visible again after setError or showProgress(true) hid it, then draws the
	 * chosen view.
	 */
	public void setData(List<MorningMonitoring> morningMonitorings) {
		chart.setVisibility(VISIBLE);
		this.morningMonitorings = morningMonitorings;
		if (spinnerChart.getSelectedItemPosition() == 0) {
			setHrAndWeightData(morningMonitorings);
		} else {
			setShapeAndSleepData(morningMonitorings);
		}
	}

	private void setShapeAndSleepData(List<MorningMonitoring> morningMonitorings) {
		this.morningMonitorings = morningMonitorings;
		CombinedData combinedData = new CombinedData();

		BarData barData = generateHydrationBarData(morningMonitorings);
		LineDataSet dataSetLineSlq = generateLineSleepData(morningMonitorings);
		LineDataSet dataSetLineSpv = generateLinePercivedShapeData(morningMonitorings);

		// Line sets with no points are left out, so LineData holds only series that have values.
		// The bar data is added even when it is empty.
		List<ILineDataSet> lineDatas = new ArrayList<>();
		if (dataSetLineSlq.getEntryCount() > 0)
			lineDatas.add(dataSetLineSlq);
		if (dataSetLineSpv.getEntryCount() > 0)
			lineDatas.add(dataSetLineSpv);

		LineData lineData = new LineData(lineDatas);
		lineData.setHighlightEnabled(false);
		combinedData.setData(barData);
		combinedData.setData(lineData);


		// The left axis is fixed at 0–10 for the sleep-quality and perceived-shape lines.
		chart.getAxisLeft().setAxisMinimum(0f);
		chart.getAxisLeft().setAxisMaximum(10f);
		chart.getAxisLeft().setDrawAxisLine(false);
		chart.getAxisLeft().setDrawAxisLine(false);
		chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return String.format(Locale.getDefault(), "%.0f", value);
			}
		});

		// The right axis is fixed at 0–7 for the hydration bars, whose height is the hydration id.
		chart.getAxisRight().setAxisMinimum(0f);
		chart.getAxisRight().setAxisMaximum(7f);
		chart.getAxisRight().setSpaceTop(10f);
		chart.getAxisRight().setDrawAxisLine(false);
		chart.getAxisRight().setDrawGridLines(false);
		chart.getAxisRight().setDrawAxisLine(false);
		chart.getAxisRight().setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				// Labels are picked by 7 minus the truncated value, so taller bars read as more
				// dehydrated. Value 7 gives case 0 (severely dehydrated), 5 gives case 2
				// (dehydrated), 3 gives case 4 (hydrated), and 0 gives case 7, an empty label.
				switch (7 - (int) value) {
					case 0:
						return getResources().getString(R.string.morning_monitoring_severly_dehytrated);
					case 1:
						return getResources().getString(R.string.morning_monitoring_severly_dehytrated);
					case 2:
						return getResources().getString(R.string.morning_monitoring_dehydrated);
					case 3:
						return getResources().getString(R.string.morning_monitoring_dehydrated);
					case 4:
						return getResources().getString(R.string.morning_monitoring_hydrated);
					case 5:
						return getResources().getString(R.string.morning_monitoring_hydrated);
					case 6:
						return getResources().getString(R.string.morning_monitoring_hydrated);
					default:
						return "";
				}
			}
		});

		// A granularity of 1 keeps one label per list index. The 0.5 margin before the first index
		// and after the last gives the 0.85-wide edge bars room.
		chart.getXAxis().setDrawGridLines(false);
		chart.getXAxis().setGranularity(1f);
		chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
		chart.getXAxis().setSpaceMin(0.5f);
		chart.getXAxis().setSpaceMax(0.5f);
		chart.getXAxis().setLabelRotationAngle(315);
		// The value is an index assigned by the generators, mapped back to that entry's date. An
		// index outside the list, or a failure while formatting, is caught and gives an empty
		// label.
		chart.getXAxis().setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				Log.d(TAG, "getFormattedValue: " + value);
				try {
					MorningMonitoring monitoring = morningMonitorings.get((int) value);
					return DateFormat.getMediumDateFormat(getContext()).format(monitoring.getDate());
				} catch (Exception ex) {
					return "";
				}
			}
		});


		chart.setDrawBorders(false);
		chart.getDescription().setEnabled(false);

		Legend legend = chart.getLegend();
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
		legend.setTextSize(13f);
		legend.setFormSize(15f);
		legend.setWordWrapEnabled(true);
		legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		legend.setForm(Legend.LegendForm.CIRCLE);
		legend.setTextColor(getResources().getColor(R.color.warm_grey));


		// The data is installed before redrawing. animateX then replays the draw over 200 ms.
		chart.setData(combinedData);
		chart.invalidate();
		chart.animateX(200);
	}

	/**
	 * This method is public and draws the heart-rate view no matter where the spinner is. It also
	 * replaces the stored list that later spinner changes redraw.
	 */
	public void setHrAndWeightData(List<MorningMonitoring> morningMonitorings) {
		this.morningMonitorings = morningMonitorings;
		CombinedData combinedData = new CombinedData();

		BarData barData = generateWeightBarData(morningMonitorings);

		LineDataSet dataSetLineWHR = generateLineWHRData(morningMonitorings);
		LineDataSet dataSetLineSHR = generateLineSHRData(morningMonitorings);

		List<ILineDataSet> lineDatas = new ArrayList<>();
		if (dataSetLineWHR.getEntryCount() > 0)
			lineDatas.add(dataSetLineWHR);
		if (dataSetLineSHR.getEntryCount() > 0)
			lineDatas.add(dataSetLineSHR);

		LineData lineData = new LineData(lineDatas);
		lineData.setHighlightEnabled(false);
		combinedData.setData(barData);
		combinedData.setData(lineData);


		// The left axis is fixed at 0–200 for both heart-rate lines, labelled in bpm.
		chart.getAxisLeft().setAxisMinimum(0f);
		chart.getAxisLeft().setAxisMaximum(200f);
		chart.getAxisLeft().setDrawAxisLine(false);
		chart.getAxisLeft().setDrawAxisLine(false);
		chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return String.format(Locale.getDefault(), "%.0f bpm", value);
			}
		});

		// resetAxisMaximum undoes the fixed maximum of 7 left by the hydration view, so the axis
		// scales to the weights. setSpaceTop(10f) adds headroom above the tallest bar, as a
		// percentage of the axis range.
		chart.getAxisRight().setAxisMinimum(0f);
		chart.getAxisRight().resetAxisMaximum();
		chart.getAxisRight().setSpaceTop(10f);
		chart.getAxisRight().setDrawAxisLine(false);
		chart.getAxisRight().setDrawGridLines(false);
		chart.getAxisRight().setDrawAxisLine(false);
		chart.getAxisRight().setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return String.format(Locale.getDefault(), "%.0f kg", value);
			}
		});

		chart.getXAxis().setDrawGridLines(false);
		chart.getXAxis().setGranularity(1f);
		chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
		chart.getXAxis().setSpaceMin(0.5f);
		chart.getXAxis().setSpaceMax(0.5f);
		chart.getXAxis().setLabelRotationAngle(315);
		// Same index-to-date mapping as the hydration view, over the list passed in.
		chart.getXAxis().setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				Log.d(TAG, "getFormattedValue: " + value);
				try {
					MorningMonitoring monitoring = morningMonitorings.get((int) value);
					return DateFormat.getMediumDateFormat(getContext()).format(monitoring.getDate());
				} catch (Exception ex) {
					return "";
				}
			}
		});


		chart.setDrawBorders(false);
		chart.getDescription().setEnabled(false);

		Legend legend = chart.getLegend();
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
		legend.setTextSize(13f);
		legend.setFormSize(15f);
		legend.setWordWrapEnabled(true);
		legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		legend.setForm(Legend.LegendForm.CIRCLE);
		legend.setTextColor(getResources().getColor(R.color.warm_grey));


		chart.setData(combinedData);
		chart.invalidate();
		chart.animateX(200);
	}


	/**
	 * A bar's x is its list index, and null weights are skipped, leaving a gap. For example,
	 * weights [70, null, 71] give bars at x 0 and 2. Each entry carries its MorningMonitoring as
	 * data.
	 */
	private BarData generateWeightBarData(List<MorningMonitoring> morningMonitorings) {
		ArrayList<BarEntry> barEntries = new ArrayList<>();
		for (int i = 0; i < morningMonitorings.size(); i++) {
			MorningMonitoring monitoring = morningMonitorings.get(i);
			if (monitoring.getWeight() != null)
				barEntries.add(new BarEntry(i, monitoring.getWeight().floatValue(), monitoring));
		}
		BarDataSet barDataSet = new BarDataSet(barEntries, getContext().getString(R.string.global_weight));
		barDataSet.setColor(getResources().getColor(R.color.main));
		barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
		barDataSet.setDrawValues(false);
		barDataSet.setHighlightEnabled(true);
		BarData barData = new BarData(barDataSet);
		barData.setBarWidth(0.85f); // set custom bar width
		barData.setHighlightEnabled(true);
		return barData;
	}

	/**
	 * x comes from indexOf, the first element equal to this one. For distinct entries that is the
	 * loop position, which lines the point up with the bar and its date label.
	 */
	private LineDataSet generateLineWHRData(List<MorningMonitoring> morningMonitorings) {
		ArrayList<Entry> values = new ArrayList<>();
		for (MorningMonitoring monitoring : morningMonitorings) {
			if (monitoring.getWakingHr() != null)
				values.add(new Entry(morningMonitorings.indexOf(monitoring), monitoring.getWakingHr()));
		}
		LineDataSet xLSet = new LineDataSet(values, getContext().getString(R.string.helath_chart_waking_hr));
		xLSet.setColor(getResources().getColor(R.color.main));
		xLSet.setLineWidth(1.5f);
		xLSet.setMode(LineDataSet.Mode.LINEAR);
		xLSet.setDrawValues(false);
		xLSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		return xLSet;
	}


	/**
	 * Same as the waking line but for standing heart rate, in a different colour.
	 */
	private LineDataSet generateLineSHRData(List<MorningMonitoring> morningMonitorings) {
		ArrayList<Entry> values = new ArrayList<>();
		for (MorningMonitoring monitoring : morningMonitorings) {
			if (monitoring.getStandingHr() != null)
				values.add(new Entry(morningMonitorings.indexOf(monitoring), monitoring.getStandingHr()));
		}
		LineDataSet xLSet = new LineDataSet(values, getContext().getString(R.string.helath_chart_standing_hr));
		xLSet.setColor(getResources().getColor(R.color.greyish_brown));
		xLSet.setLineWidth(1.5f);
		xLSet.setMode(LineDataSet.Mode.LINEAR);
		xLSet.setDrawValues(false);
		xLSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		return xLSet;
	}

	/**
	 * Bar height is the hydration id, which the right-axis formatter turns back into a label. Null
	 * hydration leaves a gap at that index.
	 */
	private BarData generateHydrationBarData(List<MorningMonitoring> morningMonitorings) {
		ArrayList<BarEntry> barEntries = new ArrayList<>();
		for (int i = 0; i < morningMonitorings.size(); i++) {
			MorningMonitoring monitoring = morningMonitorings.get(i);
			if (monitoring.getHydration() != null)
				barEntries.add(new BarEntry(i, monitoring.getHydration().getId(), monitoring));
		}
		BarDataSet barDataSet = new BarDataSet(barEntries, getContext().getString(R.string.helath_chart_hydration));
		barDataSet.setColor(getResources().getColor(R.color.main));
		barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
		barDataSet.setDrawValues(false);
		BarData barData = new BarData(barDataSet);
		barData.setBarWidth(0.85f); // set custom bar width
		return barData;
	}


	/**
	 * Sleep-quality points on the left 0–10 axis. A null value skips that index, and the line
	 * bridges the gap.
	 */
	private LineDataSet generateLineSleepData(List<MorningMonitoring> morningMonitorings) {
		ArrayList<Entry> values = new ArrayList<>();
		for (MorningMonitoring monitoring : morningMonitorings) {
			if (monitoring.getSleepQuality() != null)
				values.add(new Entry(morningMonitorings.indexOf(monitoring), monitoring.getSleepQuality()));
		}
		LineDataSet xLSet = new LineDataSet(values, getContext().getString(R.string.helath_chart_sleep_quality));
		xLSet.setColor(getResources().getColor(R.color.main));
		xLSet.setLineWidth(1.5f);
		xLSet.setMode(LineDataSet.Mode.LINEAR);
		xLSet.setDrawValues(false);
		xLSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		return xLSet;
	}

	/**
	 * Perceived-shape points on the same left axis, coloured like the standing-heart-rate line in
	 * the other view.
	 */
	private LineDataSet generateLinePercivedShapeData(List<MorningMonitoring> morningMonitorings) {
		ArrayList<Entry> values = new ArrayList<>();
		for (MorningMonitoring monitoring : morningMonitorings) {
			if (monitoring.getPercivedShape() != null)
				values.add(new Entry(morningMonitorings.indexOf(monitoring), monitoring.getPercivedShape()));
		}
		LineDataSet xLSet = new LineDataSet(values, getContext().getString(R.string.helath_chart_percived_shape));
		xLSet.setColor(getResources().getColor(R.color.greyish_brown));
		xLSet.setLineWidth(1.5f);
		xLSet.setMode(LineDataSet.Mode.LINEAR);
		xLSet.setDrawValues(false);
		xLSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		return xLSet;
	}

	/**
	 * Must be set before the date button or retry control is used, since both call into it
	 * unguarded.
	 */
	public void setCallback(IHealthChartCallback callback) {
		this.callback = callback;
	}

	/**
	 * Receives the date-picker request and the reload request from the error panel.
	 */
	public interface IHealthChartCallback {
		void onSetDateClicked();

		void onRealoadHealtChartClicked();
	}
}
