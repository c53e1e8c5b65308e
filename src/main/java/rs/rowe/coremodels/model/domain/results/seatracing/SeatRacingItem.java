/*
 * Pairs two crews with two user names and a time difference for one seat-racing comparison. Every
 * field is set by callers; timeDiff is only stored and is never derived here from the crews' piece
 * results.
 */
package rs.rowe.coremodels.model.domain.results.seatracing;

public class SeatRacingItem {

    private SeatRacingCrew crew1;
    private SeatRacingCrew crew2;

    /**
     * These are plain strings, not SeatRacingUser objects, so this class does not tie them to
     * either crew's user list.
     */
    private String firstUser;
    private String secondUser;

    private float timeDiff;

    public String getFirstUser() {
        return firstUser;
    }

    public void setFirstUser(String firstUser) {
        this.firstUser = firstUser;
    }

    public String getSecondUser() {
        return secondUser;
    }

    public void setSecondUser(String secondUser) {
        this.secondUser = secondUser;
    }

    public float getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(float timeDiff) {
        this.timeDiff = timeDiff;
    }

    public SeatRacingCrew getCrew1() {
        return crew1;
    }

    public void setCrew1(SeatRacingCrew crew1) {
        this.crew1 = crew1;
    }

    public SeatRacingCrew getCrew2() {
        return crew2;
    }

    public void setCrew2(SeatRacingCrew crew2) {
        this.crew2 = crew2;
    }
}
