/*
 * Loads clubs by delegating straight to the club repository.
 */
package rs.rowe.featurelogin.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.coremodels.model.realm.club.Club;

public class PickClubsUseCaseImpl implements IPickClubsUseCase {

    private final IClubRepository repository;

    public PickClubsUseCaseImpl(IClubRepository repository) {
        this.repository = repository;
    }

    @Override
    public Maybe<List<Club>> loadMyClubsNoUsers() {
        // Unlike the other use cases, no schedulers are applied here. The query runs on whatever
        // thread the repository's Maybe or the subscriber chooses.
        return repository.myClubsNoUsers();
    }
}
