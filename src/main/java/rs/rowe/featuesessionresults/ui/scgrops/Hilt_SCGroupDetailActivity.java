/*
 * Supplies the Hilt plumbing for SCGroupDetailActivity. It holds a lazily created
 * ActivityComponentManager that provides the generated component. It runs a one-time inject() when
 * the activity's context becomes available. It also installs a default ViewModel factory that can
 * build Hilt-provided ViewModels. The component is built on first request and reused afterwards.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives SCGroupDetailActivity its Hilt activity component and injects it once the activity's context becomes
 * available. The screen only hosts a fragment, so it stands on AppCompatActivity, not BaseActivity.
 */
abstract class Hilt_SCGroupDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked creation in componentManager() publishes a fully built
   * manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that repeated calls do not inject the fields twice.
   */
  private boolean injected = false;

  Hilt_SCGroupDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity signals context availability at the start of its onCreate, so the fields
    // are injected before the subclass's onCreate body runs past super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // locked check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SCGroupDetailActivity_GeneratedInjector) this.generatedComponent()).injectSCGroupDetailActivity(UnsafeCasts.<SCGroupDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-provided ViewModels are built by Hilt and any others fall
    // back to the platform factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
