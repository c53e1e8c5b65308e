/*
 * Hilt entry point installed in the activity component, declaring the injection method for
 * SquadWallActivity.
 */
package rs.rowe.featuresquads.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SquadWallActivity_GeneratedInjector {
  void injectSquadWallActivity(SquadWallActivity squadWallActivity);
}
