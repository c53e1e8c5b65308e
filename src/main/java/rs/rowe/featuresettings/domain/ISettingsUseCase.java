/*
 * Declares the data settings gather: the user from getMe, country and time zone lists,
 * integrations, and the active memberships and clubs for a user id. It also declares updating a
 * club user record and saving an image path.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.integrations.IntegrationsViewModel;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.user.User;

public interface ISettingsUseCase {
    Maybe<User> getMe();

    List<Country> getCountries();

    List<TimeZone> getTimezones();

    Maybe<List<IntegrationsViewModel>> getIntegrations();

    /**
     * Unlike getClubs, this returns ClubUser membership records and does so synchronously.
     */
    List<ClubUser> getActiveByUserId(int userId);

    Maybe<List<Club>> getClubs(int userId);

    Maybe<ResponseBody> updateClubUserData(ClubUser clubUser);

    Maybe<ResponseBody> saveImage(String imagePath);
}
