/*
 * Response body whose "data" array holds RootClubUserDto items. A missing key leaves the list
 * null.
 */
package rs.rowe.coremodels.dtos.club;

import java.util.List;

public class ClubResponseDto {
    private List<RootClubUserDto> data;

    public List<RootClubUserDto> getData() {
        return data;
    }

    public void setData(List<RootClubUserDto> data) {
        this.data = data;
    }
}
