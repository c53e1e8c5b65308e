/*
 * Fills the fragment's @Inject field loginPreferences from a Provider. The constructor, or create,
 * keeps the provider, and each injectMembers call asks it for an instance and writes that instance
 * through the static injectLoginPreferences. The provider is queried once per injection, so
 * whether instances are shared depends on how LoginPreferences is scoped in its binding.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.utils.LoginPreferences;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SCGroupDetailFragment_MembersInjector implements MembersInjector<SCGroupDetailFragment> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  public SCGroupDetailFragment_MembersInjector(Provider<LoginPreferences> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<SCGroupDetailFragment> create(
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new SCGroupDetailFragment_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SCGroupDetailFragment instance) {
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  @InjectedFieldSignature("rs.rowe.featuesessionresults.ui.scgrops.SCGroupDetailFragment.loginPreferences")
  public static void injectLoginPreferences(SCGroupDetailFragment instance,
      LoginPreferences loginPreferences) {
    // This direct field write needs loginPreferences to be non-private and visible from this
    // package.
    instance.loginPreferences = loginPreferences;
  }
}
