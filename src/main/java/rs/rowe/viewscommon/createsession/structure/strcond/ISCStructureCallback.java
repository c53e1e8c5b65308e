package rs.rowe.viewscommon.createsession.structure.strcond;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;

public interface ISCStructureCallback {



    void onGroupNumberChanged();

    /**
     * The order here is groupIndex, then exerciseIndex, the same as ISCExerciseCallback.
     */
    void onSelectExerciseClicked(int groupIndex, int exerciseIndex);

    void onExcerciseParticipantsClicked(CreateSessionModel model, int position);
}
