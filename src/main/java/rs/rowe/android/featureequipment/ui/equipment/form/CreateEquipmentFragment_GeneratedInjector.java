/*
 * Entry point through which CreateEquipmentFragment's @Inject members are filled.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

public interface CreateEquipmentFragment_GeneratedInjector  {
  void injectCreateEquipmentFragment(CreateEquipmentFragment createEquipmentFragment);
}
