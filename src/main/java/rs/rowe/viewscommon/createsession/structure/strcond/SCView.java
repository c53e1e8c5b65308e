/*
 * Lists the groups of a strength-conditioning structure as SCGroupView children, with buttons to
 * add or remove a group and a label showing the group count. The children of scGroupsContainer are
 * kept in the same order and number as the structure's item list, and the decrement button relies
 * on that when it removes the last of each. setCallback has to come before setModel, because
 * notifyChange passes the callback held at that moment to every group view it builds.
 */
package rs.rowe.viewscommon.createsession.structure.strcond;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCGroupViewModel;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;

public class SCView extends RelativeLayout implements IPageValidator {
    private static final String TAG = "SCView";
    private Button btnDecNumGroups;
    private Button btnIncNumGroups;
    private TextView textNoGroups;
    private LinearLayout scGroupsContainer;

    /**
     * The session model is handed down to each group view, which uses it to find its own index in
     * the structure.
     */
    CreateSessionModel model;
    private SCStructureViewModel structure;
    private ISCStructureCallback callback;

    public SCView(Context context) {
        super(context);
        init();
    }

    public SCView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SCView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        inflate(getContext(), R.layout.view_str_cond_container, this);

        textNoGroups = findViewById(R.id.textNoGroups);
        btnDecNumGroups = findViewById(R.id.btnDecNumGroups);
        btnIncNumGroups = findViewById(R.id.btnIncNumGroups);
        scGroupsContainer = findViewById(R.id.scGroupsContainer);

        btnIncNumGroups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group view is added to the container before setModel, so it is already
                // attached when its rows are built. The count label is then read back from the
                // structure's items.
                SCGroupView groupView = new SCGroupView(getContext());
                SCGroupViewModel groupModel = structure.initNewGroup();
                groupView.setCallback(callback);
                scGroupsContainer.addView(groupView);
                groupView.setModel(model, groupModel);
                textNoGroups.setText("" + structure.getItems().size());
            }
        });
        btnDecNumGroups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing from an empty list does nothing. Otherwise the last model and the last
                // view are dropped together, which keeps the two lists aligned.
                if (structure.getItems().size() > 0) {
                    structure.getItems().remove(structure.getItems().size() - 1);
                    scGroupsContainer.removeViewAt(scGroupsContainer.getChildCount() - 1);
                    textNoGroups.setText("" + structure.getItems().size());
                }
            }
        });

    }


    public AppCompatActivity getActivity() {
        return (AppCompatActivity) getContext();
    }

    /**
     * The group views are rebuilt first, and then the count label is set from the new structure.
     */
    public void setModel(CreateSessionModel model, SCStructureViewModel structure) {
        this.model = model;
        this.structure = structure;
        notifyChange();
        onGroupNumberChanged();
    }


    @Override
    public boolean isValid() {
        for (int i = 0; i < scGroupsContainer.getChildCount(); i++) {
            if (!((IPageValidator) scGroupsContainer.getChildAt(i)).isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The group views are rebuilt from scratch, one per item in list order, each wired to the
     * current callback.
     */
    public void notifyChange() {
        scGroupsContainer.removeAllViews();
        for (SCGroupViewModel g : structure.getItems()) {
            SCGroupView groupView = new SCGroupView(getContext());
            groupView.setCallback(callback);
            groupView.setModel(model, g);
            scGroupsContainer.addView(groupView);
        }

    }

    public void setCallback(ISCStructureCallback callback) {
        this.callback = callback;
    }

    /**
     * The label shows the number of items as text, so a structure with 3 groups shows "3".
     */
    public void onGroupNumberChanged() {
        textNoGroups.setText("" + structure.getItems().size());
    }
}
