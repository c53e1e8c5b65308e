/*
 * Serializable wrapper placing one PermissionDto under data, the innermost level below
 * DataPermissionDto's permission field.
 */
package rs.rowe.coremodels.dtos.user;

import java.io.Serializable;

public class PermissionWrapperDto implements Serializable {

    private PermissionDto data;

    public PermissionDto getData() {
        return data;
    }

    public void setData(PermissionDto data) {
        this.data = data;
    }
}
