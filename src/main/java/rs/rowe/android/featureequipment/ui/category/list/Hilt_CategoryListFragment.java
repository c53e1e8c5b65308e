package rs.rowe.android.featureequipment.ui.category.list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of CategoryListFragment. When the fragment is attached, BaseFragment's Hilt base calls inject(); this
 * override injects CategoryListFragment's own fields instead.
 */
public abstract class Hilt_CategoryListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CategoryListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((CategoryListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCategoryListFragment(UnsafeCasts.<CategoryListFragment>unsafeCast(this));
    }
  }
}
