/*
 * Declares the hook that injects dependencies into TrainingScoresFragment.
 */
package rs.rowe.featureprofile.ui.coach;

public interface TrainingScoresFragment_GeneratedInjector {
    void injectTrainingScoresFragment(TrainingScoresFragment trainingScoresFragment);
}
