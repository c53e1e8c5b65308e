/*
 * Shows one day's morning-monitoring values, or their means, as a card of labelled cells. Every
 * constructor runs init, which inflates the card and caches each cell, so setTitle and either
 * setData overload can then write into them. Both overloads write "-" for a null value and share
 * the hydration text and colour mapping and the note builder. A dialog with the full note is
 * attached to the note cell only when the note is non-empty.
 */
package rs.rowe.viewscommon.health;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import rs.rowe.coremodels.dtos.monitoring.HealthAdditionalType;
import rs.rowe.coremodels.dtos.monitoring.Hydration;
import rs.rowe.coremodels.dtos.monitoring.LowPercivedShapeType;
import rs.rowe.coremodels.dtos.monitoring.LowSleepQualityType;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.dtos.monitoring.charts.MorningMonitoringMean;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersAlertDialog;

public class HealthTwoDayComparisonView extends LinearLayout {
    private TextView textComparisonTitle;
    private HealthTwoDayComparisonCellView cellWakingHr;
    private HealthTwoDayComparisonCellView cellStandingHr;
    private HealthTwoDayComparisonCellView cellBodyWeight;
    private HealthTwoDayComparisonCellView cellSleepQuality;
    private HealthTwoDayComparisonCellView cellPercivedShape;
    private HealthTwoDayComparisonCellView cellHydration;
    private HealthTwoDayComparisonCellView cellTrainingQuality;
    private HealthTwoDayComparisonCellView cellHoursOfSleep;
    private HealthTwoDayComparisonCellView cellNote;

    public HealthTwoDayComparisonView(Context context) {
        super(context);
        init(null, 0);
    }

    public HealthTwoDayComparisonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HealthTwoDayComparisonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public HealthTwoDayComparisonView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle);
    }

    /**
     * Inflates the card layout into this view itself, so the findViewById calls below resolve
     * against its children; attrs and defStyle are not read. Because every constructor calls this,
     * the cell fields are set before setData or setTitle can run.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_health_two_day_comparison_card,this);

        textComparisonTitle = findViewById(R.id.textComparisonTitle);
        cellWakingHr = findViewById(R.id.cellWakingHr);
        cellStandingHr = findViewById(R.id.cellStandingHr);
        cellBodyWeight = findViewById(R.id.cellBodyWeight);
        cellSleepQuality = findViewById(R.id.cellSleepQuality);
        cellPercivedShape = findViewById(R.id.cellPercivedShape);
        cellHydration = findViewById(R.id.cellHydration);
        cellTrainingQuality = findViewById(R.id.cellTrainingQuality);
        cellHoursOfSleep = findViewById(R.id.cellHoursOfSleep);
        cellNote= findViewById(R.id.cellNote);
    }


    /**
     * Fills the cells from one entry, and mm must not be null. Heart rates, sleep quality, shape
     * and training are joined into strings as they are. Weight gets one decimal in the device
     * locale (72.46 → "72.5"), and sleep time in seconds goes through TimeUtils.secondsToHMM. Each
     * null value shows "-".
     */
    public void setData(MorningMonitoring mm){
        cellWakingHr.setData(mm.getWakingHr()!=null?"" + mm.getWakingHr():"-");
        cellStandingHr.setData(mm.getStandingHr()!=null?"" + mm.getStandingHr():"-");
        cellBodyWeight.setData(mm.getWeight()!=null?"" + String.format(Locale.getDefault(),"%.1f", mm.getWeight()):"-");
        cellSleepQuality.setData(mm.getSleepQuality()!=null?"" + mm.getSleepQuality() :"-");
        cellPercivedShape.setData(mm.getPercivedShape()!=null?"" + mm.getPercivedShape() :"-");
        cellHydration.setData(getHydrationText(mm.getHydration()));
        // Text and colour both come from the same id mapping, so the label and its colour stay in
        // step; a null hydration gives "-" and whiteTwo.
        cellHydration.setTextColor(getHydrationColor(mm.getHydration()));

        cellTrainingQuality.setData(mm.getYesterdayTraining()!=null?"" + mm.getYesterdayTraining() :"-");
        cellHoursOfSleep.setData(mm.getSleepTime()!=null?"" + TimeUtils.secondsToHMM(mm.getSleepTime().intValue()):"-");

        // The builder returns "" when all three lists are null or empty, and both the note cell
        // and the dialog check below rely on that empty string.
        String noteText = getNoteText(mm.getAddintionalTypes(),mm.getLowSleepQualityTypes(),mm.getLowPercivedShapeType());

        cellNote.setData(!noteText.equals("")?"" + noteText:"-");

        // The dialog is built on every call but attached only when there is note text, so an empty
        // note gives the cell no click dialog from this call.
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
        builder.setTitle(R.string.monitoring_report_alert_title);
        builder.setMessage(noteText);
        builder.setPositiveButton(R.string.global_ok, null);
        Dialog alertDialog = builder.create();
        if(!noteText.equals(""))
            cellNote.setClickDialog(alertDialog);
    }

    /**
     * Builds up to three sections in a fixed order (health, then perceived shape, then sleep),
     * which is not the parameter order. Each section is a resource prefix, then the item names
     * joined by ", ", then a newline. Example: health [A, B] and sleep [C] give healthPrefix + "A,
     * B\n" + sleepPrefix + "C\n". A null or empty list adds nothing.
     */
    private String getNoteText( List<HealthAdditionalType> addintionalTypeList
            , List<LowSleepQualityType> lowSleepQualityTypes
            , List<LowPercivedShapeType> lowPercivedShapeTypes)
    {
        StringBuilder noteData = new StringBuilder();

        if (addintionalTypeList != null && addintionalTypeList.size() > 0)
        {
            noteData.append(getResources().getString(R.string.monitoring_report_health));
            for (int i = 0; i < addintionalTypeList.size(); i++)
            {
                noteData.append(addintionalTypeList.get(i).getName());
                // The separator goes only between items, so the last name in a section has no
                // trailing comma.
                if (i < addintionalTypeList.size() - 1)
                    noteData.append(", ");
            }
            noteData.append("\n");
        }
        if (lowPercivedShapeTypes != null && lowPercivedShapeTypes.size() > 0)
        {
            noteData.append(getResources().getString(R.string.monitoring_report_shape));
            for (int i = 0; i < lowPercivedShapeTypes.size(); i++)
            {
                noteData.append(lowPercivedShapeTypes.get(i).getName());
                if (i < lowPercivedShapeTypes.size() - 1)
                    noteData.append(", ");
            }
            noteData.append("\n");
        }
        if (lowSleepQualityTypes != null && lowSleepQualityTypes.size() > 0)
        {
            noteData.append(getResources().getString(R.string.monitoring_report_sleep));
            for (int i = 0; i < lowSleepQualityTypes.size(); i++)
            {
                noteData.append(lowSleepQualityTypes.get(i).getName());
                if (i < lowSleepQualityTypes.size() - 1)
                    noteData.append(", ");
            }
            noteData.append("\n");
        }

        return noteData.toString();

    }

    /**
     * Switches on 7 minus the id, so id 7 is case 0 and id 1 is case 6. Every label starts with
     * the id and ". ". Ids 6–7 get the severely dehydrated string, 4–5 dehydrated, and 1–3
     * hydrated. Ids above 7 (negative case) and ids of 0 or below (case 7 or more) fall to the
     * default, severely dehydrated, e.g. id 0 → "0. " plus that string.
     */
    private String getHydrationText(Hydration hydration){
        if(hydration==null)
            return  "-";
        switch (7-hydration.getId()){
            case 0:{
                return hydration.getId() +". " + getResources().getString(R.string.morning_monitoring_severly_dehytrated);
            }
            case 1:{
                return hydration.getId() +". " + getResources().getString(R.string.morning_monitoring_severly_dehytrated);
            }
            case 2:{
                return hydration.getId() +". " + getResources().getString(R.string.morning_monitoring_dehydrated);
            }
            case 3:{
                return hydration.getId() +". " + getResources().getString(R.string.morning_monitoring_dehydrated);
            }
            case 4:{
                return hydration.getId() +". " + getResources().getString(R.string.morning_monitoring_hydrated);
            }
            case 5:{
                return hydration.getId() +". " + getResources().getString(R.string.morning_monitoring_hydrated);
            }
            case 6:{
                return hydration.getId() +". " + getResources().getString(R.string.morning_monitoring_hydrated);
            }
            default: return hydration.getId() +". " + getResources().getString(R.string.morning_monitoring_severly_dehytrated);

        }

    }

    /**
     * Uses the same 7-minus-id switch as the text and returns a colour resource id: id 7 →
     * monitoringHydration0, id 1 → monitoringHydration6. Ids outside 1–7 reuse
     * monitoringHydration0, and null gives whiteTwo.
     */
    private int getHydrationColor(Hydration hydration){
        if(hydration==null)
            return  R.color.whiteTwo;
        switch (7-hydration.getId()){
            case 0:{
                return R.color.monitoringHydration0;
            }
            case 1:{
                return R.color.monitoringHydration1;
            }
            case 2:{
                return R.color.monitoringHydration2;
            }
            case 3:{
                return R.color.monitoringHydration3;
            }
            case 4:{
                return R.color.monitoringHydration4;
            }
            case 5:{
                return R.color.monitoringHydration5;
            }
            case 6:{
                return R.color.monitoringHydration6;
            }
            default: return R.color.monitoringHydration0;
        }
    }

    public void setTitle(String title){
        textComparisonTitle.setText(title);
    }


    /**
     * Mean overload with the same cells, fallbacks and note rule as the single-entry one. Here
     * heart rates, sleep quality, shape and training are also formatted with one decimal in the
     * device locale, e.g. a mean of 61.27 → "61.3", or "61,3" in comma-decimal locales.
     */
    public void setData(MorningMonitoringMean mm){
        cellWakingHr.setData(mm.getWakingHr()!=null?"" + String.format(Locale.getDefault(),"%.1f", mm.getWakingHr()):"-");
        cellStandingHr.setData(mm.getStandingHr()!=null?""+ String.format(Locale.getDefault(),"%.1f", mm.getStandingHr() ):"-");
        cellBodyWeight.setData(mm.getWeight()!=null?"" + String.format(Locale.getDefault(),"%.1f", mm.getWeight()):"-");
        cellSleepQuality.setData(mm.getSleepQuality()!=null? String.format(Locale.getDefault(),"%.1f", mm.getSleepQuality() ) :"-");
        cellPercivedShape.setData(mm.getPercivedShape()!=null?String.format(Locale.getDefault(),"%.1f", mm.getPercivedShape()) :"-");
        cellHydration.setData(getHydrationText(mm.getHydration()));
        cellHydration.setTextColor(getHydrationColor(mm.getHydration()));

        cellTrainingQuality.setData(mm.getYesterdayTraining()!=null?String.format(Locale.getDefault(),"%.1f", mm.getYesterdayTraining()) :"-");
        cellHoursOfSleep.setData(mm.getSleepTime()!=null?"" + TimeUtils.secondsToHMM(mm.getSleepTime().intValue()):"-");


        // The note and its dialog follow the same rule as for a single entry: "-" and no dialog
        // when every list is empty.
        String noteText = getNoteText(mm.getAddintionalTypes(),mm.getLowSleepQualityTypes(),mm.getLowPercivedShapeType());

        cellNote.setData(!noteText.equals("")?"" + noteText:"-");

        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
        builder.setTitle(R.string.monitoring_report_alert_title);
        builder.setMessage(noteText);
        builder.setPositiveButton(R.string.global_ok, null);
        Dialog alertDialog = builder.create();
        if(!noteText.equals(""))
            cellNote.setClickDialog(alertDialog);

    }

}
