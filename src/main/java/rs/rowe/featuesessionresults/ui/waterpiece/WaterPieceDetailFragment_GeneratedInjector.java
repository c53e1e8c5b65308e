/*
 * Declares the entry point that Hilt's FragmentComponent uses to inject WaterPieceDetailFragment,
 * so the fragment receives its bindings from the fragment-scoped component.
 */
package rs.rowe.featuesessionresults.ui.waterpiece;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterPieceDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaterPieceDetailFragment_GeneratedInjector {
  void injectWaterPieceDetailFragment(WaterPieceDetailFragment waterPieceDetailFragment);
}
