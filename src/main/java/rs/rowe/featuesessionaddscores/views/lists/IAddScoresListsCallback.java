/*
 * Receives taps from the crew, athlete and piece lists: the overall row, a piece row split by
 * whether the sport is water-based, a crew row, or an athlete row.
 */
package rs.rowe.featuesessionaddscores.views.lists;

import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;

public interface IAddScoresListsCallback {
    void onOverallClicked();
    void onPieceStructureFromUserClicked(PieceStructure tag);
    void onPieceStructureFromCrewClicked(PieceStructure crewStructure);
    void onCrewClicked(Crew tag);
    void onResultUserClicked(ResultUser tag);
}
