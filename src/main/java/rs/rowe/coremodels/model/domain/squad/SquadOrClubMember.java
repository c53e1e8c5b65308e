/*
 * Flattens a club user or a squad assignment into one member record with user id, full name,
 * picture URL, role and assignment id. The two factories read the same user fields but fill role
 * and assignment id differently. SquadOrClub depends on that difference when it sorts members by
 * role.
 */
package rs.rowe.coremodels.model.domain.squad;

import java.io.Serializable;

import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class SquadOrClubMember implements Serializable {
    private int userId;
    private String fullName;
    private String picture;
    private ERoleEnum role;
    private int assignmentId;

    /**
     * The picture stays null when the user has none. The role is taken from the first entry of the
     * roles list only and stays null when that list is empty. assignmentId is the club user's own
     * id.
     */
    public static SquadOrClubMember createFromClubUser(ClubUser clubUser) {
        SquadOrClubMember result = new SquadOrClubMember();
        result.fullName = clubUser.getUser().getFullName();
        if (clubUser.getUser().getPicture() != null) {
            result.picture = clubUser.getUser().getPicture().getUrl_256x256();
        }
        result.userId = clubUser.getUser().getId();
        result.assignmentId = clubUser.getId();

        if (clubUser.getRoles().size() > 0) {
            result.role = ERoleEnum.formInt(clubUser.getRoles().get(0));
        }
        return result;
    }

    /**
     * The assignment carries a single role, mapped through formInt, so role is never null here.
     * assignmentId is not set and keeps its default of 0.
     */
    public static SquadOrClubMember createFromSquads(SquadUserAssignement assignement) {
        SquadOrClubMember result = new SquadOrClubMember();
        result.userId = assignement.getUser().getId();
        result.fullName = assignement.getUser().getFullName();
        if (assignement.getUser().getPicture() != null) {
            result.picture = assignement.getUser().getPicture().getUrl_256x256();
        }

        result.role = ERoleEnum.formInt(assignement.getRole());
        return result;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public ERoleEnum getRole() {
        return role;
    }

    public void setRole(ERoleEnum role) {
        this.role = role;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }
}
