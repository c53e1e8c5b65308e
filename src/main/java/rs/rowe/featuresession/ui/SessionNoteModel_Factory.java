/*
 * Builds SessionNoteModel instances from a resource provider, a notes interactor and club
 * preferences. get() asks each of the three providers for a value, in that order, and hands them
 * to newInstance, so each call creates a new SessionNoteModel. create only stores the providers
 * for later use.
 */
package rs.rowe.featuresession.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresession.domain.notes.NotesInteracor;

public final class SessionNoteModel_Factory implements Factory<SessionNoteModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NotesInteracor> notesInteracorProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public SessionNoteModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NotesInteracor> notesInteracorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.resourceProvider = resourceProvider;
    this.notesInteracorProvider = notesInteracorProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public SessionNoteModel get() {
    // The provider order matches SessionNoteModel's constructor, which takes the resource provider
    // first, unlike SessionModel, where the interactor comes first.
    return newInstance(resourceProvider.get(), notesInteracorProvider.get(), clubPreferencesProvider.get());
  }

  public static SessionNoteModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<NotesInteracor> notesInteracorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new SessionNoteModel_Factory(resourceProvider, notesInteracorProvider, clubPreferencesProvider);
  }

  /**
   * Can be called with values already in hand, bypassing the providers entirely.
   */
  public static SessionNoteModel newInstance(ResourceProvider resourceProvider,
      NotesInteracor notesInteracor, IClubPreferencesProvider clubPreferencesProvider) {
    return new SessionNoteModel(resourceProvider, notesInteracor, clubPreferencesProvider);
  }
}
