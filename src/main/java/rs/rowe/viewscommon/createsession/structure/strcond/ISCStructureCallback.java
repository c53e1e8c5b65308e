package rs.rowe.viewscommon.createsession.structure.strcond;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;

public interface ISCStructureCallback {



    void onGroupNumberChanged();

    /**
     * The order here is index, then gIndex, the reverse of ISCExerciseCallback.
     */
    void onSelectExerciseClicked(int index, int gIndex);

    void onExcerciseParticipantsClicked(CreateSessionModel model, int position);
}
