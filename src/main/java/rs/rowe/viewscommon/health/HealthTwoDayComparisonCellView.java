/*
 * Draws one titled cell of a two-day comparison grid. The title and whether to hide the bottom
 * border come from XML attributes; the value text, a color resource and an optional dialog are set
 * from code afterwards.
 */
package rs.rowe.viewscommon.health;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import rs.rowe.viewscommon.R;

public class HealthTwoDayComparisonCellView extends LinearLayout {

    private TextView textTitle;
    private TextView textValue;
    private View bottomBorder;

    public HealthTwoDayComparisonCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public HealthTwoDayComparisonCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HealthTwoDayComparisonCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public HealthTwoDayComparisonCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_health_two_day_comparison_cell_item, this);

        textTitle = findViewById(R.id.textTitle);
        textValue = findViewById(R.id.textValue);
        bottomBorder = findViewById(R.id.bottomBorder);

        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.HealthTwoDayComparisonCellView, 0, 0);
        final String title = a.getString(R.styleable.HealthTwoDayComparisonCellView_cellTitle);
        // The border is shown by default; hiding it uses INVISIBLE, so the cell keeps the same
        // height as cells that still show a border.
        final boolean hideBottomBorder = a.getBoolean(R.styleable.HealthTwoDayComparisonCellView_hideGridBottomBorder, false);
        textTitle.setText(title);
        bottomBorder.setVisibility(hideBottomBorder ? View.INVISIBLE : View.VISIBLE);

        a.recycle();
    }

    public void setTextColor(@ColorRes int color) {
        // The color resource is applied as the background tint of the value view, resolved through
        // ContextCompat for the current theme.
        textValue.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), color));
    }

    public void setData(String data) {
        textValue.setText(data);
    }

    public void setClickDialog(final Dialog dialog) {
        // The same Dialog instance is shown on every tap of the value, so the caller owns its
        // contents and how it is dismissed.
        textValue.setOnClickListener(v -> dialog.show());
    }
}
