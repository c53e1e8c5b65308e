/*
 * One row that edits a set's weight and reps. setModel binds the row to a segment, fills both
 * inputs from it, and then attaches listeners that parse each edit straight back into that
 * segment. Until setModel runs there are no listeners, and isValid always passes.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.sc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresSegment;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.RepsInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;
import rs.rowe.viewscommon.inputs.WeightInput;

public class AddSCResultItemView extends LinearLayout implements IPageValidator {

    private static final String TAG = "AddSCResultItemView";


    // UI Elements
    private TextView textSegmentNumberValue;
    private WeightInput weight;
    private RepsInput reps;

    // Data
    private AddScoresSegment segment;



    public AddSCResultItemView(Context context) {
        super(context);
        init();
    }

    public AddSCResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddSCResultItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /* INITALIZATION METHODS */
    private void init(){
        inflate(getContext(), R.layout.view_add_sc_result_item, this);

        textSegmentNumberValue = findViewById(R.id.textSegmentNumberValue);
        weight = findViewById(R.id.weight);
        reps = findViewById(R.id.reps);

        // Each input's own label area is hidden.
        weight.setLabelParentVisibility(GONE);
        reps.setLabelParentVisibility(GONE);
    }


    private void registerListeners(){
        weight.setRowersTextListener(weightListener);
        reps.setRowersTextListener(repsListener);
    }

    private void unregisterListeners(){
        weight.setRowersTextListener(null);
        reps.setRowersTextListener(null);
    }

    /* EXTERNAL COMMUNICATION METHODS */

    /**
     * Data setter for the Input View
     * @param segment Segment that one row in the view represents
     */

    public void setModel(AddScoresPiece addScoresPiece, AddScoresSegment segment) {
        // The segment is assigned before the listeners are reattached, because both listeners
        // write into it.
        this.segment = segment;
        // Detaching first means that, if setValue below fires the text listeners, the values read
        // from the segment are not parsed back into it while the row is being filled.
        unregisterListeners();

        // The set number is the segment's 1-based position in the piece, so index 2 shows as 3. A
        // segment not found in the list gets index -1 and shows as 0.
        textSegmentNumberValue.setText(getContext().getString(R.string.add_result_sc_set_no, addScoresPiece.getSegments().indexOf(segment)+1));

        weight.setValue(segment.getExerciseWeight());
        // Null reps stay null; otherwise the count is widened to float for the input.
        reps.setValue(segment.getRepsCount() != null ? (float)segment.getRepsCount() : null);


        registerListeners();
    }


    @Override
    public boolean isValid() {
        return true;
    }



    /* LISTENERS */
    RowersInputTextListener weightListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String input) {
            // Any parse failure, such as empty text or "abc", clears the weight to null instead of
            // keeping the last value.
            try{
                Float weight = Float.parseFloat(input);
                segment.setExerciseWeight(weight);
            }catch (Exception e){
                segment.setExerciseWeight(null);
            }
        }
    };

    RowersInputTextListener repsListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String input) {
            // Only whole numbers parse: "12" stores 12, while "12.5" or empty text throws and
            // clears the count to null.
            try {
                int reps = Integer.valueOf(input);
                segment.setRepsCount(reps);
            }catch (NumberFormatException e){
                segment.setRepsCount(null);
            }
        }
    };
}
