package rs.rowe.android.featureequipment.ui.equipment.form;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of CreateEquipmentFragment. When the fragment is attached, BaseFragment's Hilt base calls inject(); this
 * override injects CreateEquipmentFragment's own fields instead.
 */
public abstract class Hilt_CreateEquipmentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CreateEquipmentFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((CreateEquipmentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateEquipmentFragment(UnsafeCasts.<CreateEquipmentFragment>unsafeCast(this));
    }
  }
}
