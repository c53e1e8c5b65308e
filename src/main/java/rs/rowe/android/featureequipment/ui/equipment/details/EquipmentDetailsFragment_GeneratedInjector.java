/*
 * Entry point through which an EquipmentDetailsFragment receives its injected members.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

public interface EquipmentDetailsFragment_GeneratedInjector {
  void injectEquipmentDetailsFragment(EquipmentDetailsFragment equipmentDetailsFragment);
}
