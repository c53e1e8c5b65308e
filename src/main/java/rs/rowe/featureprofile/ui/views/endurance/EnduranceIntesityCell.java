/*
 * Shows three text values side by side in a cell inflated from the endurance intensity layout.
 * Every constructor calls init, which binds the three TextViews so that setData can fill them.
 */
package rs.rowe.featureprofile.ui.views.endurance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featureprofile.R;

public class EnduranceIntesityCell extends LinearLayout {
    private TextView text1;
    private TextView text2;
    private TextView text3;

    public EnduranceIntesityCell(Context context) {
        super(context);
        init(context);
    }

    public EnduranceIntesityCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EnduranceIntesityCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EnduranceIntesityCell(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The layout is inflated into this cell, so the findViewById calls below look up its own
     * children.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cell_endurance_intensity, this);

        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
    }

    /**
     * Values are matched by position: the first argument goes to text1, the second to text2 and
     * the third to text3. The parameters hide the fields of the same names, which is why the
     * fields are reached through this.
     */
    public void setData(String text1, String text2, String text3) {
        this.text1.setText(text1);
        this.text2.setText(text2);
        this.text3.setText(text3);
    }
}
