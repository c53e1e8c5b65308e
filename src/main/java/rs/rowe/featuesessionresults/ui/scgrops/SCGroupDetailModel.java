/*
 * Holds one group's detail model in LiveData and re-sorts its exercise tables by total tonnage on
 * request. initData publishes the starting model; reorderScTableData changes that same object in
 * place and publishes it again so observers redraw.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.GroupDetailModel;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.SCGroupExerciseModel;

public class SCGroupDetailModel extends BaseViewModel {
    private static final String TAG = "SCGroupDetailModel";

    private final MutableLiveData<GroupDetailModel> groupDetailModel = new MutableLiveData<>();

    @Inject
    public SCGroupDetailModel() {

    }

    public MutableLiveData<GroupDetailModel> getGroupDetailModel() {
        return groupDetailModel;
    }

    public void initData(GroupDetailModel groupDetailModel) {
        this.groupDetailModel.setValue(groupDetailModel);
    }

    void reorderScTableData(EColumnOrder columnOrder, int pieceId) {

        // Requires initData to have set a value first, because the result of getValue is used
        // directly.
        GroupDetailModel value = groupDetailModel.getValue();
        // Only exercises whose piece id matches get the new order; the others keep the order they
        // already had.
        for (SCGroupExerciseModel model : value.getExercises()) {
            if (model.getPieceId() == pieceId) {
                model.getHeaderModel2().setColumnOrder(columnOrder);
            }
        }

        // Every exercise's cells are then sorted by that exercise's stored order. For example,
        // DESCENDING turns tonnages 50, 120, 80 into 120, 80, 50, and any other order gives 50,
        // 80, 120.
        for (SCGroupExerciseModel model : value.getExercises()) {
            Collections.sort(model.getCells(), (t1, t2) -> {
                float t1Value = t1.getTotalTonnage();
                float t2Value = t2.getTotalTonnage();
                if (model.getHeaderModel2().getColumnOrder() == EColumnOrder.DESCENDING) {
                    return Float.compare(t2Value, t1Value);
                } else {
                    return Float.compare(t1Value, t2Value);
                }
            });
        }

        // Setting the same changed instance again notifies observers. setValue must be called on
        // the main thread.
        groupDetailModel.setValue(value);
    }
}
