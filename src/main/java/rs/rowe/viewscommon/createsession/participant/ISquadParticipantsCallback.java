/*
 * A single signal that participant data changed, carrying no details about what changed.
 */
package rs.rowe.viewscommon.createsession.participant;

public interface ISquadParticipantsCallback {
    void notifyDataChanged();
}
