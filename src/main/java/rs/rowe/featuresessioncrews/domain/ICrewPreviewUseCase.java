/*
 * Contract for saving a crew from a JSON body, either by editing or by creating one, or by
 * creating it from a stored crew.
 */
package rs.rowe.featuresessioncrews.domain;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

public interface ICrewPreviewUseCase {

    Maybe<ResponseBody> editCrew(JsonObject jsonObject);

    Maybe<ResponseBody> createCrew(JsonObject jsonObject);

    //from recent and favourite
    Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer agendaId, Integer pieceId, Boolean addAthletes);

}
