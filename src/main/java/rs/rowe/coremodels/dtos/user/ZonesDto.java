/*
 * Holds a list of HrZoneDto entries under data; the setter stores the given list reference as is.
 */
package rs.rowe.coremodels.dtos.user;

import java.util.List;

public class ZonesDto {

    private List<HrZoneDto> data;

    public List<HrZoneDto> getData() {
        return data;
    }

    public void setData(List<HrZoneDto> data) {
        this.data = data;
    }
}
