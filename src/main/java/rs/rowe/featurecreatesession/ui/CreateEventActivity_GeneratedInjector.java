/*
 * Declares the Dagger Hilt entry point, installed in the activity component, whose single method
 * lets that component inject a CreateEventActivity's fields.
 */
package rs.rowe.featurecreatesession.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateEventActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateEventActivity_GeneratedInjector {
  void injectCreateEventActivity(CreateEventActivity createEventActivity);
}
