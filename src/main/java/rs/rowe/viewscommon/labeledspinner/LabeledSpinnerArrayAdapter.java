/*
 * Array adapter for spinners that renders each item through getText, which subclasses can override
 * and which defaults to toString. The closed view inflates labeled_spinner_drop_down_item. The
 * open list inflates labeled_spinner_selected_item, with a padding computed once in the
 * constructor.
 */
package rs.rowe.viewscommon.labeledspinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import rs.rowe.viewscommon.R;

public class LabeledSpinnerArrayAdapter<T> extends ArrayAdapter<T> {

    private final int padding;

    public LabeledSpinnerArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        // The scale is horizontal dpi divided by 160, and the padding is 18 of those units: at 320
        // xdpi the scale is 2 and the padding is 36 pixels.
        float density = context.getResources().getDisplayMetrics().xdpi / 160;
        padding = Math.round(18*density);
    }

    public LabeledSpinnerArrayAdapter(final Context context, final List<T> list){
        // The row layout given to ArrayAdapter here is the same one getDropDownView inflates.
        super(context, R.layout.labeled_spinner_selected_item, list);
        float density = context.getResources().getDisplayMetrics().xdpi / 160;
        padding = Math.round(18*density);
    }
    /**
     * Called for every row in both views, so items must be non-null while this default is kept.
     */
    public String getText(T item) {
        return item.toString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View mSpinnerItemLayout = convertView;
        if (mSpinnerItemLayout == null) {
            mSpinnerItemLayout = LayoutInflater.from(getContext()).inflate(R.layout.labeled_spinner_drop_down_item, null);
        }

        TextView textView = mSpinnerItemLayout.findViewById(android.R.id.text1);
        textView.setText(getText(getItem(position)));

        return mSpinnerItemLayout;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View mSpinnerItemLayout = convertView;
        if (mSpinnerItemLayout == null) {
            mSpinnerItemLayout = LayoutInflater.from(getContext()).inflate(R.layout.labeled_spinner_selected_item, null);
            // Padding is applied only to freshly inflated rows; recycled rows already carry it.
            mSpinnerItemLayout.setPadding(padding, padding, padding, padding);
        }

        TextView textView = mSpinnerItemLayout.findViewById(android.R.id.text1);
        textView.setText(getText(getItem(position)));

        return mSpinnerItemLayout;
    }
}
