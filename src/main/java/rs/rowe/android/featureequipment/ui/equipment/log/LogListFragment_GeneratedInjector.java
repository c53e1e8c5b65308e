package rs.rowe.android.featureequipment.ui.equipment.log;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LogListFragment.class
)
public interface LogListFragment_GeneratedInjector {
  /**
   * Fills this fragment's injected members when Hilt injects it.
   */
  void injectLogListFragment(LogListFragment logListFragment);
}
