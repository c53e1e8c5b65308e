/*
 * Edits a club's profile: it loads the club and the lookup lists of time zones, units, countries
 * and sports, and sends changes back in one request per settings section. Each save method builds
 * its own request body, a multipart form for the photo or a JSON object for the rest, and passes
 * it with the club id to the same clubRepository.editClub call. Only getClub switches threads; the
 * save Maybes carry no scheduler, and the list getters run synchronously on the caller's thread.
 */
package rs.rowe.featuresettings.domain.impl;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.ICountryRepository;
import rs.rowe.core.repository.ISessionTypeRepository;
import rs.rowe.core.repository.ITimeZoneRepository;
import rs.rowe.core.repository.IUnitsOfMeasurementRepository;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;
import rs.rowe.featuresettings.domain.IEditClubUseCase;

public class EditClubUseCaseImpl implements IEditClubUseCase {

    private final IClubRepository clubsRepository;
    private final ITimeZoneRepository timeZoneRepository;
    private final ICountryRepository countryRepository;
    /**
     * Supplies the session types that getSportForClub offers as the club's default sport.
     */
    private final ISessionTypeRepository sportsRepository;
    private final IUnitsOfMeasurementRepository unitsOfMeasurementRepository;

    public EditClubUseCaseImpl(IClubRepository clubsRepository, ITimeZoneRepository timeZoneRepository,
                               ICountryRepository countryRepository, ISessionTypeRepository sportsRepository,
                               IUnitsOfMeasurementRepository unitsOfMeasurementRepository) {
        this.clubsRepository = clubsRepository;
        this.timeZoneRepository = timeZoneRepository;
        this.countryRepository = countryRepository;
        this.sportsRepository = sportsRepository;
        this.unitsOfMeasurementRepository = unitsOfMeasurementRepository;
    }

    @Override
    public Maybe<Club> getClub(int id) {
        return clubsRepository.clubInfo(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public List<TimeZone> getTimezones() {
        return timeZoneRepository.getTimezones();
    }

    @Override
    public List<UnitOfMeasurement> getUnitsOfMeasurement() {
        return unitsOfMeasurementRepository.getUInitsOfMeasurement();
    }

    @Override
    public List<Country> getCountries() {
        return countryRepository.getCountries();
    }

    @Override
    public List<SessionType> getSportForClub() {
        return sportsRepository.getAvailableSessionTypesForClub();
    }

    @Override
    public Maybe<ResponseBody> savePhoto(int id, String path) {
        // File only wraps the path; nothing here checks that it exists or is readable.
        File file = new File(path);

        // The image goes out as a single form part named picture, with the file's own name and a
        // generic binary media type. OkHttp reads the file's bytes when the request body is
        // written, so a missing file fails at send time rather than here.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("picture", file.getName(), RequestBody.create(
                        MediaType.parse("application/octet-stream"), file)).build();
        return clubsRepository.editClub(id, body);
    }

    @Override
    public Maybe<ResponseBody> saveBasicInfo(int id, String name, String description, UnitOfMeasurement unitOfMeasurement, SessionType sport, Country country, TimeZone timeZone) {
        JsonObject object = new JsonObject();
        // The name key is always added, a null name becoming a JSON null. Every field below is
        // added only when its argument is non-null, so the server receives only the fields the
        // caller supplied.
        object.addProperty("name", name);
        if (country != null) {
            // Reference fields are sent as the object's id. For example, passing a name and a
            // country but null for everything else yields a body with only the name and country_id
            // keys.
            object.addProperty("country_id", country.getId());
        }
        if (sport != null) {
            object.addProperty("default_sport", sport.getId());
        }
        if (unitOfMeasurement != null) {
            object.addProperty("units_of_measurement", unitOfMeasurement.getId());
        }
        if (description != null) {
            object.addProperty("description", description);
        }

        if (timeZone != null) {
            object.addProperty("timezone", timeZone.getId());
        }

        // The object is serialized with toString and sent as an application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return clubsRepository.editClub(id, requestBody);
    }

    @Override
    public Maybe<ResponseBody> saveContactInfo(int id, String address, String website, String phone, String email) {
        JsonObject object = new JsonObject();
        // Unlike saveBasicInfo, all four keys are always added; a null argument becomes a JSON
        // null value instead of being left out.
        object.addProperty("address", address);
        object.addProperty("website_url", website);
        object.addProperty("contact_number", phone);
        object.addProperty("email", email);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return clubsRepository.editClub(id, requestBody);
    }

    @Override
    public Maybe<ResponseBody> saveSocialNetworkInfo(int id, String facebook, String instagram, String twitter) {
        JsonObject object = new JsonObject();
        // The same rule as contact info applies: each of the three social URLs is added even when
        // null.
        object.addProperty("facebook_url", facebook);
        object.addProperty("instagram_url", instagram);
        object.addProperty("twitter_url", twitter);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return clubsRepository.editClub(id, requestBody);
    }

    /**
     * Parameter names differ from the keys: competitive goes out as initial_competitive_session.
     */
    @Override
    public Maybe<ResponseBody> saveClubDefaults(int id, boolean attending, boolean competitive) {
        JsonObject object = new JsonObject();
        // The booleans go out as JSON true or false, so both flags are always sent together.
        object.addProperty("attending", attending);
        object.addProperty("initial_competitive_session", competitive);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return clubsRepository.editClub(id, requestBody);
    }
}
