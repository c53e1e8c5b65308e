/*
 * Contract for loading a club's unassigned, favourite and recent crews, narrowed by an integer
 * type and a CrewFilterViewModel. It also covers creating a crew from a favourite or recent one
 * and deleting a crew. Each call returns a Maybe, which emits at most one value.
 */
package rs.rowe.featuresessioncrews.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.dtos.crew.dataholders.filter.CrewFilterViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;

public interface IAllCrewsUseCase {

    Maybe<List<CrewViewModel>> unassignedCrews(int clubId, int type, CrewFilterViewModel filterViewModel);

    Maybe<List<CrewViewModel>> favoriteCrews(int clubId, int type, CrewFilterViewModel filterViewModel);

    Maybe<List<CrewViewModel>> recentCrews(int clubId, int type, CrewFilterViewModel filterViewModel);

    Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer agendaId, Integer pieceId, Boolean addAthletes);

    Maybe<ResponseBody> deleteCrew(int crewId);
}
