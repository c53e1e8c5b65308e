/*
 * Entry point the component implements to inject a TrainingProgramActivity;
 * Hilt_TrainingProgramActivity.inject calls it.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

public interface TrainingProgramActivity_GeneratedInjector {
  void injectTrainingProgramActivity(TrainingProgramActivity trainingProgramActivity);
}
