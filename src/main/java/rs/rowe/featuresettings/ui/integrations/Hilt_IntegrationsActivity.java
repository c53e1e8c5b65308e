/*
 * Base for IntegrationsActivity that runs Hilt field injection once the activity's context becomes
 * available, which happens during onCreate before subclass code uses the injected members.
 */
package rs.rowe.featuresettings.ui.integrations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_IntegrationsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_IntegrationsActivity() {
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
    // The flag makes injection run at most once, even if inject() is reached both from the
    // listener and from BaseActivity.
    if (injected) {
      return;
    }
    injected = true;
    IntegrationsActivity_GeneratedInjector injector = ((IntegrationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectIntegrationsActivity((IntegrationsActivity) UnsafeCasts.unsafeCast(this));
  }
}
