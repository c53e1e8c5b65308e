/*
 * Entry point that Hilt_CreateEquipmentActivity uses to inject CreateEquipmentActivity.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

public interface CreateEquipmentActivity_GeneratedInjector  {
  void injectCreateEquipmentActivity(CreateEquipmentActivity createEquipmentActivity);
}
