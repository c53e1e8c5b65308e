/*
 * Dagger factory for EditClubGmtsViewModel. get draws one use case and one resource provider from
 * the injected providers on each call and builds a new view model through newInstance. create
 * wraps two providers in a new factory, and newInstance builds a view model straight from ready
 * values, so callers that already hold the dependencies can skip the providers.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresettings.domain.IEditClubGMTUseCase;

public final class EditClubGmtsViewModel_Factory implements Factory<EditClubGmtsViewModel> {
    private final Provider<IEditClubGMTUseCase> editClubGMTUseCaseProvider;
    private final Provider<ResourceProvider> resourceProvider;
    public EditClubGmtsViewModel_Factory(Provider<IEditClubGMTUseCase> editClubGMTUseCaseProvider, Provider<ResourceProvider> resourceProvider) {
        this.editClubGMTUseCaseProvider = editClubGMTUseCaseProvider;
        this.resourceProvider = resourceProvider;
    }
    @Override
    public EditClubGmtsViewModel get() {
        return newInstance(editClubGMTUseCaseProvider.get(), resourceProvider.get());
    }
    public static EditClubGmtsViewModel_Factory create(Provider<IEditClubGMTUseCase> editClubGMTUseCaseProvider, Provider<ResourceProvider> resourceProvider) {
        return new EditClubGmtsViewModel_Factory(editClubGMTUseCaseProvider, resourceProvider);
    }
    public static EditClubGmtsViewModel newInstance(IEditClubGMTUseCase editClubGMTUseCase, ResourceProvider resourceProvider) {
        return new EditClubGmtsViewModel(editClubGMTUseCase, resourceProvider);
    }

}
