/*
 * Wraps a Spinner with a label and an error line, and tracks the chosen position itself in
 * selecetedIndex, where -1 means nothing has been picked yet. When the adapter is a
 * NothingSelectedAdapter, each change of that index is pushed to it, so its closed view can show
 * the placeholder text until a real choice is made. setAdapter and resetAdapter both install the
 * adapter first and then attach the selection listener in a posted runnable. Only the listener
 * from setAdapter forwards positions to the registered callback. getSelectedItem reads the spinner
 * only once the index is non-negative.
 */
package rs.rowe.viewscommon.labeledspinner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import rs.rowe.viewscommon.R;

public class LabeledSpinner extends LinearLayout {
    private static final String TAG = "LabeledSpinner";

    private ISpinnerSelectedCallback callback;
    private TextView label;
    private TextView spinnerError;
    private BaseAdapter adapter;
    private Spinner spinner;
    /**
     * Stays -1 until the listener or setSelection stores a position. getSelectedItem returns null
     * while it is negative.
     */
    private int selecetedIndex = -1;
    private String nothingSelectedText;

    public LabeledSpinner(Context context) {
        super(context);
        init(null, 0);
    }

    public LabeledSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LabeledSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_labeled_spinner, this);
        spinner = findViewById(R.id.spinner);
        label = findViewById(R.id.label);
        spinnerError = findViewById(R.id.spinnerError);

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LabeledSpinner, defStyle, 0);
            String labelText = a.getString(R.styleable.LabeledSpinner_SpinnerLabel);
            // HasError defaults to true, so the error line stays visible unless the attribute is
            // false, which removes it from layout with GONE.
            boolean hasError = a.getBoolean(R.styleable.LabeledSpinner_HasError, true);
            String nothingSelected = a.getString(R.styleable.LabeledSpinner_SpinnerNothingSelected);

            if (!hasError) {
                spinnerError.setVisibility(GONE);
            }
            if (labelText != null && !labelText.equals("")) {
                label.setText(labelText);
            }
            if (nothingSelected != null && !nothingSelected.equals("")) {
                nothingSelectedText = nothingSelected;
            }else {
                nothingSelectedText = getResources().getString(R.string.global_select_one);
            }

            a.recycle();
        } else {
            // Even without attributes the placeholder gets the select-one string, so adapters here
            // receive non-null text.
            nothingSelectedText = getResources().getString(R.string.global_select_one);
        }
    }

    public void setError(String error) {
        if (error == null) {
            label.setTextColor(getResources().getColor(R.color.black));
            // The spinner's background is tinted with the same color as the label: black when
            // clear, coral on error.
            spinner.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            spinnerError.setText("");
        } else {
            label.setTextColor(getResources().getColor(R.color.coral));
            spinner.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.coral)));
            spinnerError.setText(error);
        }
    }

    public Spinner getSpinner() {
        return spinner;
    }

    /**
     * Starts over with no selection. The index returns to -1 before the adapter sees it, and the
     * old listener is removed before setAdapter, so events from installing the new adapter cannot
     * change the stored index. The new listener, attached in a posted runnable, only updates the
     * index and the adapter and never calls the callback.
     */
    public void resetAdapter(NothingSelectedAdapter adapter) {
        this.adapter = adapter;
        selecetedIndex = -1;
        adapter.setSelectedIdex(selecetedIndex);
        adapter.setNothingSelectedText(nothingSelectedText);
        spinner.setOnItemSelectedListener(null);
        spinner.setAdapter(adapter);
        post(() -> spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                selecetedIndex = position;
                adapter.setSelectedIdex(selecetedIndex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        }));
    }
    /**
     * Unlike resetAdapter, this keeps the current selecetedIndex and hands it to a
     * NothingSelectedAdapter, so a view that already had a choice keeps showing it. Other
     * BaseAdapters are used as they are. The previous listener stays attached until the posted
     * runnable replaces it.
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        if(adapter instanceof NothingSelectedAdapter) {
            ((NothingSelectedAdapter) adapter).setSelectedIdex(selecetedIndex);
            ((NothingSelectedAdapter) adapter).setNothingSelectedText(nothingSelectedText);
        }
        spinner.setAdapter(adapter);
        post(() -> spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Every reported position is stored, so the first event after attaching ends the
                // nothing-selected state. For example, position 0 sets the index to 0, and the
                // adapter then shows item text.
                selecetedIndex = position;
                if (adapter instanceof NothingSelectedAdapter) {
                    ((NothingSelectedAdapter) adapter).setSelectedIdex(selecetedIndex);
                }
                if (callback != null) {
                    callback.onSpinnerPositionChanged(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        }));
    }

    /**
     * Updates the index and a NothingSelectedAdapter directly, without waiting for the listener to
     * report the change.
     */
    public void setSelection(int position) {
        selecetedIndex = position;
        spinner.setSelection(position);
        if(adapter instanceof NothingSelectedAdapter) {
            ((NothingSelectedAdapter) adapter).setSelectedIdex(selecetedIndex);
        }
    }

    public Object getSelectedItem(){
        if(selecetedIndex < 0)
            return null;
        return spinner.getSelectedItem();
    }

    /**
     * May be null; the setAdapter listener checks for null before calling it.
     */
    public void setCallback(ISpinnerSelectedCallback callback) {
        this.callback = callback;
    }

    public interface ISpinnerSelectedCallback{
        void onSpinnerPositionChanged(int position);
    }
}
