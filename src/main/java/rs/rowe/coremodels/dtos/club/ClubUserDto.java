/*
 * Gson maps one user's membership in a club from JSON into this object. It holds the user and club
 * ids, nested user, stroke, permissions, roles and status resources, the flags cox, sweep and
 * scull, and sculling and sweep point values.
 */
package rs.rowe.coremodels.dtos.club;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.dtos.user.DataRoleDto;
import rs.rowe.coremodels.dtos.user.DataStrokeDto;
import rs.rowe.coremodels.dtos.user.DataUserDto;
import rs.rowe.coremodels.dtos.user.PermissionListDto;

public class ClubUserDto implements Serializable {
    private int id;
    private int club_id;
    private DataStrokeDto stroke;
    private DataUserDto user;
    private PermissionListDto permissions;
    /**
     * Present alongside the nested user object. Either may be missing independently; a missing
     * user_id reads as 0.
     */
    private int user_id;
    /**
     * These Boolean and Integer wrappers are null when their key is absent, unlike the int ids,
     * which fall back to 0.
     */
    private Boolean cox;
    private Boolean sweep;
    private Boolean scull;
    private Integer sculling_points;
    private Integer sweep_points;
    /**
     * The annotation names the same key as the field, so renaming the field leaves the JSON
     * mapping unchanged.
     */
    @SerializedName("roles")
    private DataRoleDto roles;
    /**
     * Wrapped in "data". UserClubStatusDto's predicates interpret the numeric status id.
     */
    private DataUserClubStatusDto status;

    public PermissionListDto getPermissions() {
        return permissions;
    }

    public void setPermissions(PermissionListDto permissions) {
        this.permissions = permissions;
    }

    public DataUserDto getUser() {
        return user;
    }

    public void setUser(DataUserDto user) {
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClub_id() {
        return club_id;
    }

    public void setClub_id(int club_id) {
        this.club_id = club_id;
    }

    public Boolean getScull() {
        return scull;
    }

    public void setScull(Boolean scull) {
        this.scull = scull;
    }

    public Boolean getSweep() {
        return sweep;
    }

    public void setSweep(Boolean sweep) {
        this.sweep = sweep;
    }

    public DataStrokeDto getStroke() {
        return stroke;
    }

    public void setStroke(DataStrokeDto stroke) {
        this.stroke = stroke;
    }

    public Boolean getCox() {
        return cox;
    }

    public void setCox(Boolean cox) {
        this.cox = cox;
    }

    public Integer getSculling_points() {
        return sculling_points;
    }

    public void setSculling_points(Integer sculling_points) {
        this.sculling_points = sculling_points;
    }

    public Integer getSweep_points() {
        return sweep_points;
    }

    public void setSweep_points(Integer sweep_points) {
        this.sweep_points = sweep_points;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public DataRoleDto getRoles() {
        return roles;
    }

    public void setRoles(DataRoleDto roles) {
        this.roles = roles;
    }

    public DataUserClubStatusDto getStatus() {
        return status;
    }

    public void setStatus(DataUserClubStatusDto status) {
        this.status = status;
    }
}
