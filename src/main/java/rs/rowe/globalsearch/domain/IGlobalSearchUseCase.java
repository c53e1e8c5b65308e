/*
 * Declares the global search operations: a club-wide search that yields display rows, a lookup of
 * the user's club membership, and reading and recording past search terms.
 */
package rs.rowe.globalsearch.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.domain.globalsearch.SearchListItem;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.globalsearch.models.SearchSuggestionModel;

public interface IGlobalSearchUseCase {
    Maybe<List<SearchListItem>> searchInClub(int clubId, String query);

    ClubUser getClubUser(int userId, int clubId);

    Maybe<List<SearchSuggestionModel>> searchHistory(String filter);

    void createOrUpdate(String query);
}
