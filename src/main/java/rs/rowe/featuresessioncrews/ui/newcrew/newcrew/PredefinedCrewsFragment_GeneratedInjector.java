/*
 * Entry point installed in the fragment component, through which Hilt injects
 * PredefinedCrewsFragment's @Inject fields when the fragment attaches.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PredefinedCrewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PredefinedCrewsFragment_GeneratedInjector {
  void injectPredefinedCrewsFragment(PredefinedCrewsFragment predefinedCrewsFragment);
}
