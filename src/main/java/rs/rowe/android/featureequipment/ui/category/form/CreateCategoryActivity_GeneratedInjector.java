/*
 * Entry point the component implements to inject CreateCategoryActivity;
 * Hilt_CreateCategoryActivity.inject calls it.
 */
package rs.rowe.android.featureequipment.ui.category.form;

public interface CreateCategoryActivity_GeneratedInjector {
  void injectCreateCategoryActivity(CreateCategoryActivity createCategoryActivity);
}
