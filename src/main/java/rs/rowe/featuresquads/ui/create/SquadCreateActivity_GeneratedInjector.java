/*
 * Interface the component implements to inject a SquadCreateActivity; Hilt_SquadCreateActivity
 * casts its component to this type and calls it once.
 */
package rs.rowe.featuresquads.ui.create;

public interface SquadCreateActivity_GeneratedInjector {
  void injectSquadCreateActivity(SquadCreateActivity squadCreateActivity);
}
