/*
 * Contract for the data behind building a crew. It covers users assignable for a club or session,
 * sending an athlete assignment as a JSON body, squads with their users, and the club's GMT age
 * settings.
 */
package rs.rowe.featuresessioncrews.domain;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;

public interface ICreateCrewUseCase {

    Maybe<List<CrewUserViewModel>> getAllAssignableUsers(int clubId, int agendaId);

    Maybe<ResponseBody> assignAthletesToCrew(JsonObject bodyParams);

    Maybe<List<Squad>> listSquadsWithUsers(int clubId);

    Maybe<List<ClubGMTAgeSetting>> getClubGMTS(int clubId);

}
