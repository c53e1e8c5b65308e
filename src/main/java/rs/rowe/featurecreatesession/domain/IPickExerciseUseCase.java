/*
 * Declares loading a club's exercises for one sport, and creating a named exercise for a session
 * type, each as an RxJava Maybe.
 */
package rs.rowe.featurecreatesession.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.realm.session.structure.Excersize;

public interface IPickExerciseUseCase {

    Maybe<List<Excersize>> loadExercises(int clubId, int sportId);

    Maybe<Excersize> createExercise(int clubId, int sessionTypeId, String name);
}
