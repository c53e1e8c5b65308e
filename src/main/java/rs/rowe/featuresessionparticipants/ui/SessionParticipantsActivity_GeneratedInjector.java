/*
 * Declares the method Hilt's ActivityComponent uses to inject SessionParticipantsActivity, and
 * @OriginatingElement links it back to the activity class.
 */
package rs.rowe.featuresessionparticipants.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionParticipantsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SessionParticipantsActivity_GeneratedInjector {
  void injectSessionParticipantsActivity(SessionParticipantsActivity sessionParticipantsActivity);
}
