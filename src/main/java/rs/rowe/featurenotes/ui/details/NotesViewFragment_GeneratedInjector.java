/*
 * Declares the entry point, installed in the fragment component, whose single method injects
 * fields such as navigationRouter into a NotesViewFragment.
 */
package rs.rowe.featurenotes.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotesViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotesViewFragment_GeneratedInjector {
  void injectNotesViewFragment(NotesViewFragment notesViewFragment);
}
