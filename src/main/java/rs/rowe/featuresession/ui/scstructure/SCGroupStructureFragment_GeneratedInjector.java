/*
 * Declares the single method through which a SCGroupStructureFragment receives its injected
 * dependencies.
 */
package rs.rowe.featuresession.ui.scstructure;

public interface SCGroupStructureFragment_GeneratedInjector {
  void injectSCGroupStructureFragment(SCGroupStructureFragment sCGroupStructureFragment);
}
