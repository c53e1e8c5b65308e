/*
 * Component contract that sets PickCategoryActivity's injected members.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

public interface PickCategoryActivity_GeneratedInjector {
  void injectPickCategoryActivity(PickCategoryActivity pickCategoryActivity);
}
