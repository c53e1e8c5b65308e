/*
 * Builds one view over either a club or a squad, sorting its members into athletes, coaches, club
 * managers and other. Each factory creates a fresh instance and sets id, type and name from the
 * source. It then turns each source user into a SquadOrClubMember and appends it to the list
 * matching its role. The getters return these same lists, not copies.
 */
package rs.rowe.coremodels.model.domain.squad;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class SquadOrClub implements Serializable {

    private int id;
    private ESquadModelType type;
    private String name;

    /**
     * The four lists are initialised here, so both constructors and the factories start with
     * empty, non-null lists that can be added to directly. A setter given null would undo that.
     */
    private List<SquadOrClubMember> athletes = new ArrayList<>();
    private List<SquadOrClubMember> coaches = new ArrayList<>();
    private List<SquadOrClubMember> clubManager = new ArrayList<>();
    private List<SquadOrClubMember> other = new ArrayList<>();

    public SquadOrClub() {
    }

    public SquadOrClub(int id, ESquadModelType type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ESquadModelType getType() {
        return type;
    }

    public void setType(ESquadModelType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Club users without a positive status are skipped. For example, a club with an active
     * athlete, an active coach, an active user with no roles and one inactive user yields one
     * athlete, one coach and one entry in other, and the inactive user is dropped.
     */
    public static SquadOrClub createFromClub(Club club) {
        SquadOrClub result = new SquadOrClub();
        result.id = club.getId();
        result.type = ESquadModelType.CLUB;
        result.name = club.getName();

        for (ClubUser clubUser : club.getAllClubUsers()) {
            if(clubUser.hasPositiveStatus()) {
                // The role comes only from the user's first role. The checks below put the
                // constant on the left of equals, so a null role does not throw.
                SquadOrClubMember member = SquadOrClubMember.createFromClubUser(clubUser);
                // members without a role have a null role and end up in "other"
                if (ERoleEnum.ATHLETE.equals(member.getRole())) {
                    result.athletes.add(member);
                } else if (ERoleEnum.COACH.equals(member.getRole())) {
                    result.coaches.add(member);
                } else if(ERoleEnum.CLUB_MANAGER.equals(member.getRole())) {
                    result.clubManager.add(member);
                } else {
                    result.other.add(member);
                }
            }
        }

        return result;
    }

    /**
     * Every assignment is taken, with no status filter. Roles here come from formInt, which always
     * returns a constant, so member.getRole() is never null and can be the receiver of equals.
     * ROLE_UNDEFINED falls through to other.
     */
    public static SquadOrClub createFromSquad(Squad squad) {
        SquadOrClub result = new SquadOrClub();
        result.id = squad.getId();
        result.type = ESquadModelType.SQUAD;
        result.name = squad.getName();

        for (SquadUserAssignement assignement : squad.getSquadUserAssignements()) {
            SquadOrClubMember member = SquadOrClubMember.createFromSquads(assignement);
            if (member.getRole().equals(ERoleEnum.ATHLETE)) {
                result.athletes.add(member);
            } else if (member.getRole().equals(ERoleEnum.COACH)) {
                result.coaches.add(member);
            } else if(member.getRole().equals(ERoleEnum.CLUB_MANAGER)) {
                result.clubManager.add(member);
            }  else {
                result.other.add(member);
            }
        }
        return result;
    }

    public List<SquadOrClubMember> getAthletes() {
        return athletes;
    }

    public void setAthletes(List<SquadOrClubMember> athletes) {
        this.athletes = athletes;
    }

    public List<SquadOrClubMember> getCoaches() {
        return coaches;
    }

    public void setCoaches(List<SquadOrClubMember> coaches) {
        this.coaches = coaches;
    }

    public List<SquadOrClubMember> getOther() {
        return other;
    }

    public void setOther(List<SquadOrClubMember> other) {
        this.other = other;
    }

    public List<SquadOrClubMember> getClubManager() {
        return clubManager;
    }

    public void setClubManager(List<SquadOrClubMember> clubManager) {
        this.clubManager = clubManager;
    }
}
