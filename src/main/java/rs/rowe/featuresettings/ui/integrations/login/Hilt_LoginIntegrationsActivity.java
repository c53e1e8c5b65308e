/*
 * Base for LoginIntegrationsActivity that injects its fields once a Context becomes available. The
 * constructor only registers the listener, so injection happens during activity creation rather
 * than at construction.
 */
package rs.rowe.featuresettings.ui.integrations.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_LoginIntegrationsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LoginIntegrationsActivity() {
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
    // The flag turns repeated calls into no-ops, whether they come from the listener or from a
    // base-class call; the casts require this object to be a GeneratedComponentManagerHolder and a
    // LoginIntegrationsActivity at runtime.
    if (!injected) {
      injected = true;
      ((LoginIntegrationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginIntegrationsActivity(UnsafeCasts.<LoginIntegrationsActivity>unsafeCast(this));
    }
  }
}
