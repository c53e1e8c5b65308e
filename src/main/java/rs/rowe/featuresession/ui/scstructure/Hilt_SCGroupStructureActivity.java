/*
 * Base activity that makes SCGroupStructureActivity inject itself once a context becomes
 * available. The constructor registers a context-available listener that calls inject. inject then
 * takes the component held by this activity and passes the activity to its
 * injectSCGroupStructureActivity method. Both casts require the concrete activity to be a
 * GeneratedComponentManagerHolder and a SCGroupStructureActivity.
 */
package rs.rowe.featuresession.ui.scstructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_SCGroupStructureActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SCGroupStructureActivity() {
    super();

    init();
  }

  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // After the first call, the flag turns later calls into no-ops, whether they come from the
    // listener or from other callers of this override.
    if (!injected) {
      injected = true;
      ((SCGroupStructureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSCGroupStructureActivity((SCGroupStructureActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
