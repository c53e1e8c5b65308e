/*
 * Wraps the repository's blocking lookup of the integration list in a Maybe, so the lookup runs
 * only on subscription and on whichever thread subscribes.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;

import java.io.IOException;
import java.util.List;

import rs.rowe.core.integrations.IntegrationsViewModel;
import rs.rowe.core.repository.IIntegrationRepository;
import rs.rowe.featuresettings.domain.IIntegrationsUseCase;

public class IntegrationsUseCaseImpl implements IIntegrationsUseCase {
    private final IIntegrationRepository integrationRepository;

    public IntegrationsUseCaseImpl(IIntegrationRepository integrationRepository) {
        this.integrationRepository = integrationRepository;
    }

    @Override
    public Maybe<List<IntegrationsViewModel>> getIntegrations() {
        return Maybe.create(emitter -> {
            try {
                // The disposed checks drop the result or the IOException if the subscriber has
                // already disposed; other exceptions are not caught here.
                if (!emitter.isDisposed())
                    emitter.onSuccess(integrationRepository.getIntegrations());
            } catch (IOException e) {
                if (!emitter.isDisposed())
                    emitter.onError(e);
            }
        });
    }
}
