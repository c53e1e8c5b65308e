package rs.rowe.featuesessionaddscores.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import rs.rowe.core.utils.LoginPreferences;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddResultsFragment_MembersInjector implements MembersInjector<AddResultsFragment> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  public AddResultsFragment_MembersInjector(Provider<LoginPreferences> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<AddResultsFragment> create(
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new AddResultsFragment_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(AddResultsFragment instance) {
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  @InjectedFieldSignature("rs.rowe.featuesessionaddscores.ui.AddResultsFragment.loginPreferences")
  public static void injectLoginPreferences(AddResultsFragment instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
