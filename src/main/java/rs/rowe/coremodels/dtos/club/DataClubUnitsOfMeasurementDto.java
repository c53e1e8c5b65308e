/*
 * Wraps the club's unit-of-measurement object under "data", as read by ClubDto's
 * units_of_measurement field.
 */
package rs.rowe.coremodels.dtos.club;

public class DataClubUnitsOfMeasurementDto {
    private ClubUnitOfMeasurementDto data;

    public ClubUnitOfMeasurementDto getData() {
        return data;
    }

    public void setData(ClubUnitOfMeasurementDto data) {
        this.data = data;
    }
}
