/*
 * Marks whether a SquadOrClub was built from a club or from a squad.
 */
package rs.rowe.coremodels.model.domain.squad;

public enum  ESquadModelType {
    CLUB,
    SQUAD
}
