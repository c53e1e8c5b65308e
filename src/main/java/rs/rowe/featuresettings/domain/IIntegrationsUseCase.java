/*
 * Declares one asynchronous load of the integrations as a list of IntegrationsViewModel items.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.core.integrations.IntegrationsViewModel;

public interface IIntegrationsUseCase {
    Maybe<List<IntegrationsViewModel>> getIntegrations();
}
