package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of PickCategoryFragment. When the fragment is attached, BaseFragment's Hilt base calls inject(); this
 * override injects PickCategoryFragment's own fields instead.
 */
public abstract class Hilt_PickCategoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PickCategoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((PickCategoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickCategoryFragment(UnsafeCasts.<PickCategoryFragment>unsafeCast(this));
    }
  }
}
