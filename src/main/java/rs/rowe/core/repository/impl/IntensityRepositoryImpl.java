/*
 * Fetches intensity metadata by passing straight through to IntensityEndpoints.getIntensities,
 * with no caching or scheduling added, so callers choose the threads themselves.
 */
package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.core.repository.IIntensityRepository;
import rs.rowe.core.services.retrofit.IntensityEndpoints;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;

public class IntensityRepositoryImpl implements IIntensityRepository {

    private IntensityEndpoints endpoints;

    public IntensityRepositoryImpl(IntensityEndpoints intensityEndpoints) {
        this.endpoints = intensityEndpoints;
    }

    @Override
    public Maybe<List<IntensityMeta>> getAllIntensities() {
        return endpoints.getIntensities();
    }
}
