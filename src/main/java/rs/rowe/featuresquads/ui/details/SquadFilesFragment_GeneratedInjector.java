/*
 * Hilt entry point installed in the fragment component, declaring the method that injects
 * SquadFilesFragment's fields.
 */
package rs.rowe.featuresquads.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SquadFilesFragment_GeneratedInjector {
  void injectSquadFilesFragment(SquadFilesFragment squadFilesFragment);
}
