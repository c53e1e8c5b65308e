/*
 * Entry point installed in Hilt's FragmentComponent; the component implements
 * injectSessionCrewsFragment to fill the fragment's @Inject fields.
 */
package rs.rowe.featuresessioncrews.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionCrewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionCrewsFragment_GeneratedInjector {
  void injectSessionCrewsFragment(SessionCrewsFragment sessionCrewsFragment);
}
