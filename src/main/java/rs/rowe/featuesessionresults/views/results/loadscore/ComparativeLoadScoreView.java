/*
 * Shows one athlete's load scores as a card: the athlete name over three
 * ComparativeLoadScoreCellView rows labelled from string resources. init caches the rows and hides
 * one border once, so setData only fills in text and can run again when a pager page is rebound.
 */
package rs.rowe.featuesessionresults.views.results.loadscore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import rs.rowe.coremodels.model.domain.results.loadscore.LoadScoreModel;
import rs.rowe.featuesessionresults.R;

public class ComparativeLoadScoreView extends LinearLayout {

    private TextView textAthleteName;
    private ComparativeLoadScoreCellView cellEts;
    private ComparativeLoadScoreCellView cellTrimp;
    private ComparativeLoadScoreCellView cellFoster;

    public ComparativeLoadScoreView(Context context) {
        super(context);
        init(null, 0);
    }

    public ComparativeLoadScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ComparativeLoadScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ComparativeLoadScoreView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_comparative_load_score, this);

        textAthleteName = findViewById(R.id.textAthleteName);
        cellEts = findViewById(R.id.cellEts);
        cellTrimp = findViewById(R.id.cellTrimp);
        cellFoster = findViewById(R.id.cellFoster);

        // Only this row's border is hidden; the other two rows keep theirs.
        cellFoster.showBorder(false);

    }


    public void setData(LoadScoreModel loadScoreModel) {

        textAthleteName.setText(loadScoreModel.getAthleteName());

        // A score above 0 is rounded to a whole number in the default locale, so 12.6 shows as
        // "13"; a score of zero or below shows "-".
        String etsValue = loadScoreModel.getEts() > 0 ? String.format(Locale.getDefault(), "%.0f", loadScoreModel.getEts()) : "-";
        String trimpValue = loadScoreModel.getTrimp() > 0 ? String.format(Locale.getDefault(), "%.0f", loadScoreModel.getTrimp()) : "-";
        String fosterValue = loadScoreModel.getFoster() > 0 ? String.format(Locale.getDefault(), "%.0f", loadScoreModel.getFoster()) : "-";

        // Each row pairs a fixed resource label with its formatted value from the model.
        cellEts.setData(getResources().getString(R.string.session_view_training_load_ets), etsValue);
        cellTrimp.setData(getResources().getString(R.string.session_view_training_load_trimp), trimpValue);
        cellFoster.setData(getResources().getString(R.string.session_view_training_load_foster), fosterValue);

    }




}
