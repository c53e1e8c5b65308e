/*
 * Hilt entry point in FragmentComponent through which SessionSCGroupResultsFragment receives its
 * injected fields; the single method takes the fragment to be filled.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionSCGroupResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionSCGroupResultsFragment_GeneratedInjector {
  void injectSessionSCGroupResultsFragment(SessionSCGroupResultsFragment SessionSCGroupResultsFragment);
}
