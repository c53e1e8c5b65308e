/*
 * Holds the global search screen's state in LiveData: result items, history suggestions, a load
 * status and an error message. search asks the use case for matches of a term within the club id
 * read from preferences. On success it posts the items and then FINISHED, and on failure it posts
 * a message and then ERROR. Subscriptions are handed to the base class through addDisposable.
 * Because LiveData.setValue must run on the main thread, the use case's streams have to deliver
 * their results there.
 */
package rs.rowe.globalsearch.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import retrofit2.HttpException;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.globalsearch.SearchListItem;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.globalsearch.domain.IGlobalSearchUseCase;
import rs.rowe.globalsearch.models.SearchSuggestionModel;

@HiltViewModel
public class GlobalSearchViewModel extends BaseViewModel {

    private final static String TAG = GlobalSearchViewModel.class.getSimpleName();

    private final IGlobalSearchUseCase globalSearchUseCase;
    private final IClubPreferencesProvider clubPreferencesProvider;
    private final MutableLiveData<List<SearchListItem>> searchListItems = new MutableLiveData<>();
    private final MutableLiveData<List<SearchSuggestionModel>> searchSuggestions = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> loadServiceStatus = new MutableLiveData<>();
    private final MutableLiveData<String> loadServiceMessage = new MutableLiveData<>();

    @Inject
    public GlobalSearchViewModel(IGlobalSearchUseCase useCase, IClubPreferencesProvider clubPreferencesProvider) {

        this.globalSearchUseCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
    }

    /**
     * No loading status is posted when a search starts; only FINISHED or ERROR arrive, once the
     * stream emits or fails.
     */
    public void search(String term) {

        addDisposable(globalSearchUseCase.searchInClub(clubPreferencesProvider.getClubId(), term)
                .subscribe(searchItems -> {

                    searchListItems.setValue(searchItems);
                    loadServiceStatus.setValue(ServiceStatus.FINISHED);

                }, e -> {

                    Log.e(TAG, "search: ", e);
                    // HttpException.message() is the HTTP status message. Any other error falls
                    // back to getMessage(), which can be null.
                    if (e instanceof HttpException) {

                        String s = ((HttpException) e).message();
                        // The message is set before the status, so an observer reacting to ERROR
                        // already reads the matching message.
                        loadServiceMessage.setValue(s);
                        loadServiceStatus.setValue(ServiceStatus.ERROR);

                    } else {

                        loadServiceMessage.setValue(e.getMessage());
                        loadServiceStatus.setValue(ServiceStatus.ERROR);
                    }
                }));
    }

    /**
     * Errors here are only logged, and the previous suggestions stay in place.
     */
    public void searchHistory(String term) {

        addDisposable(globalSearchUseCase.searchHistory(term).subscribe(searchSuggestions::setValue,
                e -> Log.e(TAG, "searchHistory: ", e)));
    }

    /**
     * Forwards the term without subscribing or registering a disposable here.
     */
    public void createOrUpdate(String term) {

        globalSearchUseCase.createOrUpdate(term);
    }

    /**
     * Returned as MutableLiveData, so observers could also write values into it.
     */
    public MutableLiveData<List<SearchSuggestionModel>> getSearchSuggestions() {
        return searchSuggestions;
    }

    public MutableLiveData<List<SearchListItem>> searchLitItems() {
        return searchListItems;
    }

    public MutableLiveData<ServiceStatus> getLoadServiceStatus() {
        return loadServiceStatus;
    }

    public MutableLiveData<String> getLoadServiceMessage() {
        return loadServiceMessage;
    }

    public ClubUser getClubUser(int userId, int clubId) {
        return globalSearchUseCase.getClubUser(userId, clubId);
    }
}
