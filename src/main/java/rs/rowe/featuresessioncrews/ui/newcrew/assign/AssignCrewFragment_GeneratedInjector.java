/*
 * Declares the one call that fills an AssignCrewFragment's injected fields.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.assign;

public interface AssignCrewFragment_GeneratedInjector {
  void injectAssignCrewFragment(AssignCrewFragment assignCrewFragment);
}
