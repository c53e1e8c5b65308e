/*
 * Declares the method the activity's component exposes, which Hilt_LogListActivity.inject calls.
 */
package rs.rowe.android.featureequipment.ui.equipment.log;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LogListActivity.class
)
public interface LogListActivity_GeneratedInjector {
  void injectLogListActivity(LogListActivity logListActivity);
}
