/*
 * Hilt entry point in FragmentComponent through which SessionSeatRacingResultsFragment receives
 * its injected fields; the single method takes the fragment to be filled.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionSeatRacingResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionSeatRacingResultsFragment_GeneratedInjector {
  void injectSessionSeatRacingResultsFragment(
      SessionSeatRacingResultsFragment SessionSeatRacingResultsFragment);
}
