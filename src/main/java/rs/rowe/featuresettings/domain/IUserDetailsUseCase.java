/*
 * Declares loading the user from getMe along with the country and time zone choices, then saving
 * edited user data or an image path. The two list loads are synchronous and the rest return Maybe.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.user.User;

public interface IUserDetailsUseCase {
    Maybe<User> getMe();

    List<Country> getCountries();

    List<TimeZone> getTimezones();

    Maybe<ResponseBody> updateUserData(User user);

    Maybe<ResponseBody> saveImage(String imagePath);
}
