/*
 * Reads one my-clubs answer with three club entries into a ClubResponseDto and maps it three ways
 * with ClubsDtoMapper. It maps it to per-club subscription infos, to clubs with their members, and
 * to the user's per-club permissions. The entries differ: club 1 has a plan with one feature,
 * roles, statuses and permissions at two levels. Club 2 has a free plan and no default sport, and
 * club 3 has neither plan nor members. The checks show which entries each mapping keeps and how
 * roles, statuses and permission lists become the rights the app asks about.
 */
package rs.rowe.coremodels.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

import rs.rowe.coremodels.dtos.club.ClubResponseDto;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;

/** The user's clubs (my-clubs) as the club switcher, settings and plan checks get them. */
public class ClubsDtoMapperTest {

    /**
     * Club 1 carries permissions in two places: manage-inventory on the outer entry and edit-club
     * on its club_user, whose second permission is null. Its members are user 1, a head coach with
     * no status in all_club_users, and user 2, an invited athlete.
     */
    private static final String MY_CLUBS = """
            {"data": [
             {"club_id": 1, "status": {"data": {"id": 1, "name": "Approved"}},
              "permissions": {"data": [{"permission": {"data": {"id": "manage-inventory", "name": "Manage inventory"}}}]},
              "club": {"data": {"id": 1, "name": "River RC", "picture": {}, "gmt_distribution": {"data": []},
                "default_sport": {"data": {"id": 1, "name": "Rowing"}},
                "club_user": {"data": {"id": 10, "club_id": 1, "user_id": 1,
                  "roles": {"data": [{"id": 3, "name": "Head coach"}]}, "status": {"data": {"id": 1, "name": "Approved"}},
                  "permissions": {"data": [{"permission": {"data": {"id": "edit-club"}}}, {"permission": {"data": null}}]}}},
                "all_club_users": {"data": [
                  {"id": 10, "club_id": 1, "user_id": 1, "roles": {"data": [{"id": 3, "name": "Head coach"}]}},
                  {"id": 11, "club_id": 1, "user_id": 2, "roles": {"data": [{"id": 2, "name": "Athlete"}]},
                   "status": {"data": {"id": 4, "name": "Invited"}}}]},
                "subscription_info": {"data": {"guid": "s1", "subscription_plan": {"data": {"id": 3, "name": "Club",
                  "features": {"data": [{"id": "301", "subscription_plan_id": 3, "subscription_feature_id": 1,
                    "subscription_feature": {"data": {"id": 1, "name": "Equipment", "slug": "inventory"}}}]},
                  "currency": {"id": "1", "code": "GBP"}}}}}}}},
             {"club_id": 2, "club": {"data": {"id": 2, "name": "Free RC", "picture": {}, "gmt_distribution": {"data": []},
                "default_sport": {"data": null},
                "subscription_info": {"data": {"guid": "s2", "subscription_plan": {"data": {"id": 1, "name": "Free",
                  "features": {"data": []}}}}}}}},
             {"club_id": 3, "club": {"data": {"id": 3, "name": "Old RC", "picture": {}, "gmt_distribution": {"data": []},
                "default_sport": {"data": null}}}}]}
            """;

    /**
     * JUnit builds a new test instance for each test, so each test reads its own copy.
     */
    private final ClubResponseDto dto = new Gson().fromJson(MY_CLUBS, ClubResponseDto.class);

    @Test
    public void planFeaturesDecideWhatAClubMayUse() {
        List<SubscriptionInfo> infos = new ClubsDtoMapper().mapToSubscriptionInfo(dto);

        // A club without subscription info gets no entry; entries are matched by club id.
        assertEquals(2, infos.size());
        assertEquals(1, infos.get(0).getClubId());
        assertTrue(infos.get(0).hasFeature("inventory"));
        // Slug matching is case-sensitive, and the feature's name, Equipment, plays no part.
        assertFalse(infos.get(0).hasFeature("Inventory"));
        assertFalse(infos.get(0).hasFeature("live-tracking"));
        assertEquals(2, infos.get(1).getClubId());
        // The free plan has an empty feature list.
        assertFalse(infos.get(1).hasFeature("inventory"));
        // A SubscriptionInfo with no plan answers false instead of failing.
        assertFalse(new SubscriptionInfo().hasFeature("inventory"));
    }

    @Test
    public void rolesStatusAndPermissionsDecideWhatAMemberMayDo() {
        List<Club> clubs = new ClubsDtoMapper().mapToClub(dto);

        // All three clubs are kept, including the one without subscription info.
        assertEquals(3, clubs.size());
        ClubUser me = clubs.get(0).getClubUser();
        // Role 3, head coach, counts as coach, and status 1, approved, counts as approved.
        assertTrue(me.isCoach());
        assertTrue(me.isUserApproved());
        // The club user's permissions come from club_user: edit-club is there, while
        // manage-inventory sits only on the outer entry.
        assertTrue(me.canEditClub());
        assertFalse(me.canManageInventory());
        // The null permission entry is dropped, leaving one.
        assertEquals(1, me.getPermissions().size());

        ClubUser athlete = clubs.get(0).getAllClubUsers().get(1);
        assertTrue(athlete.isAthlete());
        assertFalse(athlete.hasCoachRole());
        // Status 4, invited, is not approved but still counts as positive.
        assertFalse(athlete.isUserApproved());
        assertTrue(athlete.hasPositiveStatus());
        // User 1's copy in all_club_users has no status, which is not positive.
        assertFalse(clubs.get(0).getAllClubUsers().get(0).hasPositiveStatus());
        assertEquals(1, clubs.get(0).getDefaultSport().getId());
        // A null default_sport data maps to a null sport.
        assertNull(clubs.get(1).getDefaultSport());

        // Only club 1's outer entry has a permissions list, so one entry results; clubs 2 and 3
        // give none.
        List<ClubUserPermission> permissions = new ClubsDtoMapper().mapToUserPermission(dto);
        assertEquals(1, permissions.size());
        assertEquals(1, permissions.get(0).getClubId());
        assertTrue(permissions.get(0).canManageInventory());
        // This list holds only the outer manage-inventory permission, not club_user's edit-club.
        assertFalse(permissions.get(0).canEditClub());
    }
}
