/*
 * Lets an object be given the squad participants callback it should notify.
 */
package rs.rowe.viewscommon.createsession.participant;

public interface IParticipantCallbackParent {
    void setCallback(ISquadParticipantsCallback callback);
}
