/*
 * Builds AddParticipantsViewModel instances for the dependency graph. It holds one provider per
 * constructor argument, and each get call takes a use case and a preferences object from them and
 * passes both to newInstance, which calls the constructor. Because the constructor starts the
 * squad and user loads, each get call starts those loads for the new instance. The static create
 * and newInstance let callers build either the factory or a view model without an existing factory
 * instance.
 */
package rs.rowe.featurecreatesession.ui.participants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featurecreatesession.domain.ICreateSessionParticipantsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class AddParticipantsViewModel_Factory implements Factory<AddParticipantsViewModel> {
  private final Provider<ICreateSessionParticipantsUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public AddParticipantsViewModel_Factory(
      Provider<ICreateSessionParticipantsUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public AddParticipantsViewModel get() {
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static AddParticipantsViewModel_Factory create(
      Provider<ICreateSessionParticipantsUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new AddParticipantsViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  public static AddParticipantsViewModel newInstance(ICreateSessionParticipantsUseCase useCase,
      IClubPreferencesProvider clubPreferences) {
    return new AddParticipantsViewModel(useCase, clubPreferences);
  }
}
