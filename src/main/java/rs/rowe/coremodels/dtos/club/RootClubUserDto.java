package rs.rowe.coremodels.dtos.club;

import rs.rowe.coremodels.dtos.user.PermissionListDto;

/**
 * One entry of the user's club list: the membership's club and permissions.
 */
public class RootClubUserDto {
    private int club_id;
    private DataClubDto club;
    private PermissionListDto permissions;
    private DataUserClubStatusDto status;

    public int getClub_id() {
        return club_id;
    }

    public DataClubDto getClub() {
        return club;
    }

    public PermissionListDto getPermissions() {
        return permissions;
    }

    public DataUserClubStatusDto getStatus() {
        return status;
    }
}
