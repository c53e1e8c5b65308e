/*
 * Loads the favourite, recent and unassigned crew lists for a club and session type, and creates a
 * crew from a favourite or recent one, all through a single crews repository. Each call subscribes
 * on the IO scheduler and delivers on the Android main thread, so subscribers can update views
 * directly. Every list query is sent with a new, default filter object, so no filter state carries
 * over between calls.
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
import rs.rowe.featuresessioncrews.domain.IPredefinedCrewsUseCase;

public class PredefinedCrewsUseCaseImpl implements IPredefinedCrewsUseCase {

    private final ICrewsRepository repository;

    public PredefinedCrewsUseCaseImpl(ICrewsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Maybe<List<CrewViewModel>> favoriteCrews(int clubId, int sessionType) {

        // A new default filter is made on each call, so this use case never narrows the results
        // and never shares a mutable filter between requests.
        CrewFilterViewModel crewFilterViewModel = new CrewFilterViewModel();

        return repository.favoriteCrews(clubId, sessionType, crewFilterViewModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<List<CrewViewModel>> recentCrews(int clubId, int sessionType) {
        CrewFilterViewModel crewFilterViewModel = new CrewFilterViewModel();
        // This follows the same pattern as favoriteCrews, with the default filter, IO work and
        // main-thread delivery.
        return repository.recentCrews(clubId, sessionType, crewFilterViewModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<List<CrewViewModel>> unassignedCrews(int clubId, int sessionType) {
        CrewFilterViewModel crewFilterViewModel = new CrewFilterViewModel();
        // This also uses a default filter, so unassigned crews come back unfiltered apart from
        // club and session type.
        return repository.unassignedCrews(clubId, sessionType, crewFilterViewModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer agendaId, Integer pieceId, Boolean addAthletes) {
        // This is the same repository call as in CrewPreviewUseCaseImpl, but here it is wrapped
        // with IO and main-thread schedulers.
        return repository.createFromFavouriteOrRecent(crewId, agendaId, pieceId, addAthletes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
