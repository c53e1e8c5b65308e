package rs.rowe.android.featureequipment.ui.equipment.list;

/**
 * The fragment's component is cast to this type to inject navigationRouter.
 */
public interface EquipmentListFragment_GeneratedInjector {
  void injectEquipmentListFragment(EquipmentListFragment equipmentListFragment);
}
