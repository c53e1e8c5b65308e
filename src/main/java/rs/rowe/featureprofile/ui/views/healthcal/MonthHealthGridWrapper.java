/*
 * Shows a compact month calendar under a label read from the monthText XML attribute, with a
 * clickable background layer. Click listeners set on this view are moved to that background.
 * initMonth and setData are passed straight to the inner MonthHealthGrid.
 */
package rs.rowe.featureprofile.ui.views.healthcal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.featureprofile.R;

public class MonthHealthGridWrapper extends LinearLayout {
    private TextView textMonthText;
    private MonthHealthGrid monthHealthGrid;
    private View clickableBackground;

    public MonthHealthGridWrapper(Context context) {
        super(context);
        init(null, 0);
    }

    public MonthHealthGridWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MonthHealthGridWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_month_health_grid_wrapper, this);

        textMonthText = (TextView) findViewById(R.id.textMonthText);
        monthHealthGrid = (MonthHealthGrid) findViewById(R.id.monthHealthGrid);
        clickableBackground = findViewById(R.id.clickableBackground);

        // Reads the label from XML, so a view built in code with null attrs gets no label text.
        // The TypedArray is recycled after use, as Android requires.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MonthHealthGridWrapper, defStyle, 0);
        if (a != null) {

            String monthText = a.getString(R.styleable.MonthHealthGridWrapper_monthText);

            textMonthText.setText(monthText);

            a.recycle();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickableBackground.setOnClickListener(l);
    }

    public void initMonth(int year, int month) {
        monthHealthGrid.initMonth(year, month);
    }

    public void setData(MorningMonitoring monitoring) {
        monthHealthGrid.setData(monitoring);
    }
}
