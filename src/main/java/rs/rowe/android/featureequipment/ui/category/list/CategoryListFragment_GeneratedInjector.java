/*
 * Entry point through which the component injects CategoryListFragment.
 */
package rs.rowe.android.featureequipment.ui.category.list;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
