/*
 * Renders the session structure page by picking one child editor from the model's sport and
 * checking it before the page is accepted. setModel stores the model and calls notifyChange, which
 * drops the old child and builds an SCView, a MultiSportStructureView or a StandardStructureView.
 * The model's structure is cast to the type that branch expects. isValid and onGroupNumberChanged
 * pass through to that child, so they only mean something after setModel.
 */
package rs.rowe.viewscommon.createsession.structure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.MultiSportViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.createsession.structure.multisport.MultiSportStructureView;
import rs.rowe.viewscommon.createsession.structure.strcond.ISCStructureCallback;
import rs.rowe.viewscommon.createsession.structure.strcond.SCView;

public class CreateStructureView extends LinearLayout implements IPageManager, IPageValidator {
    private static final String TAG = "CreateStructureView";

    /**
     * Handed only to SCView children, so setCallback must come before setModel or notifyChange for
     * the SC editor to get it.
     */
    private ISCStructureCallback callback;

    CreateSessionModel model;

    public CreateStructureView(Context context) {
        super(context);
        init();
    }

    public CreateStructureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreateStructureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Fills the width and wraps the height, lays out right to left, and paints the page
     * background.
     */
    private void init(){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        setLayoutParams(params);
        setBackgroundColor(getResources().getColor(R.color.whiteTwo));
    }

    /**
     * Throws ClassCastException unless the view was inflated with an AppCompatActivity as its
     * context.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) getContext();
    }
    public void setModel(CreateSessionModel model) {
        this.model = model;
        notifyChange();
    }

    public void setCallback(ISCStructureCallback callback) {
        this.callback = callback;
    }

    /**
     * Needs a model set first, because getSport is read without a null check on model.
     */
    @Override
    public void notifyChange() {
        removeAllViews();

        // A null sport falls through to the standard editor, and the SC check is made before the
        // multi-sport check.
        if (model.getSport() != null && model.getSport().isSCSportGroup()) {
            SCView scView = new SCView(getContext());
            scView.setCallback(callback);
            // Expects getStructure to hold an SCStructureViewModel for SC sports, otherwise the
            // cast throws.
            scView.setModel(model, (SCStructureViewModel) model.getStructure());
            addView(scView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        else if (model.getSport() != null && model.getSport().isMultiSport()) {
            MultiSportStructureView multiSportStructureView = new MultiSportStructureView(getContext());
            multiSportStructureView.setModel(model, (MultiSportViewModel) model.getStructure());
            addView(multiSportStructureView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        else {
            // The structure is passed without a cast, so StandardStructureView takes whichever
            // subtype it finds, including null.
            StandardStructureView standardStructureView = new StandardStructureView(getContext());
            standardStructureView.setModel(model, model.getStructure());
            addView(standardStructureView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Each child must implement IPageValidator. The loop stops at the first invalid one and
     * returns true when there are no children.
     */
    @Override
    public boolean isValid() {
        for (int r = 0; r < getChildCount(); r++) {
            if (!((IPageValidator) getChildAt(r)).isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only SCView children react to a group count change. The other editors ignore it.
     */
    public void onGroupNumberChanged() {
        for (int r = 0; r < getChildCount(); r++) {
            View v = getChildAt(r);
            if (v instanceof SCView) {
                ((SCView)v).onGroupNumberChanged();
            }
        }
    }
}
