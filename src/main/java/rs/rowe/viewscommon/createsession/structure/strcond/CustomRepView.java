/*
 * Edits the rep count of one set when an exercise uses custom reps. The counts live in the
 * exercise model's custom reps list, and this view owns the entry at its index. setModel binds the
 * model and index and seeds a missing entry with 1. The minus and plus buttons rewrite that entry
 * and the displayed number. Decrement keeps the count at 1 or more, while increment has no upper
 * bound.
 */
package rs.rowe.viewscommon.createsession.structure.strcond;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCExcerciseViewModel;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;

public class CustomRepView extends RelativeLayout implements IPageValidator {
    private static final String TAG = "CustomRepView";

    private TextView textViewReps;
    private TextView textNoReps;
    private Button btnDecNumReps;
    private Button btnIncNumReps;

    /**
     * Zero-based position of this set's entry in the custom reps list.
     */
    private int index;

    SCExcerciseViewModel model;

    public CustomRepView(Context context) {
        super(context);
        init();
    }

    public CustomRepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.view_custom_rep_control,this);
        textViewReps = findViewById(R.id.textViewReps);
        textNoReps = findViewById(R.id.textNoReps);
        btnDecNumReps = findViewById(R.id.btnDecNumReps);
        btnIncNumReps = findViewById(R.id.btnIncNumReps);

        btnDecNumReps.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer currentReps = model.getCustomReps().get(index);
                currentReps--;
                // Example: a count of 2 becomes 1 and is stored; a count of 1 would become 0, so
                // nothing changes.
                if(currentReps > 0){
                    textNoReps.setText(""+currentReps);
                    // Because index is an int, remove(int) drops the entry at that position, and
                    // add puts the new count back in the same slot.
                    model.getCustomReps().remove(index);
                    model.getCustomReps().add(index,currentReps);
                }
            }
        });

        btnIncNumReps.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer currentReps = model.getCustomReps().get(index);
                currentReps++;
                textNoReps.setText(""+currentReps);
                model.getCustomReps().remove(index);
                model.getCustomReps().add(index,currentReps);
            }
        });


    }

    public AppCompatActivity getActivity(){
        return (AppCompatActivity) getContext();
    }


    public void setNumber(int number) {
        textViewReps.setText(getResources()
                .getString(R.string.create_session_sc_set_d,number));
    }

     public void setModel(SCExcerciseViewModel model, int index){
        this.model = model;
        this.index = index;

        // Entries must be seeded in order: add at index succeeds only when index equals the list
        // size, as when callers loop from 0 upward. For example, size 2 and index 2 appends a 1.
        if(model.getCustomReps().size() <= index){
            model.getCustomReps().add(index,1);
        }

        textNoReps.setText(
                String.format(
                        Locale.getDefault(),
                        "%d",
                        model.getCustomReps().get(index)
                )
        );
    }

    @Override
    public boolean isValid() {

        return true;
    }
}
