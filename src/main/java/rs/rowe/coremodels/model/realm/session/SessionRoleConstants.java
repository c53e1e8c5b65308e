package rs.rowe.coremodels.model.realm.session;

/**
 * Role ids a user can hold in a session, as sent by the server in role_id and user_role_id.
 */
public final class SessionRoleConstants {

    public static final int ATHLETE = 2;
    public static final int HEAD_COACH = 3;
    public static final int CLUB_MANAGER = 5;
    public static final int COACH = 6;

    private SessionRoleConstants() {
    }

    /**
     * Head coaches, club managers and coaches count as coaching roles.
     */
    public static boolean hasCoachPermissions(int roleId) {
        return roleId == HEAD_COACH || roleId == CLUB_MANAGER || roleId == COACH;
    }
}
