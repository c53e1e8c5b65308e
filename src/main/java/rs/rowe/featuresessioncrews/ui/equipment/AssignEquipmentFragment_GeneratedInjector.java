/*
 * Declares the one method that performs field injection into an AssignEquipmentFragment.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

public interface AssignEquipmentFragment_GeneratedInjector {
  void injectAssignEquipmentFragment(AssignEquipmentFragment assignEquipmentFragment);
}
