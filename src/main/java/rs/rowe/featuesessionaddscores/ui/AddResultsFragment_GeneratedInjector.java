package rs.rowe.featuesessionaddscores.ui;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt entry point through which AddResultsFragment receives its injected loginPreferences.
 */
@OriginatingElement(
    topLevelClass = AddResultsFragment.class
)
@GeneratedComponent
public interface AddResultsFragment_GeneratedInjector {
  void injectAddResultsFragment(AddResultsFragment addResultsFragment);
}
