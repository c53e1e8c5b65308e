/*
 * Declares the loads and saves behind editing a club's GMT settings. It loads the club, its
 * per-age settings and the intensity metadata, then saves either a list of integers as a
 * distribution or the full age settings list. Every call returns a Maybe.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;

public interface IEditClubGMTUseCase {
    Maybe<List<ClubGMTAgeSetting>> getClubGMTS(int clubLocalId);

    Maybe<Club> getClub(int clubLocalId);

    Maybe<List<IntensityMeta>> getIntensityMetas();

    Maybe<ResponseBody> updateGmtDistribution(int clubLocalId, List<Integer> distribution);

    Maybe<ResponseBody> setGmt(int clubLocalId, List<ClubGMTAgeSetting> data);

}
