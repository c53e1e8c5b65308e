/*
 * Envelope carrying a single club object under the "data" key.
 */
package rs.rowe.coremodels.dtos.club;

public class DataClubDto {
    private ClubDto data;

    public ClubDto getData() {
        return data;
    }

    public void setData(ClubDto data) {
        this.data = data;
    }
}
