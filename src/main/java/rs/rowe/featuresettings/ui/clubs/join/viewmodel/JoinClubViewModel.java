/*
 * Loads pages of clubs that match a search text through the injected use case. It publishes the
 * clubs, pagination, loading state and error text as LiveData for a screen to observe. query runs
 * the request on the io scheduler and handles the reply on the main thread, where the JSON body is
 * parsed by hand: clubs sit at data.data and pagination at data.meta.pagination. Page 1 resets the
 * collected list and pagination, and later pages append to the list already held. getNextPage and
 * hasPaginationFinished read the last stored pagination, so a caller can decide whether to ask for
 * another page and which one.
 */
package rs.rowe.featuresettings.ui.clubs.join.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.parser.ClubUserDeserializer;
import rs.rowe.core.parser.PictureDeserializer;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.model.domain.pagination.Pagination;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.JoinClubModel;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.featuresettings.domain.IJoinClubCase;

public class JoinClubViewModel extends BaseViewModel {

    private static final String TAG = "JoinClubViewModel";

    private final IJoinClubCase useCase;

    private final MutableLiveData<Boolean> isLoadingClubData = new MutableLiveData<>();
    private final MutableLiveData<String> loadingClubErrorMessage = new MutableLiveData<>();
    /**
     * Holds every club loaded since the last page-1 query; the constructor seeds it with an empty
     * list so the success handler can append without a null check.
     */
    private final MutableLiveData<List<JoinClubModel>> clubs = new MutableLiveData<>();
    private final MutableLiveData<Pagination> pagination = new MutableLiveData<>();

    @Inject
    public JoinClubViewModel(IJoinClubCase useCase) {
        this.useCase = useCase;

        // Seeded so observers see "not loading" before any query has run.
        isLoadingClubData.setValue(false);
        clubs.setValue(new ArrayList<>());
    }

    public void query(String query, int page) {

        // Page 1 starts a fresh search. Clearing pagination makes getNextPage return 1 and
        // hasPaginationFinished return true until the reply arrives, and the new empty list keeps
        // results of an earlier search from mixing in.
        if (page == 1) {
            pagination.setValue(null);
            clubs.setValue(new ArrayList<>());
        }

        isLoadingClubData.setValue(true);

        // The base class's addDisposable holds the subscription. The call runs on the io scheduler
        // and both handlers run on the main thread, which is why they can use setValue.
        addDisposable(useCase.queryClub(query, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {

                    // The body is read as a string and parsed; an exception thrown in this
                    // handler, such as from a missing data object or array, is passed by RxJava to
                    // the error handler below.
                    JsonObject json = new JsonParser().parse(responseBody.string()).getAsJsonObject();
                    JsonArray jsonArray = json.get("data").getAsJsonObject().get("data").getAsJsonArray();

                    // The Picture and ClubUser deserializers are registered so that those nested
                    // objects in each club are built by them rather than by Gson's default
                    // reflection.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(Picture.class, new PictureDeserializer())
                            .registerTypeAdapter(ClubUser.class, new ClubUserDeserializer())
                            .create();

                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds JoinClubModel items rather than untyped maps.
                    Type listType = new TypeToken<ArrayList<JoinClubModel>>() {}.getType();
                    List<JoinClubModel> joinClubModels = gson.fromJson(jsonArray, listType);

                    // Appends to the list object already held in clubs, then republishes that same
                    // object; after a page-1 query this is the empty list set in query.
                    List<JoinClubModel> loadedClubs = this.clubs.getValue();
                    loadedClubs.addAll(joinClubModels);


                    //load pagination info
                    JsonElement paginationJson = json.get("data").getAsJsonObject().get("meta").getAsJsonObject().get("pagination");
                    // Pagination is set before clubs, so an observer of clubs that calls
                    // getNextPage already sees the new current page.
                    Pagination paginationData = gson.fromJson(paginationJson, Pagination.class);

                    pagination.setValue(paginationData);
                    isLoadingClubData.setValue(false);
                    clubs.setValue(loadedClubs);

                }, throwable -> {

                    // Every error clears the loading flag and publishes a message.
                    isLoadingClubData.setValue(false);
                    // For an HTTP error the text is HttpException.message(), the reply's status
                    // text. Other failures use the throwable's message, or its toString when the
                    // message is null.
                    if (throwable instanceof HttpException) {
                        HttpException httpException = (HttpException) throwable;

                        loadingClubErrorMessage.setValue(httpException.message());
                    } else {
                        String message = throwable.getMessage();
                        loadingClubErrorMessage.setValue(message != null ? message : throwable.toString());
                    }

                })
        );
    }


    public MutableLiveData<Boolean> getIsLoadingClubData() {
        return isLoadingClubData;
    }

    public MutableLiveData<List<JoinClubModel>> getClubs() {
        return clubs;
    }

    public MutableLiveData<String> getLoadingClubErrorMessage() {
        return loadingClubErrorMessage;
    }

    public MutableLiveData<Pagination> getPagination() {
        return pagination;
    }

    /**
     * With no pagination stored, before the first reply or right after a page-1 query, this
     * returns 1. Otherwise it returns the current page plus one, so current page 3 gives 4.
     */
    public int getNextPage() {
        Pagination paginationData = pagination.getValue();
        return paginationData == null ? 1 : paginationData.getCurrentPage() + 1;
    }

    /**
     * Reports finished when nothing is stored, so a caller that checks this first asks for no
     * further page until a reply has set pagination; otherwise it defers to
     * Pagination.hasFinished.
     */
    public boolean hasPaginationFinished() {
        Pagination paginationData = pagination.getValue();
        return paginationData == null ? true : paginationData.hasFinished();
    }
}
