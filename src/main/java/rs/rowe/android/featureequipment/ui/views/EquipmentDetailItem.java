/*
 * A vertical LinearLayout that inflates a title-and-value layout into itself and shows the two
 * strings passed to setData. Each constructor ends in init(), so both text views exist before
 * setData can be called.
 */
package rs.rowe.android.featureequipment.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.android.featureequipment.R;

/**
 * One block of the equipment details screen: a bold title over its value.
 */
public class EquipmentDetailItem extends LinearLayout {

    private TextView textTitle;
    private TextView textSubtitle;

    public EquipmentDetailItem(Context context) {
        super(context);
        init();
    }

    public EquipmentDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EquipmentDetailItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // With this as root, the layout's views become children of this view, where findViewById
        // then looks for them.
        inflate(getContext(), R.layout.view_equipment_detail_item, this);
        textTitle = findViewById(R.id.textTitle);
        textSubtitle = findViewById(R.id.textSubtitle);
    }

    /**
     * A null subtitle or title leaves that line blank.
     */
    public void setData(String title, String subtitle) {
        textTitle.setText(title);
        textSubtitle.setText(subtitle);
    }
}
