/*
 * Serves the club GMT settings screen: it reads the club, its age-based GMT settings and the
 * intensity metadata, and writes new GMT settings or a GMT distribution back through the club
 * repository. The three reads run on the io scheduler and deliver on the Android main thread. The
 * two writes return the repository Maybe untouched, so their subscriber must pick threads.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IIntensityRepository;
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.featuresettings.domain.IEditClubGMTUseCase;

public class EditClubGMTUseCaseImpl implements IEditClubGMTUseCase {

    private final IClubRepository clubsRepository;
    private IIntensityRepository iIntensityRepository;

    public EditClubGMTUseCaseImpl(IClubRepository clubsRepository,IIntensityRepository iIntensityRepository) {
        this.clubsRepository = clubsRepository;
        this.iIntensityRepository = iIntensityRepository;
    }

    @Override
    public Maybe<List<ClubGMTAgeSetting>> getClubGMTS(int clubId) {
        return clubsRepository.getClubGMTS(clubId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<Club> getClub(int clubId) {
        return clubsRepository.clubInfo(clubId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> setGmt(int clubId, List<ClubGMTAgeSetting> clubGMTAgeSettings) {
        // The settings list is sent whole for the given club; nothing here checks it for null or
        // empty.
        return clubsRepository.setGmt(clubId,clubGMTAgeSettings);
    }

    @Override
    public Maybe<ResponseBody> updateGmtDistribution(int clubId, List<Integer> gmtDistribututions) {
        return clubsRepository.updateGmtDistribution(clubId,gmtDistribututions);
    }

    @Override
    public Maybe<List<IntensityMeta>> getIntensityMetas() {
        // Intensity metadata comes from the separate intensity repository, not the club
        // repository, and takes no club id.
        return iIntensityRepository.getAllIntensities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
