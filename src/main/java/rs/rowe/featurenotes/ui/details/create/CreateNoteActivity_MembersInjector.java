/*
 * Sets CreateNoteActivity's loginPreferencesProvider field from a provider. injectMembers takes a
 * new value from the provider on each call and passes it to the static
 * injectLoginPreferencesProvider, which writes the field and can also be used on its own. create
 * wraps the provider in a new injector.
 */
package rs.rowe.featurenotes.ui.details.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNoteActivity_MembersInjector implements MembersInjector<CreateNoteActivity> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public CreateNoteActivity_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<CreateNoteActivity> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new CreateNoteActivity_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateNoteActivity instance) {
    injectLoginPreferencesProvider(instance, loginPreferencesProvider.get());
  }

  public static void injectLoginPreferencesProvider(CreateNoteActivity instance,
      ILoginPreferencesProvider loginPreferencesProvider) {
    // A direct field write, so the field cannot be private.
    instance.loginPreferencesProvider = loginPreferencesProvider;
  }
}
