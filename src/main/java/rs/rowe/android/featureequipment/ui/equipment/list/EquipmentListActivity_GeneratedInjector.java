/*
 * Declares the entry point that Hilt_EquipmentListActivity.inject calls to fill this activity's
 * dependencies.
 */
package rs.rowe.android.featureequipment.ui.equipment.list;

public interface EquipmentListActivity_GeneratedInjector {
  void injectEquipmentListActivity(EquipmentListActivity equipmentListActivity);
}
