/*
 * Contract for two operations. The first lists a club's sessions, as Agenda objects, between two
 * times for a list of type codes. The second assigns the selected crews to the selected sessions,
 * passing the addAthletes and verified flags along.
 */
package rs.rowe.featuresessioncrews.domain;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;

public interface IAssignSessionUseCase {
    Maybe<List<Agenda>> listSessionsByType(DateTime startTime, DateTime endTime, int clubId,
                                           ArrayList<Integer> type);

    Maybe<ResponseBody> assignCrewToSession(List<CrewViewModel> selectedCrew,
                                     List<Agenda> selectedSessions,
                                     Boolean addAthletes,
                                     Boolean verified);

}
