/*
 * Entry point in the fragment component through which Hilt injects the fields of
 * PostControllFragment, such as the router and the preferences provider.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostControllFragment_GeneratedInjector {
  void injectPostControllFragment(PostControllFragment postControllFragment);
}
