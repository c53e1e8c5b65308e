/*
 * Base class for AllCrewChooseTypeActivity that performs Hilt field injection. The constructor
 * registers a listener that calls inject once a context is available, which androidx activities
 * dispatch at the start of onCreate, so fields are set before subclass setup runs.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_AllCrewChooseTypeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AllCrewChooseTypeActivity() {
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
    // The flag limits injection to one run even if inject is called again later.
    if (!injected) {
      injected = true;
      ((AllCrewChooseTypeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAllCrewChooseTypeActivity(UnsafeCasts.<AllCrewChooseTypeActivity>unsafeCast(this));
    }
  }
}
