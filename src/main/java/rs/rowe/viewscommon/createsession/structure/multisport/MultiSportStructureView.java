/*
 * Lists every item of a multi-sport session structure as a stacked MultiSportStructureItemView.
 * notifyChange reads the structure from the session model itself, discards the old rows and builds
 * one row per item in list order, so three items give rows at positions 0, 1 and 2. isValid
 * combines the rows, and each row checks its own editor.
 */
package rs.rowe.viewscommon.createsession.structure.multisport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.MultiSportViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.multisport.MultiSportItemViewModel;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.createsession.structure.IPageManager;
import rs.rowe.viewscommon.createsession.structure.IPiecesChangedCallback;

public class MultiSportStructureView extends LinearLayout
        implements IPiecesChangedCallback, IPageManager ,IPageValidator {
    private static final String TAG = "MultiSportStructureView";
    /**
     * Shared session model; notifyChange reads its structure, so it must be set before
     * notifyChange runs.
     */
    CreateSessionModel model;

    private LinearLayout ergoContainer;
    private Button btnAddSport;

    public static final int REQUEST_PICK_FOR_MULTISPORT = 7795;

    public MultiSportStructureView(Context context) {
        super(context);
        init();
    }

    public MultiSportStructureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiSportStructureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.view_multisport_structure,this);
        btnAddSport = findViewById(R.id.btnAddSport);
        ergoContainer = findViewById(R.id.ergoContainer);
        btnAddSport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public AppCompatActivity getActivity(){
        return (AppCompatActivity) getContext();
    }

    public void setModel(CreateSessionModel model, MultiSportViewModel structure){
        this.model = model;
        notifyChange();
    }

    @Override
    public void notifyChange() {
        // The session's structure must be a MultiSportViewModel here, or the cast throws.
        MultiSportViewModel multiSportViewModel = ((MultiSportViewModel)model.getStructure());
        // Rows are rebuilt from scratch on every call, so a changed item list needs only another
        // notifyChange.
        ergoContainer.removeAllViews();
        for(int i=0; i < multiSportViewModel.getItems().size(); i++) {
            // Each element of the item list must be a MultiSportItemViewModel, otherwise this cast
            // throws.
            MultiSportItemViewModel itemViewModel = (MultiSportItemViewModel) multiSportViewModel.getItems().get(i);
            MultiSportStructureItemView view = new MultiSportStructureItemView(getContext());
            // Every row shares the same session model and receives its own item.
            view.setModel(model, itemViewModel);
            ergoContainer.addView(view);
        }
    }

    @Override
    public void onPieceNumberChanged() {

    }

    @Override
    public boolean isValid() {
        // Returns false at the first invalid row, and true when there are no rows at all.
        for(int i=0; i < ergoContainer.getChildCount(); i++){
            IPageValidator child = ((IPageValidator) ergoContainer.getChildAt(i));
            if(!child.isValid()){
                return false;
            }
        }

        return true;
    }
}
