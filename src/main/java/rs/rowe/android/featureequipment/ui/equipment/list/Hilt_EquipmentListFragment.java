package rs.rowe.android.featureequipment.ui.equipment.list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of EquipmentListFragment. When the fragment is attached, BaseFragment's Hilt base calls inject(); this
 * override injects EquipmentListFragment's own fields instead.
 */
public abstract class Hilt_EquipmentListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EquipmentListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((EquipmentListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEquipmentListFragment(UnsafeCasts.<EquipmentListFragment>unsafeCast(this));
    }
  }
}
