/*
 * Searches clubs by a text query and a page number through the club repository. It returns the
 * server's raw ResponseBody for the caller to parse, with no scheduler applied.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.featuresettings.domain.IJoinClubCase;

public class JoinClubCaseImpl implements IJoinClubCase {

    private final IClubRepository clubsRepository;

    public JoinClubCaseImpl(IClubRepository clubsRepository) {
        this.clubsRepository = clubsRepository;
    }

    @Override
    public Maybe<ResponseBody> queryClub(String query,int page) {
        return clubsRepository.queryClubs(query,page);
    }
}
