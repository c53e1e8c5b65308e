/*
 * Builds ChooseDeviceViewModel instances from a provider of device preferences. get resolves the
 * provider on each call and passes the value to newInstance, so every call returns a new view
 * model. A caller that already holds a preferences object can call newInstance directly.
 */
package rs.rowe.sessionrecording.ui.connect;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IDevicePreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseDeviceViewModel_Factory implements Factory<ChooseDeviceViewModel> {
  private final Provider<IDevicePreferencesProvider> mRowingDevicePreferencesProvider;

  public ChooseDeviceViewModel_Factory(
      Provider<IDevicePreferencesProvider> mRowingDevicePreferencesProvider) {
    this.mRowingDevicePreferencesProvider = mRowingDevicePreferencesProvider;
  }

  @Override
  public ChooseDeviceViewModel get() {
    // The provider is read here, not at construction, so each view model gets whatever the
    // provider returns at that moment.
    return newInstance(mRowingDevicePreferencesProvider.get());
  }

  public static ChooseDeviceViewModel_Factory create(
      Provider<IDevicePreferencesProvider> mRowingDevicePreferencesProvider) {
    // Returns a new factory on each call; nothing is cached.
    return new ChooseDeviceViewModel_Factory(mRowingDevicePreferencesProvider);
  }

  public static ChooseDeviceViewModel newInstance(
      IDevicePreferencesProvider mRowingDevicePreferences) {
    return new ChooseDeviceViewModel(mRowingDevicePreferences);
  }
}
