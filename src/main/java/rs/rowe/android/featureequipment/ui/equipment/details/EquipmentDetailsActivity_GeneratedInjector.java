/*
 * Entry point through which Hilt_EquipmentDetailsActivity injects the members of an
 * EquipmentDetailsActivity.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

public interface EquipmentDetailsActivity_GeneratedInjector {
  void injectEquipmentDetailsActivity(EquipmentDetailsActivity equipmentDetailsActivity);
}
