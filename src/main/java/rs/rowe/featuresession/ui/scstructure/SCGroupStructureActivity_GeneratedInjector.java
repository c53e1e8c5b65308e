/*
 * Declares the single method through which a SCGroupStructureActivity receives its injected
 * dependencies.
 */
package rs.rowe.featuresession.ui.scstructure;

public interface SCGroupStructureActivity_GeneratedInjector {
  void injectSCGroupStructureActivity(SCGroupStructureActivity sCGroupStructureActivity);
}
