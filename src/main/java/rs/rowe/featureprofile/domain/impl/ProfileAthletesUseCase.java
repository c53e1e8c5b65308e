/*
 * Loads a club with its users, turns it into a SquadOrClub, and returns that object's athletes
 * sorted by full name. The repository call runs on the io scheduler, and the mapping and sort run
 * on the main thread.
 */
package rs.rowe.featureprofile.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.coremodels.model.domain.squad.SquadOrClub;
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;
import rs.rowe.featureprofile.domain.IProfileAthletesUseCase;

public class ProfileAthletesUseCase implements IProfileAthletesUseCase {

    private IClubRepository clubRepository;

    public ProfileAthletesUseCase(IClubRepository clubRepository) {
        this.clubRepository = clubRepository;
    }

    @Override
    public Maybe<List<SquadOrClubMember>> clubInfoWithUsers(int clubId) {
        return clubRepository.clubInfoWithUsers(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(club -> {
                    SquadOrClub forSquadsList = SquadOrClub.createFromClub(club);
                    List<SquadOrClubMember> members = forSquadsList.getAthletes();
                    // Sort by name
                    Collections.sort(members, (m1, m2) -> m1.getFullName().compareTo(m2.getFullName()));
                    return members;
                });
    }
}
