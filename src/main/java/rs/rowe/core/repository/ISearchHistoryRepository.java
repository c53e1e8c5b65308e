/*
 * Stores search queries, and searches stored history items for a query asynchronously.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem;

public interface ISearchHistoryRepository {

    void createOrUpdate(String query);
    Maybe<List<SearchHistoryItem>> search(String query);
}
