/*
 * Pushes the signed-in user's identity to Intercom. It registers the user by email, then updates
 * the name, company and role. Club and membership details come from the default Realm, looked up
 * by the club id from ClubPreferences and the user id from LoginPreferences.
 */
package rs.rowe.core.utils;

import android.content.Context;

import io.intercom.android.sdk.Company;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.realm.Realm;

import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class IntercomUtils {
    private final Context context;

    public IntercomUtils(Context context) {
        this.context = context;
    }

    public void updateUser() {
        Company.Builder companyBuilder = new Company.Builder();

        ClubPreferences clubPreferences = new ClubPreferences(context);
        ILoginPreferencesProvider loginPreferences = new LoginPreferences(context);


        // The numeric club id becomes a string for the company id, and it is set even when no
        // matching Club row exists.
        companyBuilder.withCompanyId(clubPreferences.getClubId() + "");

        Realm realm = Realm.getDefaultInstance();

        Club club = realm.where(Club.class)
                .equalTo("id", clubPreferences.getClubId())
                .findFirst();

        if (club != null) {
            companyBuilder.withName(club.getName());
        }

        Registration registration = Registration.create()
                .withEmail(loginPreferences.getUserName());

        Intercom.client().registerIdentifiedUser(registration);

        UserAttributes.Builder userBuilder = new UserAttributes.Builder()
                .withName(loginPreferences.getFullName())
                .withCompany(companyBuilder.build());

        ClubUser clubUser = realm.where(ClubUser.class)
                .equalTo("club_id", clubPreferences.getClubId())
                .equalTo("user_id", loginPreferences.getUserId())
                .findFirst();

        // Only the membership's first role is sent. Users with no membership or no roles get no
        // role attribute.
        if (clubUser != null && clubUser.getRoles() != null && clubUser.getRoles().size() > 0) {
            userBuilder.withCustomAttribute("role", clubUser.getRoles().get(0).getName());
        }

        // Every Realm value is read into the builders before closing, because managed objects
        // cannot be read after close. The Intercom update that follows needs no Realm.
        realm.close();

        Intercom.client().updateUser(userBuilder.build());
    }
}
