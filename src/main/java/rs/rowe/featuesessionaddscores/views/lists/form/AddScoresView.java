/*
 * Builds the add-scores form for an AddScoresRoot and wires its inputs for keyboard navigation and
 * saving. setData empties the container, picks one layout branch by the agenda's sport group and
 * adds a view per piece. In the ergo, bike, swim/run and other branches, a sport may also get an
 * overall view that listens to that sport's piece views. After building, a depth-first walk
 * collects every BaseInput into allInputs, whose order drives the keyboard's Next action. The save
 * button sends root.toJsonObject() to the callback from setCalback, and isValid asks each
 * top-level child to validate itself.
 */
package rs.rowe.featuesessionaddscores.views.lists.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresRoot;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresSport;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresWaterPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.PieceCreatedFrom;
import rs.rowe.featuesessionaddscores.views.lists.IAddScoresFormCallback;
import rs.rowe.featuesessionaddscores.views.lists.form.bike.AddBikeOverallResultView;
import rs.rowe.featuesessionaddscores.views.lists.form.bike.AddBikePieceView;
import rs.rowe.featuesessionaddscores.views.lists.form.ergo.AddErgoOverallView;
import rs.rowe.featuesessionaddscores.views.lists.form.ergo.AddErgoPieceView;
import rs.rowe.featuesessionaddscores.views.lists.form.generic.AddGenericOverallResultView;
import rs.rowe.featuesessionaddscores.views.lists.form.generic.AddGenericPieceView;
import rs.rowe.featuesessionaddscores.views.lists.form.sc.AddSCExerciseView;
import rs.rowe.featuesessionaddscores.views.lists.form.swimrun.AddRunSwimOverallResultView;
import rs.rowe.featuesessionaddscores.views.lists.form.swimrun.AddSwimRunPieceView;
import rs.rowe.featuesessionaddscores.views.lists.form.water.AddWaterPieceForDistanceView;
import rs.rowe.featuesessionaddscores.views.lists.form.water.AddWaterPieceForTimeView;
import rs.rowe.featuesessionaddscores.views.lists.form.water.IAddWaterPieceContract;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class AddScoresView extends RelativeLayout implements IPageValidator {
    private static final String TAG = "AddScoresView";

    /**
     * The model last passed to setData; saveData reads it, so setData must run before the save
     * button is clicked.
     */
    private AddScoresRoot root;
    private LinearLayout piecesContainer;
    private RowersLargeButton btnSave;

    private IAddScoresFormCallback calback;

    /**
     * Every BaseInput in the form in depth-first layout order, filled by
     * nextFocusesForAllTextViews; findNextToShow walks it to choose where Next moves focus.
     */
    List<BaseInput> allInputs = new ArrayList<>();

    public AddScoresView(Context context) {
        super(context);
        init();
    }

    public AddScoresView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddScoresView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_add_water_container, this);
        piecesContainer = this.findViewById(R.id.piecesContainer);
        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(v -> saveData());
    }


    public void setData(AddScoresRoot root) {
        //set model
        this.root = root;

        //clear everything
        piecesContainer.removeAllViews();
        // allInputs is cleared together with the views so the Next order holds only inputs of the
        // form being built now.
        allInputs.clear();

        // The branches are tested in order and only the first matching sport group is built; if
        // none matches, the container stays empty.
        if(root.getAgenda().isWaterSportGroup()) {

            //iterate through all the pieces of the rows
            for (int i = 0; i < root.getWaterPieces().size(); i++) {
                //get piece and add to container
                AddScoresWaterPiece piece =  root.getWaterPieces().get(i);

                IAddWaterPieceContract addItem;

                // Distance pieces get the distance layout; every other piece type falls through to
                // the time layout.
                if(piece.getPieceType().equals(EPieceType.DISTANCE)) {
                    //add view as distance piece view
                    addItem = new AddWaterPieceForDistanceView(getContext());
                } else {
                    //add view as time piece view
                    addItem = new AddWaterPieceForTimeView(getContext());
                }

                addItem.setPiece(piece);

                // Each IAddWaterPieceContract implementation is cast to View here, so it has to be
                // a View subclass.
                piecesContainer.addView((View)addItem, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        } else if (root.getAgenda().isErgoSportGroup()) {

            for (int k = 0; k < root.getSports().size(); k++) {
                AddScoresSport addScoresSport = root.getSports().get(k);
                // Child count before this sport's pieces are added, so the wiring loop touches
                // only this sport's views and not those of earlier sports. Example: with 3 views
                // already present and 2 new pieces, indices 3 and 4 are wired.
                int firstPieceIndex = piecesContainer.getChildCount();

                for (int i = 0; i < addScoresSport.getPieceResults().size(); i++) {

                    AddScoresPiece piece = addScoresSport.getPieceResults().get(i);
                    AddErgoPieceView addItem;
                    //add piece view
                    addItem = new AddErgoPieceView(getContext());
                    addItem.setData(piece);

                    piecesContainer.addView(addItem, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }

                //----prepare overall----
                //check if overall result needs to be added
                if(addScoresSport.getCreatedFrom().equals(PieceCreatedFrom.FROM_USER) || addScoresSport.getCreatedFrom().equals(PieceCreatedFrom.FROM_OVERALL)) {

                    //add overall result view
                    AddErgoOverallView addOverallItem;
                    // Reached only for sports created from the user or from an overall result;
                    // other sports show just their pieces. Here the overall view is wired before
                    // it is added, so the loop below sees only this sport's piece views.
                    addOverallItem = new AddErgoOverallView(getContext());
                    addOverallItem.setData(addScoresSport);

                    //iterate through all views and add listener to the overall view
                    for (int j = firstPieceIndex; j < piecesContainer.getChildCount(); j++) {
                        View v = piecesContainer.getChildAt(j);
                        // Ergo pieces report to the overall view through a time duration listener,
                        // where the bike, swim/run and other branches use a split values listener.
                        if(v instanceof AddErgoPieceView) {
                            ((AddErgoPieceView) v).setTimeDurationListener(addOverallItem);
                        }
                    }

                    piecesContainer.addView(addOverallItem);
                }
            }
        } else if (root.getAgenda().isBikeSportGroup()) {
            for (int k = 0; k < root.getSports().size(); k++) {
                AddScoresSport addScoresSport = root.getSports().get(k);
                int firstPieceIndex = piecesContainer.getChildCount();

                //----prepare normal pieces----
                for (int i = 0; i < addScoresSport.getPieceResults().size(); i++) {

                    AddScoresPiece piece = addScoresSport.getPieceResults().get(i);
                    AddBikePieceView addItem;
                    //add piece view
                    addItem = new AddBikePieceView(getContext());
                    addItem.setData(piece);

                    piecesContainer.addView(addItem, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }

                //----prepare overall----
                //check if overall result needs to be added
                if(addScoresSport.getCreatedFrom().equals(PieceCreatedFrom.FROM_USER) || addScoresSport.getCreatedFrom().equals(PieceCreatedFrom.FROM_OVERALL)) {

                    //add overall result view
                    AddBikeOverallResultView addOverallItem;
                    addOverallItem = new AddBikeOverallResultView(getContext());
                    addOverallItem.setData(addScoresSport);

                    // In this branch the overall view is added before wiring, so the loop also
                    // reaches it, and the instanceof check skips it.
                    piecesContainer.addView(addOverallItem);

                    //iterate through all views and add listener to the overall view
                    for (int j = firstPieceIndex; j < piecesContainer.getChildCount(); j++) {
                        View v = piecesContainer.getChildAt(j);
                        if(v instanceof AddBikePieceView) {
                            ((AddBikePieceView) v).setSplitValuesChangedListener(addOverallItem);
                        }
                    }
                }
            }
        } else if (root.getAgenda().isSwimSportGroup() || root.getAgenda().isRunSportGroup()) {
            for (int k = 0; k < root.getSports().size(); k++) {
                AddScoresSport addScoresSport = root.getSports().get(k);
                int firstPieceIndex = piecesContainer.getChildCount();

                //----prepare normal pieces----
                for (int i = 0; i < addScoresSport.getPieceResults().size(); i++) {

                    AddScoresPiece piece = addScoresSport.getPieceResults().get(i);
                    AddSwimRunPieceView addItem;
                    //add piece view
                    addItem = new AddSwimRunPieceView(getContext());
                    addItem.setData(piece);

                    piecesContainer.addView(addItem, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }

                //----prepare overall----
                //check if overall result needs to be added
                if(addScoresSport.getCreatedFrom().equals(PieceCreatedFrom.FROM_USER) || addScoresSport.getCreatedFrom().equals(PieceCreatedFrom.FROM_OVERALL)) {

                    //add overall result view
                    AddRunSwimOverallResultView addOverallItem;
                    addOverallItem = new AddRunSwimOverallResultView(getContext());
                    addOverallItem.setData(addScoresSport);

                    piecesContainer.addView(addOverallItem);

                    //iterate through all views and add listener to the overall view
                    for (int j = firstPieceIndex; j < piecesContainer.getChildCount(); j++) {
                        View v = piecesContainer.getChildAt(j);
                        if(v instanceof AddSwimRunPieceView) {
                            ((AddSwimRunPieceView) v).setSplitValuesChangedListener(addOverallItem);
                        }
                    }
                }
            }

        } else if (root.getAgenda().isSCSportGroup()) {
            // SC sports get only exercise views and need no firstPieceIndex, since no overall view
            // is wired.
            for (int k = 0; k < root.getSports().size(); k++) {
                AddScoresSport addScoresSport = root.getSports().get(k);

                for (int i = 0; i < addScoresSport.getPieceResults().size(); i++) {
                    AddScoresPiece piece = addScoresSport.getPieceResults().get(i);
                    AddSCExerciseView addItem;
                    //add exercise view
                    addItem = new AddSCExerciseView(getContext());
                    addItem.setData(piece);

                    piecesContainer.addView(addItem, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }

                //----prepare overall----
                //SC has no overall
            }
        } else if (root.getAgenda().isOtherSportGroup()) {
            for (int k = 0; k < root.getSports().size(); k++) {
                AddScoresSport addScoresSport = root.getSports().get(k);
                int firstPieceIndex = piecesContainer.getChildCount();

                for (int i = 0; i < addScoresSport.getPieceResults().size(); i++) {
                    AddScoresPiece piece = addScoresSport.getPieceResults().get(i);
                    AddGenericPieceView addItem;
                    //add piece view
                    addItem = new AddGenericPieceView(getContext());
                    addItem.setData(piece);

                    piecesContainer.addView(addItem, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }

                //----prepare overall----
                //check if overall result needs to be added
                if(addScoresSport.getCreatedFrom().equals(PieceCreatedFrom.FROM_USER) || addScoresSport.getCreatedFrom().equals(PieceCreatedFrom.FROM_OVERALL)) {

                    //add overall result view
                    AddGenericOverallResultView addOverallItem;
                    addOverallItem =  new AddGenericOverallResultView(getContext());
                    addOverallItem.setData(addScoresSport);

                    piecesContainer.addView(addOverallItem);

                    //iterate through all views and add listener to the overall view
                    for (int j = firstPieceIndex; j < piecesContainer.getChildCount(); j++) {
                        View v = piecesContainer.getChildAt(j);
                        if(v instanceof AddGenericPieceView) {
                            ((AddGenericPieceView) v).setSplitValuesChangedListener(addOverallItem);
                        }
                    }
                }

            }
        }

        // Runs after every branch so the walk sees the finished tree, including inputs nested
        // inside piece and overall views.
        nextFocusesForAllTextViews(piecesContainer);
    }

    /**
     * Walks the tree depth-first, recursing into every ViewGroup, including a BaseInput that is
     * itself a ViewGroup, so allInputs ends up in nesting order. Each input gets IME_ACTION_NEXT
     * and a handler that moves focus with findNextToShow or, when no later input is available,
     * hides the soft keyboard.
     */
    private void nextFocusesForAllTextViews(ViewGroup container) {

        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);

            if (child instanceof BaseInput) {
                final BaseInput input = (BaseInput) child;
                allInputs.add(input);
                input.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        if (!findNextToShow(input)) {
                            // getSystemService may return null, hence the check; the keyboard is
                            // hidden using this form's window token.
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if(imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
                        }
                        // Returning true consumes the Next action, so the framework's own focus
                        // search does not also move focus.
                        return true;
                    }
                    return false;
                });
                input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }

            if (child instanceof ViewGroup)
                nextFocusesForAllTextViews((ViewGroup) child);

        }
    }

    /**
     * Scans allInputs for lastElement and focuses the first later input that is both shown and
     * enabled. Example: inputs A, B, C with B hidden; Next from A focuses C, and Next from C
     * returns false. Only inputs after lastElement are considered; the search never wraps to the
     * start.
     */
    private boolean findNextToShow(BaseInput lastElement) {
        boolean useNext = false;
        for (BaseInput item : allInputs) {
            if (lastElement == item){
                useNext = true;
            } else if(useNext && item.isShown() && item.isEnabled()) {
                item.requestFocus();
                return true;
            }
        }
        return false;
    }

    private void saveData() {
        calback.onSaveClicked(root.toJsonObject());
    }

    /**
     * Stops at the first child whose isValid returns false, so later children are not checked.
     * Every direct child of piecesContainer is cast to IPageValidator, so any view added in
     * setData must implement it or this throws ClassCastException.
     */
    @Override
    public boolean isValid() {

        //check all child
        for(int i = 0; i < piecesContainer.getChildCount(); i++) {
            View childView =  piecesContainer.getChildAt(i);

            if (!((IPageValidator)childView).isValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stores the callback used by saveData; it must be set before the save button is clicked.
     */
    public void  setCalback(IAddScoresFormCallback calback) {
        this.calback = calback;
    }

}
