/*
 * Edits a standard session structure through three tabs: a single piece, several pieces, or a
 * variable list of pieces, each shown by its own child view in pieceContainer. setModel stores the
 * model and structure, then notifyChange picks the tab and child views that match the structure's
 * subtype. A user picking a tab instead replaces the model's structure with a new empty one of
 * that tab's type. The plus and minus buttons add or remove variable pieces. Those buttons expect
 * the pieceContainer children and the structure's items to stay one to one and in the same order.
 */
package rs.rowe.viewscommon.createsession.structure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.MultiPieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SinglePieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.StructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.VariablePieceStructureViewModel;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;

public class StandardStructureView extends LinearLayout implements IPiecesChangedCallback, IPageManager, IPageValidator {
    private static final String TAG = "StandardStructureView";



    /**
     * Holds the plus and minus buttons and the piece counter, and is visible only while the
     * structure is a variable one.
     */
    private View layoutVariableControls;
    private LinearLayout pieceContainer;
    private Button btnDecNumPieces;
    private Button btnIncNumPieces;
    private TextView textNoPieces;
    private LinearLayout ergoContainer;
    CreateSessionModel model;
    /**
     * The structure being edited. The tab listener replaces it and stores the new one on the model
     * too, so the two stay the same object.
     */
    private StructureViewModel structure;

    private TabLayout tabLayout;

    // Listen on tab changes
    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener(){
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag is the Integer set in init (0, 1 or 2), unboxed here, so every tab must
            // carry such a tag.
            switch ((int) tab.getTag()) {
                case 0:
                    // Single piece. Remove any pieces if any
                    layoutVariableControls.setVisibility(GONE);
                    pieceContainer.removeAllViews();

                    // Add single piece entry screen
                    StructureSingleView singleView = new StructureSingleView(getContext());
                    // Create an empty structure
                    structure = new SinglePieceStructureViewModel();
                    // Picking a tab throws away whatever structure the model had before, including
                    // any pieces already entered.
                    model.setStructure(structure);
                    // Make sure seat racing is off
                    model.setSeatRacing(false);
                    // Seat racing is turned off only for the single piece tab.
                    singleView.setModel(model, (SinglePieceStructureViewModel) structure);
                    pieceContainer.addView(singleView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    break;

                case 1:
                    // Multi piece. Remove any pieces if any
                    layoutVariableControls.setVisibility(GONE);
                    pieceContainer.removeAllViews();

                    // Add multi piece entry screen
                    StructureMultiView multiView = new StructureMultiView(getContext());
                    // Create an empty structure
                    structure = new MultiPieceStructureViewModel();
                    model.setStructure(structure);

                    multiView.setModel(model, (MultiPieceStructureViewModel) structure);
                    pieceContainer.addView(multiView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    break;

                case 2:
                    // Variable pieces. Enable the button controls
                    layoutVariableControls.setVisibility(VISIBLE);
                    pieceContainer.removeAllViews();

                    // Add a single piece entry screen
                    StructureVariableView varView = new StructureVariableView(getContext(), StandardStructureView.this);
                    // Create an empty structure
                    structure = new VariablePieceStructureViewModel();
                    model.setStructure(structure);
                    // The first piece comes from the model, and the counter below shows the
                    // structure's item count after this call.
                    SinglePieceStructureViewModel piece = model.createVariablePiece();

                    varView.setModel(model, (VariablePieceStructureViewModel) structure);
                    varView.setPiece(piece);
                    varView.setPieceNumber(1);
                    // String concatenation turns the int count into text.
                    textNoPieces.setText("" + ((VariablePieceStructureViewModel) structure).getItems().size());
                    // A lone piece is also the last one, so its rest field stays hidden.
                    varView.showRest(false);
                    pieceContainer.addView(varView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public StandardStructureView(Context context) {
        super(context);
        init();
    }

    public StandardStructureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StandardStructureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view and keeps references to its children. The variable
     * controls start hidden until a variable structure is shown.
     */
    private void init(){
        inflate(getContext(), R.layout.view_create_structure, this);

        // Set reference
        layoutVariableControls = findViewById(R.id.layoutVariableControls);
        pieceContainer = (LinearLayout) findViewById(R.id.pieceContainer);
        btnDecNumPieces = (Button) findViewById(R.id.btnDecNumPieces);
        btnIncNumPieces = (Button) findViewById(R.id.btnIncNumPieces);
        textNoPieces = (TextView) findViewById(R.id.textNoPieces);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        ergoContainer = (LinearLayout) findViewById(R.id.ergoContainer);

        layoutVariableControls.setVisibility(View.GONE);

        // Appends one variable piece view. Both buttons cast structure to
        // VariablePieceStructureViewModel and are reachable only while the variable controls are
        // visible.
        btnIncNumPieces.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add a piece control
                StructureVariableView view = new StructureVariableView(getContext(), StandardStructureView.this);
                SinglePieceStructureViewModel piece = model.createVariablePiece();
                view.setModel(model, (VariablePieceStructureViewModel) structure);
                view.setPiece(piece);
                // The new view is numbered before it is added, so with 2 children it becomes piece
                // 3.
                view.setPieceNumber(1 + pieceContainer.getChildCount());
                pieceContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // Update controls
                for (int i = 0; i < pieceContainer.getChildCount(); i++) {
                    ((StructureVariableView)pieceContainer.getChildAt(i)).showSeatRacing(model.getSport() != null && model.getSport().isWaterBased() && i == 0);
                    ((StructureVariableView)pieceContainer.getChildAt(i)).showRest(i != pieceContainer.getChildCount() - 1);
                }
                textNoPieces.setText("" + ((VariablePieceStructureViewModel)structure).getItems().size());
            }
        });

        // Removes the last item from the model list and the last child view, so both shrink
        // together.
        btnDecNumPieces.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remove last control
                if (((VariablePieceStructureViewModel) structure).getItems().size() > 0) {
                    ((VariablePieceStructureViewModel)structure).getItems().remove(((VariablePieceStructureViewModel)structure).getItems().size() - 1);
                    pieceContainer.removeViewAt(pieceContainer.getChildCount() - 1);
                    // Renumbers the remaining views and moves the hidden rest field onto the new
                    // last piece.
                    onPieceNumberChanged();
                    textNoPieces.setText("" + ((VariablePieceStructureViewModel)structure).getItems().size());
                }
            }
        });

        // The listener is added after the tabs exist, because TabLayout selects the first tab
        // added. Adding it earlier would run case 0 before any model was set.
        tabLayout.addTab(tabLayout.newTab().setTag(0).setText(R.string.create_session_single));
        tabLayout.addTab(tabLayout.newTab().setTag(1).setText(R.string.create_session_multiple));
        tabLayout.addTab(tabLayout.newTab().setTag(2).setText(R.string.create_session_variable));
        tabLayout.addOnTabSelectedListener(tabListener);
        // Height in pixels of the selected tab's underline.
        tabLayout.setSelectedTabIndicatorHeight(2);
    }

    /**
     * Throws ClassCastException unless the context is an AppCompatActivity.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) getContext();
    }
    public void setModel(CreateSessionModel model, StructureViewModel structure) {
        this.model = model;
        this.structure = structure;
        notifyChange();
    }
    /**
     * Rebuilds the tab selection and piece views from structure without changing the model. A null
     * structure leaves pieceContainer empty and no tab selected by this call.
     */
    @Override
    public void notifyChange() {

        // Do not trigger tab changes while setting views
        tabLayout.removeOnTabSelectedListener(tabListener);

        // Variable controls are only shown for variable structures
        layoutVariableControls.setVisibility(structure instanceof VariablePieceStructureViewModel ? VISIBLE : GONE);
        pieceContainer.removeAllViews();

        if (structure != null) {
            if (structure instanceof SinglePieceStructureViewModel) {
                // Set tab
                tabLayout.getTabAt(0).select();

                // Set content
                StructureSingleView view = new StructureSingleView(getContext());
                view.setModel(model, (SinglePieceStructureViewModel) structure);
                pieceContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else if (structure instanceof MultiPieceStructureViewModel) {
                tabLayout.getTabAt(1).select();

                // Set content
                StructureMultiView view = new StructureMultiView(getContext());
                view.setModel(model, (MultiPieceStructureViewModel) structure);
                pieceContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else if (structure instanceof VariablePieceStructureViewModel) {
                tabLayout.getTabAt(2).select();

                // Render pieces and controls
                List<SinglePieceStructureViewModel> pieces = ((VariablePieceStructureViewModel) structure).getItems();
                // Piece numbers are 1-based and follow list order.
                for (int i = 0; i < pieces.size(); i++) {
                    StructureVariableView view = new StructureVariableView(getContext(), this);
                    view.setModel(model, (VariablePieceStructureViewModel) structure);
                    view.setPiece(pieces.get(i));
                    view.setPieceNumber(i + 1);
                    pieceContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }

                // With 3 pieces, only piece 1 can show seat racing, and then only for a
                // water-based sport. Rest is shown on pieces 1 and 2, never on the last.
                for (int i = 0; i < pieceContainer.getChildCount(); i++) {
                    ((StructureVariableView)pieceContainer.getChildAt(i)).showSeatRacing(model.getSport() != null && model.getSport().isWaterBased() && i == 0);
                    ((StructureVariableView)pieceContainer.getChildAt(i)).showRest(i != pieceContainer.getChildCount() - 1);
                }

                layoutVariableControls.setVisibility(VISIBLE);
            }
        }

        // The listener is re-added on a later pass of the UI message queue, so the select() calls
        // above never reach it and never replace the structure just rendered.
        post(new Runnable() {
            @Override
            public void run() {
                // Listen on tab changes
                tabLayout.addOnTabSelectedListener(tabListener);
            }
        });
    }

    /**
     * Brings numbering, seat racing and rest visibility back in line after a removal. For example,
     * removing piece 2 of 3 renumbers the old piece 3 as 2 and hides its rest field.
     */
    @Override
    public void onPieceNumberChanged() {
        for (int i = 0; i < pieceContainer.getChildCount(); i++) {
            // Set piece number
            ((StructureVariableView)pieceContainer.getChildAt(i)).setPieceNumber(i + 1);

            // Update button controls
            ((StructureVariableView)pieceContainer.getChildAt(i)).showSeatRacing(model.getSport() != null && model.getSport().isWaterBased() && i == 0);
            ((StructureVariableView)pieceContainer.getChildAt(i)).showRest(i != pieceContainer.getChildCount() - 1);

            // Update counter view
            textNoPieces.setText("" + ((VariablePieceStructureViewModel)structure).getItems().size());
        }
    }

    /**
     * Each piece child must implement IPageValidator. The loop returns false at the first invalid
     * piece and true when the container is empty.
     */
    @Override
    public boolean isValid() {
        for (int r = 0; r < pieceContainer.getChildCount(); r++) {
            if (!((IPageValidator) pieceContainer.getChildAt(r)).isValid()) {
                return false;
            }
        }
        return true;
    }
}
