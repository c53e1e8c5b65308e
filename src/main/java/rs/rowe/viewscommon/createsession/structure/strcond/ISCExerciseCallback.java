/*
 * Callbacks an exercise row uses to ask its owner for exercise selection and to report removal and
 * undo.
 */
package rs.rowe.viewscommon.createsession.structure.strcond;

import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCExcerciseViewModel;

public interface ISCExerciseCallback {

    void onSelectExerciseClicked(int gIndex, int index);

    void onExerciseRemoveClicked(SCExcerciseViewModel model);
    void onExerciseReAdded(SCExcerciseViewModel model, int index);
}
