/*
 * Holds a user's full name and a swap flag for seat racing; the boolean field isSwap is read
 * through isSwap and written through setSwap.
 */
package rs.rowe.coremodels.model.domain.results.seatracing;

public class SeatRacingUser {

    private String fullName;
    private boolean isSwap;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isSwap() {
        return isSwap;
    }

    public void setSwap(boolean swap) {
        isSwap = swap;
    }
}
