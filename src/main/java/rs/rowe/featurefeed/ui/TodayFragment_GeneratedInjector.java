/*
 * Hilt entry point installed in the fragment component, through which that component fills the
 * injected fields of TodayFragment.
 */
package rs.rowe.featurefeed.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TodayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TodayFragment_GeneratedInjector {
  void injectTodayFragment(TodayFragment todayFragment);
}
