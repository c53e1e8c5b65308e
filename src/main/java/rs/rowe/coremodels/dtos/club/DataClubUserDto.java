/*
 * Wraps a list of club memberships under "data", as read by ClubDto's all_club_users field.
 */
package rs.rowe.coremodels.dtos.club;

import java.util.List;

public class DataClubUserDto {
    private List<ClubUserDto> data;

    public List<ClubUserDto> getData() {
        return data;
    }

    public void setData(List<ClubUserDto> data) {
        this.data = data;
    }
}
