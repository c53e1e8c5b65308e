/*
 * Lets the crew preview and editing flow create crews, edit crews and copy crews from a favourite
 * or recent one, each by forwarding to the crews repository. No schedulers are applied, so callers
 * decide the threading. Request bodies are passed on as built JsonObjects.
 */
package rs.rowe.featuresessioncrews.domain.impl;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.ICrewsRepository;
import rs.rowe.featuresessioncrews.domain.ICrewPreviewUseCase;

public class CrewPreviewUseCaseImpl implements ICrewPreviewUseCase {

    private final IClubUserRepository repository;
    private final ICrewsRepository crewsRepository;

    public CrewPreviewUseCaseImpl(IClubUserRepository repository, ICrewsRepository crewsRepository) {
        this.repository = repository;
        this.crewsRepository = crewsRepository;
    }

    @Override
    public Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer agendaId, Integer pieceId, Boolean addAthletes) {
        // The boxed Integer and Boolean parameters are passed through unchanged, so null values
        // reach the repository as they are.
        return crewsRepository.createFromFavouriteOrRecent(crewId, agendaId, pieceId, addAthletes);
    }

    @Override
    public Maybe<ResponseBody> editCrew(JsonObject request) {
        return crewsRepository.editCrew(request);
    }

    @Override
    public Maybe<ResponseBody> createCrew(JsonObject request) {
        return crewsRepository.createCrew(request);
    }
}
