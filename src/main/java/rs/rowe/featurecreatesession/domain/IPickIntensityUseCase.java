/*
 * Declares an asynchronous load of intensity metadata, delivered as one list through an RxJava
 * Maybe.
 */
package rs.rowe.featurecreatesession.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.IntensityMeta;

public interface IPickIntensityUseCase {

    Maybe<List<IntensityMeta>> getAllIntensities();
}
