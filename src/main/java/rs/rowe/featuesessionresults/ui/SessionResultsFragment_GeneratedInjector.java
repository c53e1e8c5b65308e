/*
 * Hilt entry point in FragmentComponent through which SessionResultsFragment receives its injected
 * fields; the single method takes the fragment to be filled.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionResultsFragment_GeneratedInjector {
  void injectSessionResultsFragment(SessionResultsFragment SessionResultsFragment);
}
