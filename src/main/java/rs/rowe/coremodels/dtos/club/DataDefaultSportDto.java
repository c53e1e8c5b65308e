/*
 * Wraps the default sport object under "data", as read by ClubDto's default_sport field.
 */
package rs.rowe.coremodels.dtos.club;

public class DataDefaultSportDto {
    private DefaultSportDto data;

    public DefaultSportDto getData() {
        return data;
    }

    public void setData(DefaultSportDto data) {
        this.data = data;
    }
}
