/*
 * Hilt entry point, installed in the fragment component, exposing the single method that injects a
 * ProfileHealthFragment's fields, such as its navigation router.
 */
package rs.rowe.featureprofile.ui.coach;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileHealthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileHealthFragment_GeneratedInjector {
  void injectProfileHealthFragment(ProfileHealthFragment profileHealthFragment);
}
