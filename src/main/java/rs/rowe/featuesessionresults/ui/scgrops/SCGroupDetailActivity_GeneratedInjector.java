/*
 * Declares the entry point that Hilt's ActivityComponent uses to inject SCGroupDetailActivity, so
 * the activity's injection draws on activity-scoped bindings.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SCGroupDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SCGroupDetailActivity_GeneratedInjector {
  void injectSCGroupDetailActivity(SCGroupDetailActivity scGroupDetailActivity);
}
