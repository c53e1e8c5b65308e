package rs.rowe.featuresquads.ui.create;

/**
 * A club member picked for a squad: whether they join as an athlete (otherwise as a coach), and
 * the id, name and picture URL the selected-members strip shows. Two selections of the same user
 * are equal, so a deselection removes the user whichever instance it is given.
 */
public class ClubUserSelectionModel {

    private final boolean isAthlete;
    private final int userId;
    private final String fullname;
    private final String picture;

    public ClubUserSelectionModel(boolean isAthlete, int userId, String fullname, String picture) {
        this.isAthlete = isAthlete;
        this.userId = userId;
        this.fullname = fullname;
        this.picture = picture;
    }

    public boolean isAthlete() {
        return isAthlete;
    }

    public int getUserId() {
        return userId;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPicture() {
        return picture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClubUserSelectionModel && ((ClubUserSelectionModel) o).userId == userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }
}
