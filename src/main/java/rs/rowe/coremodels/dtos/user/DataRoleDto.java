/*
 * Unwraps a JSON 'data' array into a list of RoleDto.
 */
package rs.rowe.coremodels.dtos.user;

import java.util.List;

public class DataRoleDto {
    private List<RoleDto> data;

    public List<RoleDto> getData() {
        return data;
    }
}
