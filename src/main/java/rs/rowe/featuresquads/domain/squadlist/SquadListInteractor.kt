/*
 * Holds one SwitchClub use case as a public property and adds no logic of its own.
 */
package rs.rowe.featuresquads.domain.squadlist

import rs.rowe.core.domain.usecase.SwitchClub

class SquadListInteractor constructor(

  val switchClub: SwitchClub
)
