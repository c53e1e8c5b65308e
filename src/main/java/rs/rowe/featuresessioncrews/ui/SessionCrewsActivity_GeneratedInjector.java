/*
 * Entry point installed in the activity component. Hilt_SessionCrewsActivity casts its component
 * to this interface to inject SessionCrewsActivity.
 */
package rs.rowe.featuresessioncrews.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SessionCrewsActivity_GeneratedInjector {
  void injectSessionCrewsActivity(SessionCrewsActivity sessionCrewsActivity);
}
