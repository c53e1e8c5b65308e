/*
 * Component contract that sets PickCategoryFragment's injected members.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

public interface PickCategoryFragment_GeneratedInjector {
  void injectPickCategoryFragment(PickCategoryFragment pickCategoryFragment);
}
