/*
 * Declares the entry point through which SquadsFragment's injected fields, such as the navigation
 * router, are filled from the fragment component.
 */
package rs.rowe.featuresquads.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SquadsFragment_GeneratedInjector {
  void injectSquadsFragment(SquadsFragment squadsFragment);
}
