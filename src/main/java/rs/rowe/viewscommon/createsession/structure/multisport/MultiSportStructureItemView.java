/*
 * Shows one sport entry of a multi-sport session: a header with the sport type's name and icon,
 * and below it one structure editor chosen by that type. setModel stores the shared session model
 * and the item, then calls notifyChange, which rebuilds the header and editor from them, so
 * setModel must run before notifyChange. Sport types whose isSCSportGroup is true get an SCView,
 * and all others get a StandardStructureView. isValid passes only when the hosted editor does.
 */
package rs.rowe.viewscommon.createsession.structure.multisport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.multisport.MultiSportItemViewModel;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.createsession.structure.IPageManager;
import rs.rowe.viewscommon.createsession.structure.IPiecesChangedCallback;
import rs.rowe.viewscommon.createsession.structure.StandardStructureView;
import rs.rowe.viewscommon.createsession.structure.strcond.SCView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public class MultiSportStructureItemView extends LinearLayout
        implements IPiecesChangedCallback, IPageManager, IPageValidator{
    private static final String TAG = "MultiSportStructureItemView";
    /**
     * Session-wide model handed unchanged to the child editor; package-private.
     */
    CreateSessionModel model;
    private MultiSportItemViewModel structure;

    private LinearLayout ergoContainer;
    private SessionTypeImageView imgSessionType;
    private TextView textSessionType;

    public MultiSportStructureItemView(Context context) {
        super(context);
        init();
    }

    public MultiSportStructureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiSportStructureItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Attaches the layout's views to this view, which is why the lookups below can find them.
        inflate(getContext(), R.layout.view_multisport_structure_item,this);
        ergoContainer = findViewById(R.id.ergoContainer);
        imgSessionType = findViewById(R.id.imgSessionType);
        textSessionType = findViewById(R.id.textSessionType);
    }

    /**
     * Throws ClassCastException when the context is not an AppCompatActivity, for example when it
     * is a wrapper around one.
     */
    public AppCompatActivity getActivity(){
        return (AppCompatActivity) getContext();
    }

    public void setModel(CreateSessionModel model, MultiSportItemViewModel structure){
        this.model = model;
        this.structure  = structure;
        notifyChange();
    }

    @Override
    public void notifyChange() {
        textSessionType.setText(structure.getType().getName());
        imgSessionType.setBlackSport(structure.getType().getId());
        // Clearing first makes each call replace the editor instead of stacking a second one under
        // it.
        ergoContainer.removeAllViews();

        if(structure.getType().isSCSportGroup()){


            SCView scView = new SCView(getContext());
            // The cast fails unless an SC group item carries an SCStructureViewModel.
            scView.setModel(model, ((SCStructureViewModel)structure.getStructure()));
            ergoContainer.addView(scView);

        }else {

            StandardStructureView standardStructureView = new StandardStructureView(getContext());
            standardStructureView.setModel(model, structure.getStructure());
            ergoContainer.addView(standardStructureView);
        }

    }

    @Override
    public void onPieceNumberChanged() {

    }

    @Override
    public boolean isValid() {
        // Stops at the first child that reports invalid, and an empty container counts as valid.
        // Each child must implement IPageValidator, or the cast throws.
        for(int i=0; i < ergoContainer.getChildCount(); i++){
            IPageValidator child = ((IPageValidator) ergoContainer.getChildAt(i));
            if(!child.isValid()){
                return false;
            }
        }

        return true;
    }
}
