package rs.rowe.android.featureequipment.ui.category.form;

/**
 * Entry point the component implements to inject CreateCategoryFragment.
 */
public interface CreateCategoryFragment_GeneratedInjector {
  void injectCreateCategoryFragment(CreateCategoryFragment createCategoryFragment);
}
