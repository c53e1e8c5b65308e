/*
 * Entry point the component implements to inject a TrainingProfileFragment's fields.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

public interface TrainingProfileFragment_GeneratedInjector {
  void injectTrainingProfileFragment(TrainingProfileFragment trainingProfileFragment);
}
