/*
 * Hilt entry point installed in the activity component, through which Hilt_TodayActivity asks the
 * component to fill TodayActivity's injected fields.
 */
package rs.rowe.featurefeed.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TodayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TodayActivity_GeneratedInjector {
  void injectTodayActivity(TodayActivity todayActivity);
}
