/*
 * Exposes the integration repository's downloaded third-party sessions as a use case that takes no
 * input.
 */
package rs.rowe.featurefeed.domain.feed

import io.reactivex.Maybe
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IIntegrationRepository
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession

class LoadDownloadedFiles(private val integrationRepository: IIntegrationRepository) :
		UseCase<Maybe<List<ThirdPartySession>>, Unit>() {

	override fun execute(data: Unit): Maybe<List<ThirdPartySession>> {

		// The repository's Maybe is returned as is, with no schedulers applied here.
		return integrationRepository.downloadedFiles
	}
}
