/*
 * Pairs a list of squad or club members with a separately stored total. Nothing ties totalMembers
 * to members.size(), so the two can differ.
 */
package rs.rowe.coremodels.model.domain.feed;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;

public class CoachAthletes implements Serializable {
    /**
     * Package-private, so classes in this package can read and write it directly.
     */
    List<SquadOrClubMember> members;

    public void setMembers(List<SquadOrClubMember> members) {
        this.members = members;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    int totalMembers;

    public List<SquadOrClubMember> getMembers() {
        return members;
    }

    public int getTotalMembers() {
        return totalMembers;
    }
}
