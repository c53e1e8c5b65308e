/*
 * Contract through which the component injects a SessionFragment's fields.
 */
package rs.rowe.featuresession.ui;

public interface SessionFragment_GeneratedInjector {
  void injectSessionFragment(SessionFragment sessionFragment);
}
