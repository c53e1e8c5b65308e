/*
 * Declares the method Hilt's FragmentComponent uses to inject SessionCoachesFragment, and
 * @OriginatingElement ties it to that fragment class.
 */
package rs.rowe.featuresessionparticipants.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionCoachesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionCoachesFragment_GeneratedInjector {
  void injectSessionCoachesFragment(SessionCoachesFragment sessionCoachesFragment);
}
