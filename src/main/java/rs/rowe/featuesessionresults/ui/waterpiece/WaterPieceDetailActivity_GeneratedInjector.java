/*
 * Declares the entry point that Hilt's ActivityComponent uses to inject WaterPieceDetailActivity,
 * so the activity receives its bindings from the activity-scoped component.
 */
package rs.rowe.featuesessionresults.ui.waterpiece;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterPieceDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaterPieceDetailActivity_GeneratedInjector {
  void injectWaterPieceDetailActivity(WaterPieceDetailActivity waterPieceDetailActivity);
}
