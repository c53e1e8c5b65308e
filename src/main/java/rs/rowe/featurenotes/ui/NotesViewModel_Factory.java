/*
 * Builds NotesViewModel for Dagger from two providers: get() asks each provider for an instance on
 * every call and passes both to newInstance, which calls the injected constructor, so each get()
 * returns a new view model.
 */
package rs.rowe.featurenotes.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featurenotes.domain.INotesListUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<INotesListUseCase> notesListUseCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public NotesViewModel_Factory(Provider<INotesListUseCase> notesListUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.notesListUseCaseProvider = notesListUseCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public NotesViewModel get() {
    // Providers are resolved here rather than in the constructor, so any scoping comes from the
    // providers themselves.
    return newInstance(notesListUseCaseProvider.get(), clubPreferencesProvider.get());
  }

  // Static alternative to the constructor that stores the providers without resolving them.
  public static NotesViewModel_Factory create(
      Provider<INotesListUseCase> notesListUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new NotesViewModel_Factory(notesListUseCaseProvider, clubPreferencesProvider);
  }

  // Builds the view model directly from dependencies the caller already holds, bypassing
  // providers.
  public static NotesViewModel newInstance(INotesListUseCase notesListUseCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new NotesViewModel(notesListUseCase, clubPreferencesProvider);
  }
}
