/*
 * Entry point that Hilt_CategoryListActivity casts its component to when it injects the activity.
 */
package rs.rowe.android.featureequipment.ui.category.list;

public interface CategoryListActivity_GeneratedInjector {
  void injectCategoryListActivity(CategoryListActivity categoryListActivity);
}
