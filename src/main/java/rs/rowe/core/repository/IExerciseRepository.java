/*
 * Loads a club's exercises for one sport, and creates a named exercise, emitting it.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.realm.session.structure.Excersize;

public interface IExerciseRepository {

    Maybe<List<Excersize>> loadExercises(int clubId, int sportId);
    Maybe<Excersize> createExercise(int clubId, int sportId, String exerciseName);
}
