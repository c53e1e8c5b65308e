/*
 * Entry point installed in the activity component whose single method fills
 * CreateSesionWorkstructureActivity's @Inject field.
 */
package rs.rowe.featurecreatesession.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateSesionWorkstructureActivity_GeneratedInjector {
  void injectCreateSesionWorkstructureActivity(
      CreateSesionWorkstructureActivity createSesionWorkstructureActivity);
}
