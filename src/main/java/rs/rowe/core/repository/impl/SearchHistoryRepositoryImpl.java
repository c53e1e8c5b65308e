/*
 * Stores search terms in the default Realm and offers them as suggestions. search returns up to
 * the six newest terms that start with the typed fragment. createOrUpdate records a term, or moves
 * an existing one to now so it sorts first.
 */
package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;
import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

import rs.rowe.core.repository.ISearchHistoryRepository;
import rs.rowe.coremodels.model.realm.globaserach.SearchHistoryItem;

public class SearchHistoryRepositoryImpl implements ISearchHistoryRepository {

    @Override
    public Maybe<List<SearchHistoryItem>> search(String fragment) {
        Realm realm = Realm.getDefaultInstance();
        // The query runs on the calling thread as soon as search is called, not when the Maybe is
        // subscribed. The results are copied out so the list stays usable after realm.close().
        List<SearchHistoryItem> localList = realm.copyFromRealm(
                realm.where(SearchHistoryItem.class)
                        .beginsWith("term", fragment, Case.INSENSITIVE)
                        .sort("timeStamp", Sort.DESCENDING)
                        .limit(6)
                        .findAll()
        );

        realm.close();
        // The list is already loaded, so the Maybe only hands it on. An empty match still arrives
        // as an empty list through onSuccess.
        return Maybe.create(emitter -> {
            if (!emitter.isDisposed())
                emitter.onSuccess(localList);
        });
    }

    @Override
    public void createOrUpdate(String fragment) {
        Realm realm = Realm.getDefaultInstance();

        // The match here ignores the case-insensitive flag used in search, so "Row" and "row" are
        // kept as separate entries. The lookup runs before the transaction begins.
        SearchHistoryItem existing = realm.where(SearchHistoryItem.class)
                .equalTo("term", fragment)
                .findFirst();

        realm.beginTransaction();
        if (existing != null) {
            existing.setTimeStamp(new Date());
            realm.insertOrUpdate(existing);
        } else {
            SearchHistoryItem shi = new SearchHistoryItem();
            shi.setTerm(fragment);
            shi.setTimeStamp(new Date());

            realm.insertOrUpdate(shi);
        }

        realm.commitTransaction();
        realm.close();
    }

}
