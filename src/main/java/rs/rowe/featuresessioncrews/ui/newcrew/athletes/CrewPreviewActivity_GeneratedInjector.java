/*
 * Declares the method Hilt calls to inject CrewPreviewActivity's dependencies.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

public interface CrewPreviewActivity_GeneratedInjector {
  void injectCrewPreviewActivity(CrewPreviewActivity crewPreviewActivity);
}
