/*
 * Lists a club's exercises and creates new named exercises through the exercise repository. Both
 * calls return Maybes that run the repository work on the io scheduler and deliver on the Android
 * main thread. The loaded or created exercise can therefore be used directly in UI callbacks.
 */
package rs.rowe.featurecreatesession.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rs.rowe.core.repository.IExerciseRepository;
import rs.rowe.coremodels.model.realm.session.structure.Excersize;
import rs.rowe.featurecreatesession.domain.IPickExerciseUseCase;

public class PickExerciseUseCaseImpl implements IPickExerciseUseCase {

    private final IExerciseRepository repository;

    public PickExerciseUseCaseImpl(IExerciseRepository repository) {
        this.repository = repository;
    }

    @Override
    public Maybe<List<Excersize>> loadExercises(int clubId, int spotId) {
        return repository.loadExercises(clubId, spotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<Excersize> createExercise(int clubId, int sportId, String exerciseName) {
        // The sport id and the name are passed through unchanged. The Maybe emits whatever
        // exercise the repository returns for them.
        return repository.createExercise(clubId, sportId, exerciseName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
