package rs.rowe.featuresessioncrews.ui.equipment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of AssignEquipmentFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects AssignEquipmentFragment's own fields instead.
 */
public abstract class Hilt_AssignEquipmentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AssignEquipmentFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((AssignEquipmentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAssignEquipmentFragment(UnsafeCasts.<AssignEquipmentFragment>unsafeCast(this));
    }
  }
}
