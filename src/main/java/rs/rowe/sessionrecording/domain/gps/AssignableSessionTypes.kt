/*
 * Returns the repository's assignableSessionTypes unchanged and ignores its Unit input, with no
 * scheduler switching.
 */
package rs.rowe.sessionrecording.domain.gps

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.ISessionTypeRepository
import rs.rowe.coremodels.model.realm.general.SessionType

class AssignableSessionTypes constructor(

  val sessionTypeRepository: ISessionTypeRepository
) : UseCase<List<SessionType>, Unit>() {

  /**
   * The property is read again on every call, so nothing is cached in this class.
   */
  override fun execute(data: Unit) = sessionTypeRepository.assignableSessionTypes
}
