/*
 * Loads every intensity through the intensity repository as a Maybe that does its work on the io
 * scheduler and delivers on the Android main thread. Callers can bind the result straight to
 * views.
 */
package rs.rowe.featurecreatesession.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rs.rowe.core.repository.IIntensityRepository;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.featurecreatesession.domain.IPickIntensityUseCase;

public class PickIntensityUseCaseImpl implements IPickIntensityUseCase {

    private final IIntensityRepository repository;

    public PickIntensityUseCaseImpl(IIntensityRepository repository) {
        this.repository = repository;
    }

    @Override
    public Maybe<List<IntensityMeta>> getAllIntensities() {
        return repository.getAllIntensities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
