/*
 * Lists one exercise by name, with a row per segment for entering that set's results. setData
 * shows the exercise name, clears the container and adds an AddSCResultItemView bound to each
 * segment of the piece. isValid then asks every row in turn.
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

public class AddSCExerciseView extends LinearLayout implements IPageValidator {

    private static final String TAG = "AddSCExerciseView";

    // Data
    private AddScoresPiece addScoresPiece;


    // UI
    private LinearLayout layoutContainer;
    private TextView textExcName;

    public AddSCExerciseView(Context context) {
        super(context);
        init();
    }

    public AddSCExerciseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddSCExerciseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /* INITALIZATION METHODS */
    private void init(){
        inflate(getContext(), R.layout.view_add_sc_exercise, this);

        layoutContainer = findViewById(R.id.layoutContainer);
        textExcName = findViewById(R.id.textExcName);
    }


    public void setData(AddScoresPiece addScoresPiece) {
        this.addScoresPiece = addScoresPiece;
        textExcName.setText(addScoresPiece.getExcercise().getName());
        // Clearing before adding lets setData be called again for another piece without keeping
        // the old rows.
        layoutContainer.removeAllViews();


        for(int i=0; i<addScoresPiece.getSegments().size(); i++){
            AddScoresSegment segment = addScoresPiece.getSegments().get(i);
            AddSCResultItemView item = new AddSCResultItemView(getContext());
            item.setModel(addScoresPiece, segment);
            layoutContainer.addView(item);
        }
    }

    @Override
    public boolean isValid() {
        for(int i=0; i<layoutContainer.getChildCount(); i++){
            // Each child is cast without a check, so every child of the container must implement
            // IPageValidator; the rows that setData adds do. The method returns false at the first
            // failing row, and true if all rows pass or there are none.
            IPageValidator child = (IPageValidator) layoutContainer.getChildAt(i);
            if(!child.isValid())
                return false;
        }

        return true;
    }
}
