/*
 * Crew operations for sessions: create, edit and delete crews, and seed default crews. Crews can
 * also be reused from favourite or recent ones, assigned with athletes or imported files, and
 * listed as recent, favourite or unassigned under a filter. Changing calls emit the raw
 * ResponseBody, and list calls emit CrewViewModel lists.
 */
package rs.rowe.core.repository;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.dtos.crew.dataholders.filter.CrewFilterViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;

public interface ICrewsRepository {

    /**
     * createCrew and editCrew take the crew as a raw JsonObject, so the caller decides its fields.
     */
    Maybe<ResponseBody> createCrew(JsonObject crew);

    Maybe<ResponseBody> editCrew(JsonObject crew);

    /**
     * Seeds crews from plain counts and ids: boat count, main and secondary boat class and a role
     * id.
     */
    Maybe<ResponseBody> createDefaultCrew(int sessionId, int numberOfBoats, int boatClassMain, int boatClassSecondary, int roleId);

    /**
     * The boxed Integer and Boolean parameters may be null, unlike the int ones elsewhere.
     */
    Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer sessionId, Integer pieceId, Boolean addAthletes);

    Maybe<ResponseBody> assignImportedFileToCew(Integer crewId, Integer id);

    /**
     * Several crews and pieces go in one call. shouldFillWithAthletes and
     * shouldFillWithPreviousCrewCoaches are passed through as given.
     */
    Maybe<ResponseBody> assignCrewsToSession(List<Integer> crewIds, List<Integer> pieceIds, Boolean shouldFillWithAthletes, Boolean shouldFillWithPreviousCrewCoaches);

    Maybe<ResponseBody> assignAthletesToCrew(JsonObject crew);

    Maybe<ResponseBody> deleteCrew(int crewId);

    Maybe<List<CrewViewModel>> recentCrews(int clubId, int sessionTypeId, CrewFilterViewModel filter);

    Maybe<List<CrewViewModel>> favoriteCrews(int clubId, int sessionTypeId,CrewFilterViewModel filter);

    Maybe<List<CrewViewModel>> unassignedCrews(int clubId, int sessionTypeId, CrewFilterViewModel filter);

    /**
     * Publishing works on a session id, not a crew id; the boolean chooses publish or unpublish.
     */
    Maybe<ResponseBody> publishCrew(int sessionId, boolean publish);

    /**
     * Needs the crew's name in addition to the crew id.
     */
    Maybe<ResponseBody> toggleFavourite(int crewId, String name, boolean isFavorite);

}
