/*
 * Contract that Hilt_PickExerciseActivity.inject() calls to have the component fill in the
 * activity's fields.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

public interface PickExerciseActivity_GeneratedInjector {
    void injectPickExerciseActivity(PickExerciseActivity pickExerciseActivity);
}
