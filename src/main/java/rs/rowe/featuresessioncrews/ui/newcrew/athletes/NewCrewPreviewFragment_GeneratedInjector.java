/*
 * Hilt entry point installed in FragmentComponent, whose single method lets Hilt inject a
 * NewCrewPreviewFragment instance with its dependencies.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCrewPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewCrewPreviewFragment_GeneratedInjector {
  void injectNewCrewPreviewFragment(NewCrewPreviewFragment newCrewPreviewFragment);
}
