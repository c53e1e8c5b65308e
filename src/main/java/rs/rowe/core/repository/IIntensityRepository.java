/*
 * Emits all intensity metadata entries as one list, asynchronously.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.IntensityMeta;

public interface IIntensityRepository {

    Maybe<List<IntensityMeta>> getAllIntensities();

}
