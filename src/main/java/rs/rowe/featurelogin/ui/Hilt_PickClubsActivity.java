/*
 * Wires PickClubsActivity into Hilt. A context-available listener added in each constructor calls
 * inject(), which fills the subclass's fields through the activity component cast to
 * PickClubsActivity_GeneratedInjector. componentManager() creates the manager on first use and
 * returns the same one afterwards, and that component also supplies the default view-model
 * factory. Since the listener fires when the activity's onCreate starts, injected fields are ready
 * after the subclass calls super.onCreate.
 */
package rs.rowe.featurelogin.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives PickClubsActivity its Hilt activity component and injects its members once the context is available.
 * It extends AppCompatActivity, not BaseActivity: this screen runs before a club is chosen.
 */
abstract class Hilt_PickClubsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned under the lock is safely visible to readers outside it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so repeat calls to inject() are no-ops.
   */
  private boolean injected = false;

  Hilt_PickClubsActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_PickClubsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Shared by both constructors, so injection does not depend on which one the subclass calls.
   */
  private void _initHiltInternal() {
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

  /**
   * Subclasses can supply their own manager; it is created at most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips locking once the manager exists; the second, under the lock, lets only
    // one thread create it.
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
      ((PickClubsActivity_GeneratedInjector) this.generatedComponent()).injectPickClubsActivity(UnsafeCasts.<PickClubsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build the view models it knows from this activity's component and hands others to
    // the factory from super.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
