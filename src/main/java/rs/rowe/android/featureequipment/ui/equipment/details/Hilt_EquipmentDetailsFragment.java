package rs.rowe.android.featureequipment.ui.equipment.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of EquipmentDetailsFragment. When the fragment is attached, BaseFragment's Hilt base calls inject(); this
 * override injects EquipmentDetailsFragment's own fields instead.
 */
public abstract class Hilt_EquipmentDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EquipmentDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((EquipmentDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEquipmentDetailsFragment(UnsafeCasts.<EquipmentDetailsFragment>unsafeCast(this));
    }
  }
}
