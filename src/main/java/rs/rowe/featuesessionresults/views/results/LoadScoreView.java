/*
 * Shows a session's three load scores as whole numbers in a layout it inflates into itself, or
 * hides itself entirely when told there is no data. setData and setNoDataAvailable only change
 * visibility and text, so callers can switch between the two states as often as needed.
 */
package rs.rowe.featuesessionresults.views.results;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.domain.results.loadscore.LoadScoreModel;
import rs.rowe.featuesessionresults.R;

public class LoadScoreView extends LinearLayout {

    private TextView textEtsValue,
                        textTrimpValue,
                        textFosterValue;
    private int userId;

    public LoadScoreView(Context context) {
        super(context);
        init(null, 0);
    }

    public LoadScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LoadScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_training_load_score, this);

        textEtsValue = (TextView) findViewById(R.id.textEtsValue);
        textTrimpValue = (TextView) findViewById(R.id.textTrimpValue);
        textFosterValue = (TextView) findViewById(R.id.textFosterValue);
        userId = new LoginPreferences(getContext() ).getUserId();
    }

    public void setData(LoadScoreModel loadScore){
        setVisibility(VISIBLE);

        // Each score is printed only when above zero, rounded to no decimals in the default format
        // locale, so 123.6 shows as "124"; a zero or negative score shows "-". A null model throws
        // NullPointerException here, after the view has already been made visible.
        textEtsValue.setText(loadScore.getEts() > 0 ? String.format("%.0f", loadScore.getEts() ) : "-");
        textTrimpValue.setText(loadScore.getTrimp() > 0 ? String.format("%.0f", loadScore.getTrimp()) : "-");
        textFosterValue.setText(loadScore.getFoster() > 0 ? String.format("%.0f", loadScore.getFoster()) : "-");
    }

    public void setNoDataAvailable(){
        setVisibility(GONE);
    }
}
