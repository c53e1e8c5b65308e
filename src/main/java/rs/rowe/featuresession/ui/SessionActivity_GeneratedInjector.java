/*
 * Contract through which the component injects a SessionActivity's fields.
 */
package rs.rowe.featuresession.ui;

public interface SessionActivity_GeneratedInjector {
  void injectSessionActivity(SessionActivity sessionActivity);
}
