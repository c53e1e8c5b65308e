/*
 * Declares the entry point that Hilt_SquadsActivity casts its activity component to, so it can
 * fill the activity's injected fields.
 */
package rs.rowe.featuresquads.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SquadsActivity_GeneratedInjector {
  void injectSquadsActivity(SquadsActivity squadsActivity);
}
