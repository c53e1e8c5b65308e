package rs.rowe.android.featureequipment.ui.category.form;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of CreateCategoryFragment. When the fragment is attached, BaseFragment's Hilt base calls inject(); this
 * override injects CreateCategoryFragment's own fields instead.
 */
public abstract class Hilt_CreateCategoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CreateCategoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((CreateCategoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateCategoryFragment(UnsafeCasts.<CreateCategoryFragment>unsafeCast(this));
    }
  }
}
