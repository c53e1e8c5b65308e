/*
 * Declares a holder class exposing one SwitchClub use case as property.
 */
package rs.rowe.android.app.subscription.domain

import rs.rowe.core.domain.usecase.SwitchClub

class SubscriptionInteractor(val switchClub: SwitchClub)
