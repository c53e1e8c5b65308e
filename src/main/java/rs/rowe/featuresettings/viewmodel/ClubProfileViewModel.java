/*
 * Backs the club profile screen through IClubUseCase: leaving, deleting and joining a club,
 * loading one club, and synchronous country and permission lookups. Each network call runs on the
 * io scheduler, is observed on the main thread and is kept by addDisposable. Leave, delete and
 * join share isSavingData and savingMessage; leave and delete also raise hasLeftOrDeletedClub.
 * loadClub reports through loadClubStatus, club and loadClubError. After a successful leave or
 * delete, the local Realm data is updated in a transaction before observers are told.
 */
package rs.rowe.featuresettings.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.coremodels.model.realm.club.UserClubStatus;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.domain.IClubUseCase;

public class ClubProfileViewModel extends BaseViewModel {

    private final static String TAG = "ClubProfileViewModel";

    /**
     * True while a leave, delete or join request runs; cleared on success and on failure alike.
     */
    private final MutableLiveData<Boolean> isSavingData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasLeftOrDeletedClub = new MutableLiveData<>();
    /**
     * Holds the failure message of any write action, and the success text after a join.
     */
    private final MutableLiveData<String> savingMessage = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isLoadingClubs = new MutableLiveData<>();
    private final MutableLiveData<List<Club>> clubs = new MutableLiveData<>();

    private final MutableLiveData<Club> club = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> loadClubStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> loadClubError = new MutableLiveData<>();

    private final IClubUseCase useCase;
    private final ResourceProvider resourceProvider;
    private final ILoginPreferencesProvider loginPreferencesProvider;

    @Inject
    public ClubProfileViewModel(IClubUseCase useCase, ResourceProvider resourceProvider, ILoginPreferencesProvider loginPreferencesProvider) {
        this.useCase = useCase;
        this.resourceProvider = resourceProvider;
        this.loginPreferencesProvider = loginPreferencesProvider;
    }

    /**
     * clubId identifies the club for the request; clubUserId is the local membership row whose
     * status changes on success.
     */
    public void leaveClub(int clubId, int clubUserId) {
        isSavingData.setValue(true);
        addDisposable(useCase.leaveClub(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The callback runs on the main thread, so it opens its own default Realm here
                    // and closes it once the transaction commits.
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // Looked up by clubUserId. If no row matches, nothing is changed, but the
                    // transaction still commits and success is still reported.
                    ClubUser clubUser = realm.where(ClubUser.class).equalTo("id", clubUserId).findFirst();
                    if (clubUser != null) {
                        // status with id 3
                        clubUser.setStatus(realm.where(UserClubStatus.class).equalTo("id", 3).findFirst());
                        realm.copyToRealmOrUpdate(clubUser);
                    }
                    realm.commitTransaction();
                    realm.close();
                    isSavingData.setValue(false);
                    // Set only on success; failures leave hasLeftOrDeletedClub unchanged.
                    hasLeftOrDeletedClub.setValue(true);
                }, error -> {
                    // HttpException.message() is the HTTP status message. Other errors use the
                    // throwable's own message, which can be null.
                    if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        savingMessage.setValue(httpException.message());
                    } else {
                        savingMessage.setValue(error.getMessage());
                    }
                    isSavingData.setValue(false);
                }));
    }

    /**
     * On success, removes the club and every ClubUser in its member list from Realm.
     */
    public void removeClub(int clubId, int clubUserId) {
        isSavingData.setValue(true);
        addDisposable(useCase.removeClub(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // A club missing locally is skipped, and hasLeftOrDeletedClub is still raised.
                    Club club = realm.where(Club.class).equalTo("id", clubId).findFirst();
                    if (club != null) {
                        // Members are deleted while the club is still valid, because after
                        // club.deleteFromRealm its list could no longer be read.
                        RealmList<ClubUser> clubUsers = club.getAllClubUsers();
                        if (clubUsers != null)
                            clubUsers.deleteAllFromRealm();
                        club.deleteFromRealm();
                    }
                    realm.commitTransaction();
                    realm.close();
                    isSavingData.setValue(false);
                    hasLeftOrDeletedClub.setValue(true);
                }, error -> {
                    if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        savingMessage.setValue(httpException.message());
                    } else {
                        savingMessage.setValue(error.getMessage());
                    }
                    isSavingData.setValue(false);
                }));
    }

    /**
     * Join changes nothing locally and never sets hasLeftOrDeletedClub; success appears only as a
     * message in savingMessage.
     */
    public void joinClub(int clubId) {
        isSavingData.setValue(true);
        addDisposable(useCase.joinClub(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    savingMessage.setValue(resourceProvider.getString(R.string.join_club_sucess_notification));
                    isSavingData.setValue(false);
                }, error -> {
                    if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        savingMessage.setValue(httpException.message());
                    } else {
                        savingMessage.setValue(error.getMessage());
                    }
                    isSavingData.setValue(false);
                }));
    }

    public MutableLiveData<Boolean> getIsSavingData() {
        return isSavingData;
    }

    public MutableLiveData<String> getSavingMessage() {
        return savingMessage;
    }

    public MutableLiveData<Boolean> getIsLoadingClubs() {
        return isLoadingClubs;
    }

    public MutableLiveData<List<Club>> getClubs() {
        return clubs;
    }

    public MutableLiveData<Boolean> getHasLeftOrDeletedClub() {
        return hasLeftOrDeletedClub;
    }

    /**
     * Both outcomes set FINISHED, so observers tell success from failure by whether club or
     * loadClubError changes. The status is set before either value.
     */
    public void loadClub(int clubId) {
        loadClubStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loadClub(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(club -> {
                    loadClubStatus.setValue(ServiceStatus.FINISHED);
                    this.club.setValue(club);
                }, error -> {
                    loadClubStatus.setValue(ServiceStatus.FINISHED);
                    loadClubError.setValue(new RequestError(error));
                }));
    }

    /**
     * Synchronous pass-through to the use case, run on the caller's thread.
     */
    public Country getCountry(int countryId) {
        return useCase.getCountry(countryId);
    }

    /**
     * Also synchronous; the permission is looked up by club id.
     */
    public ClubUserPermission getClubUserPermission(int clubId){
        return useCase.getClubUserPermission(clubId);
    }

    public MutableLiveData<Club> getClub() {
        return club;
    }

    public MutableLiveData<RequestError> getLoadClubError() {
        return loadClubError;
    }

    public MutableLiveData<ServiceStatus> getLoadClubStatus() {
        return loadClubStatus;
    }
}
