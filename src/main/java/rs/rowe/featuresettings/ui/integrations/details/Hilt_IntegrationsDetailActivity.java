/*
 * Base for IntegrationsDetailActivity that injects its dependencies once. The constructor
 * registers a listener that calls inject() when the activity's context becomes available, and the
 * injected flag turns any later call into a no-op.
 */
package rs.rowe.featuresettings.ui.integrations.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_IntegrationsDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_IntegrationsDetailActivity() {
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
    // The guard keeps injection to a single run even if inject() is reached more than once.
    if (!injected) {
      injected = true;
      ((IntegrationsDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_IntegrationsDetailActivity>unsafeCast(this)).generatedComponent()).injectIntegrationsDetailActivity(UnsafeCasts.<IntegrationsDetailActivity>unsafeCast(this));

    }
  }
}
