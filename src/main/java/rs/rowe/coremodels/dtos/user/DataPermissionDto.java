/*
 * Wraps a single PermissionWrapperDto under the permission field, so the nesting runs permission,
 * then data.
 */
package rs.rowe.coremodels.dtos.user;

public class DataPermissionDto {

    private PermissionWrapperDto permission;

    public PermissionWrapperDto getPermission() {
        return permission;
    }

    public void setPermission(PermissionWrapperDto permission) {
        this.permission = permission;
    }
}
