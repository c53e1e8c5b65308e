package rs.rowe.core.repository;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.dtos.crew.dataholders.filter.CrewFilterViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;

/**
 * Create, edit and assign calls take raw JsonObject bodies and return the raw response, so callers
 * parse the result themselves.
 */
public interface ICrewsRepository {

    Maybe<ResponseBody> createCrew(JsonObject crew);

    Maybe<ResponseBody> editCrew(JsonObject crew);

    Maybe<ResponseBody> createDefaultCrew(int sessionType, int crewType, int clubId, int crewId, int sessionId);

    /**
     * The boxed parameters accept null at the type level. How null is sent is up to the
     * implementation.
     */
    Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer sessionId, Integer clubId, Boolean isRecent);

    Maybe<ResponseBody> assignImportedFileToCew(Integer crewId, Integer id);

    /**
     * Several crews and sessions go in one call. isBatch and skipWarnings are passed through as
     * given.
     */
    Maybe<ResponseBody> assignCrewsToSession(List<Integer> crewIds, List<Integer> sessionIds, Boolean isBatch, Boolean skipWarnings);

    Maybe<ResponseBody> assignAthletesToCrew(JsonObject crew);

    Maybe<ResponseBody> deleteCrew(int crewId);

    Maybe<List<CrewViewModel>> recentCrews(int sessionId, int clubId, CrewFilterViewModel filters);

    Maybe<List<CrewViewModel>> favoriteCrews(int sessionId, int clubId,CrewFilterViewModel filter);

    Maybe<List<CrewViewModel>> unassignedCrews(int sessionId, int clubId, CrewFilterViewModel filter);

    Maybe<ResponseBody> publishCrew(int sessionId, boolean publish);

    /**
     * Needs a token string in addition to the crew id.
     */
    Maybe<ResponseBody> toggleFavourite(int crewId, String token, boolean favorite);

}
