/*
 * Groups the four crew and session use cases so that a caller can receive them as one dependency.
 */
package rs.rowe.featurefeed.domain.thirdpartywidget

class ThirdWidgetPartyInteractor(val assignAthleteToCrew: AssignAthleteToCrew,
                                 val assignCrewToSession: AssignCrewToSession,
                                 val assignImportedFileToCew: AssignImportedFileToCew,
                                 val createDefaultCrew: CreateDefaultCrew)
