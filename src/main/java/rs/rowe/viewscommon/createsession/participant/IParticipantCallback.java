/*
 * Callbacks fired when a participant is selected (uid and user type) or deselected (uid only).
 */
package rs.rowe.viewscommon.createsession.participant;

import rs.rowe.coremodels.model.domain.createsession.ParticipantViewModel;

public interface IParticipantCallback {
    void participantClicked(int uid, ParticipantViewModel.UserType userType);
    void participantUnClicked(int uid);
}
