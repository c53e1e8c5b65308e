/*
 * Creates the app's singleton component only when it is first requested, giving it the application
 * as its context, and uses it in onCreate to fill RowersApp's injected fields before
 * Application.onCreate runs. ApplicationComponentManager keeps the component it builds, so
 * generatedComponent() returns that same one for the whole process.
 */
package rs.rowe.android.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of RowersApp: owns the singleton component, which Dagger's processor generates in the build
 * as DaggerRowersApp_HiltComponents_SingletonC, and injects RowersApp before its onCreate runs.
 */
abstract class Hilt_RowersApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Keeps hiltInternalInject from filling fields a second time if onCreate or a subclass calls it
   * again.
   */
  private boolean injected = false;

  /**
   * The supplier runs only when the component is first asked for, not when the application is
   * constructed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerRowersApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_RowersApp.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so injected fields are already set when the
    // superclass's onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((RowersApp_GeneratedInjector) generatedComponent()).injectRowersApp(UnsafeCasts.<RowersApp>unsafeCast(this));
    }
  }
}
