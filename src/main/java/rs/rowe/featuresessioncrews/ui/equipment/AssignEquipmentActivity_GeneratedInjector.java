/*
 * Entry point installed in Hilt's ActivityComponent; the component implements
 * injectAssignEquipmentActivity to inject the activity's fields.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssignEquipmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssignEquipmentActivity_GeneratedInjector {
  void injectAssignEquipmentActivity(AssignEquipmentActivity assignEquipmentActivity);
}
