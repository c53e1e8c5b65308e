/*
 * Holds a list of DataPermissionDto entries under data, each reached as permission, then data.
 */
package rs.rowe.coremodels.dtos.user;

import java.util.List;

public class PermissionListDto {

    private List<DataPermissionDto> data;

    public List<DataPermissionDto> getData() {
        return data;
    }

    public void setData(List<DataPermissionDto> data) {
        this.data = data;
    }
}
