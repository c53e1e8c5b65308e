/*
 * Wraps a membership status object under "data", as read by ClubUserDto's status field.
 */
package rs.rowe.coremodels.dtos.club;

public class DataUserClubStatusDto {
    private UserClubStatusDto data;

    public UserClubStatusDto getData() {
        return data;
    }

    public void setData(UserClubStatusDto data) {
        this.data = data;
    }
}
