/*
 * Bundles the three third-party widget use cases so they are injected as one dependency.
 */
package rs.rowe.featurefeed.domain.thirdparty

class ThirdPartyInteractor(
        val loadActiveCoachesForClub: LoadActiveCoachesForClub,
        val loadAssignableSessionTypes: LoadAssignableSessionTypes,
        val loadThirdPartyAgendas: LoadThirdPartyAgendas
)
