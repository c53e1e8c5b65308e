/*
 * Shows an endurance report as a list of expandable rows, one per session, inside a LinearLayout
 * that also holds a progress bar, a retry error panel and an empty-state text. The host calls
 * showProgress while loading, then either setError or setData. setData stores the heart-rate zone
 * colours and installs a new RecyclerView adapter, which reads those colours on every bind. Each
 * row shows planned counts, distances and times, and a horizontal bar of zone shares. A
 * collapsible section adds per-zone time cells and a one-bar stacked chart. The adapter keeps the
 * expanded rows as a list of session ids, so that state resets whenever setData installs a new
 * adapter.
 */
package rs.rowe.featureprofile.ui.views.endurance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceReport;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceSession;
import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.featureprofile.R;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.createsession.intensity.IntensityBarView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

/**
 * Owns four child areas (progress, error, list, empty text) and switches their visibility so that
 * only the state the host last asked for shows.
 */
public class OverviewEnduranceReportView extends LinearLayout {

    /**
     * Implemented by the host to reload the report; its single method runs when the error panel's
     * retry action is used.
     */
    public interface IEnduranceTrainingCallback {
        void onRealoadEnduranceClicked();
    }

    private final String TAG = OverviewEnduranceReportView.class.getSimpleName();
    private ViewFeedError viewFeedError;
    private View progressBar;
    private TextView textChartTitle;
    private IEnduranceTrainingCallback callback;
    private RecyclerView recyclerView;
    /**
     * Shown only when setData receives a report with no sessions.
     */
    private View textEnduranceEmpty;
    /**
     * Colour strings for Color.parseColor, set by setData. Index 0 colours time outside all zones
     * and index i+1 colours zone i, so the list needs one more entry than the longest timesInZones
     * list of any session.
     */
    private List<String> hrZones;

    public OverviewEnduranceReportView(Context context) {
        super(context);
        init(null, 0);
    }

    public OverviewEnduranceReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public OverviewEnduranceReportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public OverviewEnduranceReportView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Shared by every constructor; attrs and defStyle are accepted but not read. Inflating with
     * this view as root attaches the layout's children directly here, so the findViewById calls
     * search that inflated tree.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_profile_endurance_report, this);
        viewFeedError = (ViewFeedError) findViewById(R.id.viewFeedError);
        progressBar = findViewById(R.id.progressBar);
        textChartTitle = (TextView) findViewById(R.id.textChartTitle);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        textEnduranceEmpty = findViewById(R.id.textEnduranceEmpty);
        // The lambda reads the callback field at click time, not now, so setCallback may come
        // after construction but must come before the retry action is used.
        viewFeedError.setCallback(() -> callback.onRealoadEnduranceClicked());
    }

    /**
     * Both branches hide the error panel and the empty text. While loading, the list is INVISIBLE
     * rather than GONE, so it keeps its space. showProgress(false) reveals the list
     * unconditionally, so call setData or setError afterwards to settle the final state.
     */
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? VISIBLE : GONE);
        recyclerView.setVisibility(show ? INVISIBLE : VISIBLE);
        viewFeedError.setVisibility(GONE);
        textEnduranceEmpty.setVisibility(GONE);
    }

    /**
     * error must be non-null. HTTP errors show their own message; any other failure shows a
     * generic refresh string. The progress bar and empty text keep whatever visibility they had.
     */
    public void setError(RequestError error) {
        if (error.isHttpError()) {
            viewFeedError.setMessage(error.getMessage());
        } else {
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));
        }
        viewFeedError.setVisibility(VISIBLE);
        recyclerView.setVisibility(INVISIBLE);
    }

    /**
     * report must be non-null, while a null or empty session list shows the empty text instead of
     * the list. hrZones is stored before the adapter is set because binding reads it. A fresh
     * adapter is built on each call, so every expanded row collapses again.
     */
    public void setData(EnduranceReport report, List<String> hrZones) {
        this.hrZones = hrZones;
        if (report.getSessions() != null && report.getSessions().size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            textEnduranceEmpty.setVisibility(GONE);
            recyclerView.setAdapter(new EnduranceAdapter(getContext(), report.getSessions()));
        } else {
            recyclerView.setVisibility(GONE);
            textEnduranceEmpty.setVisibility(VISIBLE);
        }
    }

    public void setCallback(IEnduranceTrainingCallback callback) {
        this.callback = callback;
    }

    /**
     * Binds one EnduranceSession per row. It is an inner class because binding reads the enclosing
     * view's hrZones and resources.
     */
    class EnduranceAdapter extends RecyclerView.Adapter<EnduranceAdapter.EnduranceHolder> {

        private final Context context;
        private final List<EnduranceSession> data;
        /**
         * Ids of sessions whose collapsible section is open. Keying by id rather than by position
         * lets the state follow the session when holders are recycled; only the holder's click
         * listener changes it.
         */
        private final List<Integer> selectionModel;

        /**
         * Copies the given sessions into its own list, so later changes to the caller's list do
         * not alter what is shown. Null or empty input leaves the list empty.
         */
        public EnduranceAdapter(Context context, List<EnduranceSession> squads) {
            this.context = context;
            this.data = new ArrayList<>();
            this.selectionModel = new ArrayList<>();
            if (squads != null && squads.size() > 0) {
                this.data.addAll(squads);
            }
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself; the
         * parent is still passed so the row's layout params resolve.
         */
        @Override
        public EnduranceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_profile_endurance_report, parent, false);
            return new EnduranceHolder(view);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Every view in the holder is written on each bind, including placeholders and chart
         * clearing. Holders are reused across rows, so any view left untouched would keep the
         * previous session's data.
         */
        @Override
        public void onBindViewHolder(EnduranceHolder holder, final int position) {
            final EnduranceSession session = data.get(position);
            holder.textSportName.setText(session.getName());
            holder.sessionTypeImageView.setBlackSport(session.getId());
            // Planned time is in seconds as passed to TimeUtils; zero shows a dash.
            holder.textTime.setText(session.getPlannedTime() > 0 ? TimeUtils.secondsToHHMMSSs(session.getPlannedTime()) : "-");
            // For sessions where isSC is true, the label and value become INVISIBLE and keep their
            // space, while the larger distance block further down is made GONE.
            holder.textDistanceLabel.setVisibility(session.isSC() ? INVISIBLE : VISIBLE);
            holder.textDistance.setVisibility(session.isSC() ? INVISIBLE : VISIBLE);
            // Distance is divided by 1000 and shown with one decimal, e.g. 12345 gives 12.3km. The
            // decimal separator follows the device locale, and zero shows a dash.
            holder.textDistance.setText(session.getPlannedDistance() > 0 ? String.format(Locale.getDefault(), "%.1fkm", session.getPlannedDistance() / 1000) : "-");
            holder.textTotalSession.setText(String.format(Locale.getDefault(), "%d", session.getNumberOfSessions()));
            holder.textImportedSession.setText(String.format(Locale.getDefault(), "%d", session.getNumberOfSessionsImported()));
            holder.textManualSession.setText(String.format(Locale.getDefault(), "%d", session.getNumberOfSessionsCompleted()));
            // Unlike the header distance, these three always format, so zero shows 0.0km rather
            // than a dash.
            holder.textTotalPlanned.setText(String.format(Locale.getDefault(), "%.1fkm", session.getPlannedDistance() / 1000));
            holder.textImportedPlanned.setText(String.format(Locale.getDefault(), "%.1fkm", session.getPlannedDistanceImported() / 1000));
            holder.textManualPlanned.setText(String.format(Locale.getDefault(), "%.1fkm", session.getPlannedDistanceCompleted() / 1000));

            // Entries for the horizontal intensity bar: one per zone, plus a leading entry for
            // time outside any zone.
            List<IntensityViewModel> intensities = new ArrayList<>();
            if (session.getTimesInZones() != null && session.getTimesInZones().size() > 0) {

                // Holds the session's total imported time here and is the denominator for each
                // share below.
                float notInZone = session.getPlannedTimeImported();
                float inZones = 0;
                for (int i = 0; i < session.getTimesInZones().size(); i++) {
                    inZones += session.getTimesInZones().get(i).getValue();
                    IntensityViewModel model = new IntensityViewModel();
                    model.setId(i);
                    float zonePercentage = 0.0f;
                    if (notInZone > 0) {
                        // Share of imported time, truncated to an int: 900 seconds in a zone out
                        // of 3600 imported gives 25. When imported time is zero no percentage is
                        // set, which avoids dividing by zero.
                        zonePercentage = (session.getTimesInZones().get(i).getValue() * 100 / notInZone);
                        model.setPercentage((int) zonePercentage);
                    }
                    // The bar names zones by loop position (i + 1), not by each zone's own id.
                    model.setName(getResources().getString(R.string.global_zone_number, i + 1));
                    // colour index 0 is reserved for the "no zones" entry
                    model.setColor(Color.parseColor(hrZones.get(i + 1)));
                    intensities.add(model);
                }


                float outOfZones = 0.0f;
                if (session.getPlannedTimeImported() > 0) {
                    // Remaining share: with 3600 imported and zones summing to 2700, (3600 - 2700)
                    // * 100 / 3600 = 25.
                    outOfZones = (notInZone - inZones) * 100 / session.getPlannedTimeImported();
                }

                IntensityViewModel outZone = new IntensityViewModel();
                // The outside-zones entry uses id 5, while zone entries use ids counted from 0 by
                // loop position.
                outZone.setId(5);
                if (notInZone > 0) {
                    outZone.setPercentage((int) outOfZones);
                }
                outZone.setName(getResources().getString(R.string.global_no_zones));
                outZone.setColor(Color.parseColor(hrZones.get(0)));
                // Inserted at index 0 so the outside-zones segment comes first, in the same order
                // as its colour at hrZones index 0 and as the chart's stack.
                intensities.add(0, outZone);
                holder.intensityBarView.setIntensities(intensities, false);
            } else {
                // An empty list replaces any segments left over from the session this holder
                // showed before.
                holder.intensityBarView.setIntensities(new ArrayList<IntensityViewModel>(), false);
            }

            // Total, imported and completed planned times, each shown as a dash when zero.
            holder.textTotalTimePlanned.setText(session.getPlannedTime() > 0 ? TimeUtils.secondsToHHMMSSs(session.getPlannedTime()) : "-");
            holder.textImportedTimePlanned.setText(session.getPlannedTimeImported() > 0 ? TimeUtils.secondsToHHMMSSs(session.getPlannedTimeImported()) : "-");
            holder.textManualTimePlanned.setText(session.getPlannedTimeCompleted() > 0 ? TimeUtils.secondsToHHMMSSs(session.getPlannedTimeCompleted()) : "-");

            holder.layoutPlannedAndActualDistance.setVisibility(session.isSC() ? View.GONE : View.VISIBLE);
            // All six cells are reset to placeholders first. The loop below overwrites only the
            // cells for zones that are present, so a session with fewer zones shows dashes for the
            // rest.
            holder.enduranceIntesityCellUt2.setData(getResources().getString(R.string.global_zone_number, 1), "-", "(-)");
            holder.enduranceIntesityCellUt1.setData(getResources().getString(R.string.global_zone_number, 2), "-", "(-)");
            holder.enduranceIntesityCellAt.setData(getResources().getString(R.string.global_zone_number, 3), "-", "(-)");
            holder.enduranceIntesityCellTr.setData(getResources().getString(R.string.global_zone_number, 4), "-", "(-)");
            holder.enduranceIntesityCellLactate.setData(getResources().getString(R.string.global_zone_number, 5), "-", "(-)");
            holder.enduranceIntesityCellUt3.setData(getResources().getString(R.string.global_no_zones), "-", "(-)");

            // Builds one stacked bar at x = 0. Stack slot 0 is time outside zones and slot i+1 is
            // zone i, the same order as the hrZones colours.
            if (session.getTimesInZones() != null && session.getTimesInZones().size() > 0) {
                ArrayList<BarEntry> values = new ArrayList<>();
                // Arrays are sized to the zone count plus one, leaving slot 0 for time outside
                // zones.
                final String[] labels = new String[session.getTimesInZones().size() + 1];
                float[] entries = new float[session.getTimesInZones().size() + 1];
                float notInZone = session.getPlannedTimeImported();
                float inZones = 0;
                for (int i = 0; i < session.getTimesInZones().size(); i++) {
                    entries[i + 1] = session.getTimesInZones().get(i).getValue();
                    // Chart labels use each zone's own id, while the intensity bar and the cells
                    // number zones by position.
                    labels[i + 1] = context.getString(R.string.global_zone_number, session.getTimesInZones().get(i).getId());
                    inZones += session.getTimesInZones().get(i).getValue();
                    float percentage = 0.0f;
                    if (session.getPlannedTimeImported() > 0) {
                        // Float share shown with one decimal in the cell text: 900 of 3600 seconds
                        // shows (25.0%). Zero imported time leaves 0.0.
                        percentage = (session.getTimesInZones().get(i).getValue() * 100 / session.getPlannedTimeImported());
                    }
                    String time = TimeUtils.secondsToHHMMSSmsecAdaptive(session.getTimesInZones().get(i).getValue());
                    // Only the first five zones have a cell; any further zone still appears in the
                    // chart but not among the cells.
                    if (i == 0) {
                        holder.enduranceIntesityCellUt2.setData(getResources().getString(R.string.global_zone_number, 1), time, String.format(Locale.getDefault(), "(%.1f%%)", percentage));
                    } else if (i == 1) {
                        holder.enduranceIntesityCellUt1.setData(getResources().getString(R.string.global_zone_number, 2), time, String.format(Locale.getDefault(), "(%.1f%%)", percentage));
                    } else if (i == 2) {
                        holder.enduranceIntesityCellAt.setData(getResources().getString(R.string.global_zone_number, 3), time, String.format(Locale.getDefault(), "(%.1f%%)", percentage));
                    } else if (i == 3) {
                        holder.enduranceIntesityCellTr.setData(getResources().getString(R.string.global_zone_number, 4), time, String.format(Locale.getDefault(), "(%.1f%%)", percentage));
                    } else if (i == 4) {
                        holder.enduranceIntesityCellLactate.setData(getResources().getString(R.string.global_zone_number, 5), time, String.format(Locale.getDefault(), "(%.1f%%)", percentage));
                    }
                }

                float percentageNotInZones = 0.0f;
                if (session.getPlannedTimeImported() > 0) {
                    percentageNotInZones = (notInZone - inZones) * 100 / session.getPlannedTimeImported();
                }
                // After the subtraction, notInZone holds the seconds outside all zones, e.g. 3600
                // - 2700 = 900. That value fills stack slot 0 and the outside-zones cell.
                notInZone -= inZones;
                String time = TimeUtils.secondsToHHMMSSmsecAdaptive(notInZone);
                holder.enduranceIntesityCellUt3.setData(getResources().getString(R.string.global_no_zones), time, String.format(Locale.getDefault(), "(%.1f%%)", percentageNotInZones));
                entries[0] = notInZone;
                labels[0] = getResources().getString(R.string.global_no_zones);

                // A single BarEntry with a float array is what MPAndroidChart draws as one stacked
                // bar.
                values.add(new BarEntry(0, entries));
                BarDataSet set;
                // The data set label is empty; for a stacked set, the legend lists the stack
                // labels instead.
                set = new BarDataSet(values, "");

                // One colour per hrZones entry. Stack slot k takes colors[k], so slot 0 gets the
                // outside-zones colour.
                int[] colors = new int[hrZones.size()];
                for (int j = 0; j < hrZones.size(); j++) {
                    colors[j] = Color.parseColor(hrZones.get(j));
                }
                set.setColors(colors);
                set.setStackLabels(labels);

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set);
                BarData data = new BarData(dataSets);
                // Bar width is in x-axis units; with a single bar at x = 0, 0.3 keeps it narrow.
                // Highlighting and per-segment value text are turned off.
                data.setBarWidth(0.3f);
                data.setHighlightEnabled(false);
                data.setDrawValues(false);

                // Left-axis values are durations in seconds, formatted as HH:MM:SS.
                holder.intensitiesChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return TimeUtils.secondsToHHMMSS(value);
                    }
                });
                // Only x = 0, where the single bar sits, is labelled with the session name; every
                // other tick gets an empty label. The formatter captures this bind's session, so a
                // new one is installed on each bind.
                holder.intensitiesChart.getXAxis().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return value == 0 ? session.getName() : "";
                    }
                });

                holder.intensitiesChart.setData(data);
                // Redraws the chart with the new data.
                holder.intensitiesChart.invalidate();
            } else {
                // Removes the previous session's data, so a recycled chart shows nothing for a
                // session without zone times.
                holder.intensitiesChart.clear();
            }

            // Expansion state is read from selectionModel by session id, so a recycled holder
            // shows the state of the session it now displays.
            holder.layoutCollapsible.setVisibility(selectionModel.contains(session.getId()) ? VISIBLE : GONE);
            holder.imageArrow.setImageResource(selectionModel.contains(session.getId()) ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_drop_down);

            // The click listener is created once per holder and uses this tag to find the session
            // currently bound to it.
            holder.itemView.setTag(session);
        }

        /**
         * Looks up the row views once and applies the chart and intensity-bar settings that do not
         * depend on the session; per-session values are set in onBindViewHolder.
         */
        class EnduranceHolder extends RecyclerView.ViewHolder {
            private final SessionTypeImageView sessionTypeImageView;
            private final TextView textSportName;
            private final TextView textTime;
            private final TextView textDistance;
            private final TextView textDistanceLabel;
            private final TextView textTotalSession;
            private final TextView textManualSession;
            private final TextView textImportedSession;
            private final TextView textImportedPlanned;
            private final TextView textManualPlanned;
            private final TextView textTotalPlanned;
            private final ImageView imageArrow;
            private final IntensityBarView intensityBarView;
            private final TextView textImportedTimePlanned;
            private final TextView textManualTimePlanned;
            private final TextView textTotalTimePlanned;
            private final View layoutCollapsible;
            private final View layoutClickable;
            private final EnduranceIntesityCell enduranceIntesityCellUt3;
            private final EnduranceIntesityCell enduranceIntesityCellUt2;
            private final EnduranceIntesityCell enduranceIntesityCellUt1;
            private final EnduranceIntesityCell enduranceIntesityCellAt;
            private final EnduranceIntesityCell enduranceIntesityCellTr;
            private final EnduranceIntesityCell enduranceIntesityCellLactate;
            private final View layoutPlannedAndActualDistance;
            private final BarChart intensitiesChart;

            EnduranceHolder(final View itemView) {
                super(itemView);
                sessionTypeImageView = (SessionTypeImageView) itemView.findViewById(R.id.sessionTypeImageView);
                textSportName = (TextView) itemView.findViewById(R.id.textSportName);
                textTime = (TextView) itemView.findViewById(R.id.textTime);
                textDistance = (TextView) itemView.findViewById(R.id.textDistance);
                textDistanceLabel = (TextView) itemView.findViewById(R.id.textDistanceLabel);
                textTotalSession = (TextView) itemView.findViewById(R.id.textTotalSession);
                textManualSession = (TextView) itemView.findViewById(R.id.textManualSession);
                textImportedSession = (TextView) itemView.findViewById(R.id.textImportedSession);
                textImportedPlanned = (TextView) itemView.findViewById(R.id.textImportedPlanned);
                textManualPlanned = (TextView) itemView.findViewById(R.id.textManualPlanned);
                textTotalPlanned = (TextView) itemView.findViewById(R.id.textTotalPlanned);
                imageArrow = (ImageView) itemView.findViewById(R.id.imageArrow);
                intensityBarView = (IntensityBarView) itemView.findViewById(R.id.intensityBarView);
                // The bar is clipped to rounded corners and drawn without text on its segments.
                intensityBarView.setClipToRoundedCorners(true);
                intensityBarView.setDrawText(false);
                textImportedTimePlanned = (TextView) itemView.findViewById(R.id.textImportedTimePlanned);
                textManualTimePlanned = (TextView) itemView.findViewById(R.id.textManualTimePlanned);
                textTotalTimePlanned = (TextView) itemView.findViewById(R.id.textTotalTimePlanned);
                layoutCollapsible = itemView.findViewById(R.id.layoutCollapsible);
                layoutClickable = itemView.findViewById(R.id.layoutClickable);
                enduranceIntesityCellUt3 = (EnduranceIntesityCell) itemView.findViewById(R.id.enduranceIntesityCellUt3);
                enduranceIntesityCellUt2 = (EnduranceIntesityCell) itemView.findViewById(R.id.enduranceIntesityCellUt2);
                enduranceIntesityCellUt1 = (EnduranceIntesityCell) itemView.findViewById(R.id.enduranceIntesityCellUt1);
                enduranceIntesityCellAt = (EnduranceIntesityCell) itemView.findViewById(R.id.enduranceIntesityCellAt);
                enduranceIntesityCellTr = (EnduranceIntesityCell) itemView.findViewById(R.id.enduranceIntesityCellTr);
                enduranceIntesityCellLactate = (EnduranceIntesityCell) itemView.findViewById(R.id.enduranceIntesityCellLactate);
                layoutPlannedAndActualDistance = itemView.findViewById(R.id.layoutPlannedAndActualDistance);

                intensitiesChart = (BarChart) itemView.findViewById(R.id.intensitiesChart);
                // The chart description text is disabled, and pinch zoom, grid background, bar
                // shadow and full-bar highlight are switched off.
                intensitiesChart.getDescription().setEnabled(false);

                intensitiesChart.setPinchZoom(false);
                intensitiesChart.setDrawGridBackground(false);
                intensitiesChart.setDrawBarShadow(false);
                intensitiesChart.setDrawValueAboveBar(false);
                intensitiesChart.setHighlightFullBarEnabled(false);
                // The left axis starts at zero because the stacked values are durations; the right
                // axis is disabled, so times appear on one side only.
                YAxis leftAxis = intensitiesChart.getAxisLeft();
                leftAxis.setAxisMinimum(0);
                YAxis rightAxis = intensitiesChart.getAxisRight();
                rightAxis.setEnabled(false);
                leftAxis.setAxisLineColor(getResources().getColor(R.color.white_four));
                XAxis xLabels = intensitiesChart.getXAxis();
                xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
                xLabels.setDrawGridLines(false);
                xLabels.setTextSize(13f);
                xLabels.setTypeface(Typeface.SANS_SERIF);

                // The legend sits centred below the chart and wraps onto several rows, showing one
                // circle per stack label.
                Legend l = intensitiesChart.getLegend();
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                l.setDrawInside(false);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                l.setWordWrapEnabled(true);
                l.setForm(Legend.LegendForm.CIRCLE);
                l.setFormSize(13f);
                l.setTextSize(13f);
                l.setTypeface(Typeface.SANS_SERIF);
                l.setXEntrySpace(20f);
                l.setYEntrySpace(10f);

                // The listener reads the bound session from the row tag at click time rather than
                // capturing one, because this holder is later rebound to other sessions.
                layoutClickable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EnduranceSession item = (EnduranceSession) itemView.getTag();
                        if (selectionModel.contains(item.getId())) {
                            // The cast to Integer makes this call List.remove(Object), which
                            // removes the id value; a plain int would select remove(int) and
                            // remove by index instead.
                            selectionModel.remove((Integer) item.getId());
                            // Views are updated directly rather than through the adapter, so
                            // toggling does not trigger a rebind.
                            layoutCollapsible.setVisibility(GONE);
                            imageArrow.setImageResource(R.drawable.ic_arrow_drop_down);
                        } else {
                            selectionModel.add(item.getId());
                            layoutCollapsible.setVisibility(VISIBLE);
                            imageArrow.setImageResource(R.drawable.ic_arrow_up);
                        }
                    }
                });
            }
        }
    }
}
