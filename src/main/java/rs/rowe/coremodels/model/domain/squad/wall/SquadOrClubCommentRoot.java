/*
 * Holds a list of wall comments together with a separately set total count.
 */
package rs.rowe.coremodels.model.domain.squad.wall;

import java.io.Serializable;
import java.util.List;

/**
 * The comments of a wall with the total number of them.
 */
public class SquadOrClubCommentRoot implements Serializable {
    private List<SquadOrClubComment> comments;
    /**
     * Set apart from the list, so it can differ from comments.size(), for example when the list
     * holds only part of the comments.
     */
    private int totalComments;

    public List<SquadOrClubComment> getComments() {
        return comments;
    }

    public void setComments(List<SquadOrClubComment> comments) {
        this.comments = comments;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }
}
