/*
 * Wraps the integrations repository's blocking lookup in an RxJava Maybe, so the list is read only
 * when a subscriber subscribes, and turns I/O failures into error signals.
 */
package rs.rowe.featurefeed.domain.feed

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import java.io.IOException
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.integrations.IntegrationsViewModel
import rs.rowe.core.repository.IIntegrationRepository

class LoadIntegrations(
    private val integrationRepository: IIntegrationRepository
) : UseCase<Maybe<List<IntegrationsViewModel>>, @JvmSuppressWildcards Unit>() {

    override fun execute(data: Unit): Maybe<List<IntegrationsViewModel>> {
        return Maybe.create {
                emitter: MaybeEmitter<List<IntegrationsViewModel>> ->
            try {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(integrationRepository.getIntegrations())
                }
            } catch (networkError: IOException) {
                if (!emitter.isDisposed) emitter.onError(networkError)
            }
        }
    }
}
