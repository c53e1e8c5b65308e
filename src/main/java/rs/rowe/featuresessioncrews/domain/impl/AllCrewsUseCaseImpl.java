/*
 * Supplies crew lists and crew actions by passing each call with the same arguments to an
 * ICrewsRepository. Every method wraps the repository's Maybe the same way: the work is subscribed
 * on the io scheduler and the results are delivered on the Android main thread. Subscribers can
 * therefore touch views directly, but they must not block in their callbacks.
 */
package rs.rowe.featuresessioncrews.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.ICrewsRepository;
import rs.rowe.coremodels.dtos.crew.dataholders.filter.CrewFilterViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.domain.IAllCrewsUseCase;

public class AllCrewsUseCaseImpl implements IAllCrewsUseCase {

    private final ICrewsRepository crewsRepository;

    public AllCrewsUseCaseImpl(ICrewsRepository crewsRepository) {
        this.crewsRepository = crewsRepository;
    }

    @Override
    public Maybe<List<CrewViewModel>> unassignedCrews(int clubId, int type, CrewFilterViewModel filterViewModel) {
        // For example, unassignedCrews(3, 1, filter) returns the repository's unassignedCrews(3,
        // 1, filter) Maybe with only the two scheduler operators added. An empty result or an
        // error passes through unchanged.
        return this.crewsRepository.unassignedCrews(clubId, type, filterViewModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<List<CrewViewModel>> favoriteCrews(int clubId, int type, CrewFilterViewModel filterViewModel) {
        return this.crewsRepository.favoriteCrews(clubId, type, filterViewModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<List<CrewViewModel>> recentCrews(int clubId, int type, CrewFilterViewModel filterViewModel) {
        return this.crewsRepository.recentCrews(clubId, type, filterViewModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer agendaId, Integer pieceId, Boolean addAthletes) {
        // The boxed Integer and Boolean arguments, including any nulls, are forwarded without
        // checks or unboxing.
        return this.crewsRepository.createFromFavouriteOrRecent(crewId, agendaId, pieceId, addAthletes).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> deleteCrew(int crewId) {
        return this.crewsRepository.deleteCrew(crewId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
