/*
 * Declares the entry point that Hilt's FragmentComponent uses to inject SCGroupDetailFragment, so
 * its fields are filled from fragment-scoped bindings.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SCGroupDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SCGroupDetailFragment_GeneratedInjector {
  void injectSCGroupDetailFragment(SCGroupDetailFragment scGroupDetailFragment);
}
