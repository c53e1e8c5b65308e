package rs.rowe.featuesessionaddscores.ui;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt entry point through which AddResultsActivity receives its injected fields.
 */
@OriginatingElement(
    topLevelClass = AddResultsActivity.class
)
@GeneratedComponent
public interface AddResultsActivity_GeneratedInjector {
  void injectAddResultsActivity(AddResultsActivity addResultsActivity);
}
