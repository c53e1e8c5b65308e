/*
 * Spinner adapter that shows a placeholder in the closed view until a selection index is set,
 * while the drop-down list always shows real items. LabeledSpinner supplies both the placeholder
 * text and the index. Rows are rendered through getText and padded the same way as in
 * LabeledSpinnerArrayAdapter.
 */
package rs.rowe.viewscommon.labeledspinner;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import rs.rowe.viewscommon.R;

public class NothingSelectedAdapter<T> extends ArrayAdapter<T> {

    /**
     * -1 means no choice yet; any value of 0 or more switches getView to item text.
     */
    protected int selectedIdex = -1;
    protected String nothingSelectedText = "";
    private final int padding;

    public NothingSelectedAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        float density = context.getResources().getDisplayMetrics().xdpi / 160;
        padding = Math.round(18*density);
    }

    /**
     * A refresh is posted only when the old value is -1, so leaving the placeholder state, such as
     * going from -1 to 2, redraws the closed view, while 2 to 5 posts nothing. The no-argument
     * Handler binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the UI thread.
     */
    public void setSelectedIdex(int selectedIdex) {
        if(this.selectedIdex == -1) {
            new Handler().post(this::notifyDataSetChanged);
        }
        this.selectedIdex = selectedIdex;
    }

    public void setNothingSelectedText(String nothingSelectedText) {
        this.nothingSelectedText = nothingSelectedText;
    }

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
        // While nothing is selected the position is ignored, so every closed view shows the
        // placeholder.
        if(selectedIdex >= 0) {
            textView.setText(getText(getItem(position)));
        }else {
            textView.setText(nothingSelectedText);
        }


            return mSpinnerItemLayout;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View mSpinnerItemLayout = convertView;
        if (mSpinnerItemLayout == null) {
            mSpinnerItemLayout = LayoutInflater.from(getContext()).inflate(R.layout.labeled_spinner_selected_item, null);
            mSpinnerItemLayout.setPadding(padding, padding, padding, padding);
        }

        TextView textView = mSpinnerItemLayout.findViewById(android.R.id.text1);
        textView.setText(getText(getItem(position)));

        return mSpinnerItemLayout;
    }
}
