/*
 * Hilt entry point for AddResultsFragment, declaring the method that injects its dependencies,
 * such as loginPreferences, into an instance.
 */
package rs.rowe.featuesessionaddscores.ui;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddResultsFragment.class
)
@GeneratedEntryPoint
public interface AddResultsFragment_GeneratedInjector {
  void injectAddResultsFragment(AddResultsFragment addResultsFragment);
}
