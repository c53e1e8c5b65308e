/*
 * Holds the SwitchClub use case for the training profile feature.
 */
package rs.rowe.featureprofile.domain.trainigprofile

import rs.rowe.core.domain.usecase.SwitchClub

class TrainigProgramInteractor(
    val switchClub: SwitchClub
)
