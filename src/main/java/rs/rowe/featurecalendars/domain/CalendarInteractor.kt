package rs.rowe.featurecalendars.domain

import rs.rowe.core.domain.usecase.SwitchClub

/**
 * Gives calendar code access to the SwitchClub use case through one object.
 */
class CalendarInteractor(val switchClub: SwitchClub)
