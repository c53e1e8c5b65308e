/*
 * Contract for loading a club's unassigned, favourite and recent crews by an integer type, with no
 * filter argument, and for creating a crew from one of them.
 */
package rs.rowe.featuresessioncrews.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;

public interface IPredefinedCrewsUseCase {

    Maybe<List<CrewViewModel>> unassignedCrews(int clubId, int type);

    Maybe<List<CrewViewModel>> favoriteCrews(int clubId, int type);

    Maybe<List<CrewViewModel>> recentCrews(int clubId, int type);

    Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer agendaId, Integer pieceId, Boolean addAthletes);

}
