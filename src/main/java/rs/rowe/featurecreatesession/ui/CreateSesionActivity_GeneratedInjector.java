/*
 * Entry point installed in the activity component whose single method fills CreateSesionActivity's
 * @Inject fields.
 */
package rs.rowe.featurecreatesession.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateSesionActivity_GeneratedInjector {
  void injectCreateSesionActivity(CreateSesionActivity createSesionActivity);
}
