/*
 * Declares the entry point, installed in the fragment component, whose single method injects
 * fields such as navigationRouter into a CreateEditNoteFragment instance.
 */
package rs.rowe.featurenotes.ui.details.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateEditNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateEditNoteFragment_GeneratedInjector {
  void injectCreateEditNoteFragment(CreateEditNoteFragment createEditNoteFragment);
}
