/*
 * Hilt entry point interface through which the generated component injects an AssignCrewActivity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.assign;

public interface AssignCrewActivity_GeneratedInjector {
  void injectAssignCrewActivity(AssignCrewActivity assignCrewActivity);
}
