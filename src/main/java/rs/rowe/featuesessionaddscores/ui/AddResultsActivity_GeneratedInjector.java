/*
 * Hilt entry point for AddResultsActivity, declaring the single method through which its
 * dependencies are injected into an instance.
 */
package rs.rowe.featuesessionaddscores.ui;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddResultsActivity.class
)
@GeneratedEntryPoint
public interface AddResultsActivity_GeneratedInjector {
  void injectAddResultsActivity(AddResultsActivity addResultsActivity);
}
