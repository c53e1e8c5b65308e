/*
 * Declares what club editing needs: an asynchronous club load, synchronous lists of choices for
 * time zone, country, unit and sport, and one save call per group of fields.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;

public interface IEditClubUseCase {
        /**
         * getClub returns a Maybe, while the choice lists below return plain Lists and are read on
         * the calling thread.
         */
        Maybe<Club> getClub(int clubId);

        List<TimeZone> getTimezones();

        List<Country> getCountries();

        List<UnitOfMeasurement> getUnitsOfMeasurement();

        List<SessionType> getSportForClub();

        /**
         * Unit, sport, country and time zone are passed as objects, matching the items returned by
         * the get lists above, not as ids.
         */
        Maybe<ResponseBody> saveBasicInfo(int clubId, String clubName, String clubDescription, UnitOfMeasurement unitOfMeasurement, SessionType sport, Country country, TimeZone timeZone);

        Maybe<ResponseBody> saveSocialNetworkInfo(int clubId, String facebook, String instagram, String twitter);

        Maybe<ResponseBody> saveContactInfo(int clubId, String address, String website, String phone, String email);

        Maybe<ResponseBody> saveClubDefaults(int clubId, boolean attending, boolean competitive);

        /**
         * Takes a path to the image, not the image data.
         */
        Maybe<ResponseBody> savePhoto(int clubId, String imagePath);
        }
