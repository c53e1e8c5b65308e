/*
 * Declares a single athlete-details lookup by athlete and organisation id.
 */
package rs.rowe.featureprofile.domain;

import io.reactivex.Maybe;

import rs.rowe.coremodels.dtos.profile.AthleteDetails;

public interface IBaseProfileUseCase {
    Maybe<AthleteDetails> getAthleteDetails(int athleteId, int orgId);
}
