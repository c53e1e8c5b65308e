/*
 * Delegates exercise lookup and creation to the exercises endpoints and returns their Maybe
 * results unchanged.
 */
package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.core.repository.IExerciseRepository;
import rs.rowe.core.services.retrofit.ExercisesEndpoints;
import rs.rowe.coremodels.model.realm.session.structure.Excersize;

public class ExerciseRepositoryImpl implements IExerciseRepository {

    private final ExercisesEndpoints exercisesEndpoints;

    public ExerciseRepositoryImpl(ExercisesEndpoints exercisesEndpoints){
        this.exercisesEndpoints = exercisesEndpoints;
    }

    @Override
    public Maybe<List<Excersize>> loadExercises(int clubId, int sportId) {
        // Passes fixed extra arguments (an empty string, 1000 and 1) in a single call, so the list
        // holds only what that one request returns.
        return exercisesEndpoints.queryExercises(clubId, sportId, "", 1000, 1);
    }

    @Override
    public Maybe<Excersize> createExercise(int clubId, int sportId, String createExerciseName) {
        return exercisesEndpoints.createExercise(clubId,  sportId, createExerciseName);
    }
}
