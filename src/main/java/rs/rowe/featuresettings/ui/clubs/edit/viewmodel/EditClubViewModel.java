/*
 * Holds the state of the edit-club screen as LiveData and sends a club's edits to an
 * IEditClubUseCase. loadClub must succeed before the save methods that read the club can run,
 * because they return at once while no club is held. Each save runs its request on the io
 * scheduler and observes the result on the main thread. Most saves then copy fields from the
 * response into the stored Realm Club and call loadClub again, which refreshes the club and clears
 * the loading flag. Failures go through onSaveError. The lookup lists are filled once, in the
 * constructor.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;


import rs.rowe.core.parser.ClubDeserializer;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement;
import rs.rowe.coremodels.model.realm.club.DefaultSport;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;
import rs.rowe.featuresettings.domain.IEditClubUseCase;

public class EditClubViewModel extends BaseViewModel {

    private static final String TAG = "EditClubViewModel";

    private final IEditClubUseCase clubBasicInfoUseCase;

    /**
     * Set to true when a request starts; set to false only by loadClub's callbacks or by
     * onSaveError, so a successful save stays loading until its reload ends.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Set only by onSaveError, so the view sees a message only when a save fails.
     */
    private final MutableLiveData<String> savingClubDataMessage = new MutableLiveData<>();

    private final MutableLiveData<Club> club = new MutableLiveData<>();
    /**
     * Written by loadClub; every reload after a save uses this id, while the Realm writes use the
     * id of the club currently held.
     */
    private int clubId;
    private final MutableLiveData<List<TimeZone>> timeZones = new MutableLiveData<>();
    private final MutableLiveData<List<Country>> countries = new MutableLiveData<>();
    private final MutableLiveData<List<SessionType>> sports = new MutableLiveData<>();
    private final MutableLiveData<List<UnitOfMeasurement>> unitsOfMeasurement = new MutableLiveData<>();

    private final ResourceProvider resourceProvider;

    @Inject
    public EditClubViewModel(IEditClubUseCase editClubBasicInfoUseCase, ResourceProvider resourceProvider) {
        this.clubBasicInfoUseCase = editClubBasicInfoUseCase;
        this.resourceProvider = resourceProvider;
        // Filled synchronously, so the lists have values before any observer attaches; nothing in
        // this class sets them again.
        timeZones.setValue(editClubBasicInfoUseCase.getTimezones());
        countries.setValue(editClubBasicInfoUseCase.getCountries());
        sports.setValue(editClubBasicInfoUseCase.getSportForClub());
        unitsOfMeasurement.setValue(editClubBasicInfoUseCase.getUnitsOfMeasurement());
    }

    public void loadClub(int id) {
        // On failure only the loading flag is cleared: club keeps its previous value and no
        // message is published.
        isLoading.setValue(true);
        clubId = id;
        addDisposable(clubBasicInfoUseCase.getClub(id).subscribe(club -> {
            this.club.setValue(club);
            isLoading.setValue(false);
        }, ex -> {
            isLoading.setValue(false);
        }));
    }

    public void saveBasicInfo(String clubName, String clubDescription, UnitOfMeasurement unit, SessionType sport, Country country, TimeZone timeZone) {
        // Without a loaded club there is no id to send, so the call does nothing and isLoading is
        // left unchanged.
        if (club.getValue() == null) {
            return;
        }
        isLoading.setValue(true);
        addDisposable(clubBasicInfoUseCase.saveBasicInfo(club.getValue().getId(), clubName, clubDescription, unit, sport, country, timeZone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseBody -> {
            // The body is read into a string, its fields are written to Realm, and the reload then
            // republishes the club so observers see the stored values.
            String responseString = responseBody.string();
            saveBasicInfoRealmClub(club.getValue().getId(), responseString);
            loadClub(clubId);
        }, this::onSaveError));
    }

    public void saveContactInfo(String streetName, String website, String phoneNo, String email) {
        if (club.getValue() == null) {
            return;
        }
        isLoading.setValue(true);
        addDisposable(clubBasicInfoUseCase.saveContactInfo(club.getValue().getId(), streetName, website, phoneNo, email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseBody -> {
            String responseString = responseBody.string();
            saveContactInfoRealmClub(club.getValue().getId(), responseString);
            loadClub(clubId);
        }, this::onSaveError));
    }

    public void saveSocialNetworkInfo(String faceBook, String instagram, String twitter) {
        if (club.getValue() == null) {
            return;
        }
        isLoading.setValue(true);
        addDisposable(clubBasicInfoUseCase.saveSocialNetworkInfo(club.getValue().getId(), faceBook, instagram, twitter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseBody -> {
            String responseString = responseBody.string();
            saveSocialNetworkInfoRealmClub(club.getValue().getId(), responseString);
            loadClub(clubId);
        }, this::onSaveError));
    }

    /**
     * The response body is never read and Realm is not written here; only the reload follows a
     * successful request.
     */
    public void changeClubDefaults(boolean isAttending, boolean isCompetetive) {
        if (club.getValue() == null) {
            return;
        }
        isLoading.setValue(true);
        addDisposable(clubBasicInfoUseCase.saveClubDefaults(club.getValue().getId(), isAttending, isCompetetive).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseBody -> {
            loadClub(clubId);
        }, this::onSaveError));
    }

    /**
     * Parses the whole response as a Club through ClubDeserializer, without unwrapping a "data"
     * field, and copies the Facebook, Instagram and Twitter URLs onto the stored club.
     */
    private void saveSocialNetworkInfoRealmClub(int id, String responseString) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Club.class, new ClubDeserializer());
        Gson gson = builder.create();
        JsonElement jsonElement = new JsonParser().parse(responseString);
        Club returnedClub = gson.fromJson(jsonElement, Club.class);
        Realm realm = Realm.getDefaultInstance();
        try {
            // The club with this id must already be stored; the query runs before the transaction
            // begins.
            Club realmClub = realm.where(Club.class).equalTo("id", id).findFirst();
            realm.beginTransaction();

            realmClub.setFacebookUrl(returnedClub.getFacebookUrl());
            realmClub.setInstagramUrl(returnedClub.getInstagramUrl());
            realmClub.setTwitterUrl(returnedClub.getTwitterUrl());
            realm.copyToRealmOrUpdate(realmClub);
            realm.commitTransaction();
        } finally {
            // If a step throws before the commit, endWrite cancels the open transaction so the
            // instance can be closed.
            endWrite(realm);
        }
    }

    /**
     * Copies only the contact number and website URL from the response onto the stored club.
     */
    private void saveContactInfoRealmClub(int id, String responseString) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Club.class, new ClubDeserializer());
        Gson gson = builder.create();
        JsonElement jsonElement = new JsonParser().parse(responseString);
        Club returnedClub = gson.fromJson(jsonElement, Club.class);
        Realm realm = Realm.getDefaultInstance();
        try {
            Club realmClub = realm.where(Club.class).equalTo("id", id).findFirst();
            realm.beginTransaction();
            realmClub.setContactNumber(returnedClub.getContactNumber());
            realmClub.setWebsiteUrl(returnedClub.getWebsiteUrl());
            realm.copyToRealmOrUpdate(realmClub);
            realm.commitTransaction();
        } finally {
            endWrite(realm);
        }
    }

    /**
     * For this response the club sits under a top-level "data" field. Its nested unit and default
     * sport are stored first, and the club is then pointed at them along with the new name,
     * description, time zone and country id.
     */
    private void saveBasicInfoRealmClub(int id, String responseString) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Club.class, new ClubDeserializer());
        Gson gson = builder.create();

        JsonElement jsonElement = new JsonParser().parse(responseString);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // If "data" is absent, get returns null and Gson yields a null club.
        JsonElement data = jsonObject.get("data");
        Club unmanagedClub = gson.fromJson(data, Club.class);

        Realm realm = Realm.getDefaultInstance();
        try {
            Club realmClub = realm.where(Club.class).equalTo("id", id).findFirst();
            realm.beginTransaction();

            ClubUnitOfMeasurement unitOfMeasurement = unmanagedClub.getUnitsOfMeasurement();
            DefaultSport sport = unmanagedClub.getDefaultSport();

            // A managed Club can link only to managed objects, so each nested object is stored and
            // the managed copy returned by copyToRealmOrUpdate is used. A null value stays null
            // and clears that link.
            unitOfMeasurement = unitOfMeasurement != null ? realm.copyToRealmOrUpdate(unitOfMeasurement) : unitOfMeasurement;
            sport = sport != null ? realm.copyToRealmOrUpdate(sport) : sport;

            realmClub.setUnitsOfMeasurement(unitOfMeasurement);
            realmClub.setDefaultSport(sport);

            realmClub.setName(unmanagedClub.getName());
            realmClub.setDescription(unmanagedClub.getDescription());
            realmClub.setTimezone(unmanagedClub.getTimezone());
            realmClub.setCountry_id(unmanagedClub.getCountry_id());
            realm.copyToRealmOrUpdate(realmClub);
            realm.commitTransaction();
        } finally {
            endWrite(realm);
        }
    }

    /**
     * Unlike the other saves this does not check the held club: it uses the given id, and the
     * reload also makes that id the new value of the clubId field.
     */
    public void saveClubPhoto(int clubId, String picPath) {
        isLoading.setValue(true);
        addDisposable(clubBasicInfoUseCase.savePhoto(clubId, picPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseBody -> {
            savePicture(responseBody, clubId);
            loadClub(clubId);
        }, this::onSaveError));
    }

    /**
     * Loading is cleared on any error of a save. For HTTP errors the status message is published
     * for the view to show; otherwise the exception message is published.
     */
    private void onSaveError(Throwable ex) {
        isLoading.setValue(false);
        savingClubDataMessage.setValue(new RequestError(ex).getMessage());
    }

    /**
     * Expects the response to have the shape data.picture and maps that object with a default
     * Gson, without ClubDeserializer. The transaction begins before the club lookup.
     */
    private void savePicture(ResponseBody responseBody, int clubId) throws IOException {
        // parse the picture object from the response
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(responseBody.string());
        JsonObject jsonObject = element.getAsJsonObject();
        JsonObject jsonObjectData = jsonObject.get("data").getAsJsonObject();
        JsonObject pictureObject = jsonObjectData.get("picture").getAsJsonObject();
        Picture picture = new Gson().fromJson(pictureObject, Picture.class);

        // Save picture object into the club realm object
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            Club realmClub = realm.where(Club.class).equalTo("id", clubId).findFirst();
            Picture realmPic = realmClub.getPicture();
            // The old Picture is deleted before the new one is linked, so replacing a photo leaves
            // no unlinked picture row behind.
            if (realmPic != null) {
                realmPic.deleteFromRealm();
            }
            // copyToRealm inserts a new managed Picture, and that managed copy is what the club
            // links to.
            realmClub.setPicture(realm.copyToRealm(picture));
            realm.copyToRealmOrUpdate(realmClub);
            realm.commitTransaction();
        } finally {
            endWrite(realm);
        }
    }

    /**
     * Each helper opens its own default Realm instance; when its write ends, a transaction that a
     * failure left open is cancelled and the instance is closed.
     */
    private static void endWrite(Realm realm) {
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.close();
    }

    public MutableLiveData<List<TimeZone>> getTimeZones() {
        return timeZones;
    }

    public MutableLiveData<List<Country>> getCountries() {
        return countries;
    }

    public MutableLiveData<List<SessionType>> getSports() {
        return sports;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<String> getSavingClubDataMessage() {
        return savingClubDataMessage;
    }

    /**
     * Null until the first loadClub succeeds; after that it holds the last club loaded.
     */
    public MutableLiveData<Club> getClub() {
        return club;
    }

    public MutableLiveData<List<UnitOfMeasurement>> getUnitsOfMeasurement() {
        return unitsOfMeasurement;
    }
}
