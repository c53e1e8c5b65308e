/*
 * Holds five independent attendance counters (attending, not attending, absent, ill, injured) as a
 * plain mutable bean; each getter returns exactly what its setter stored.
 */
package rs.rowe.coremodels.model.domain;

public class AttendanceStatistics {
    /**
     * All counters start at zero. Nothing here derives a total or rejects negative values, so
     * callers must keep the figures consistent themselves.
     */
    private int attending;
    private int notAttending;
    private int absent;
    private int ill;
    private int injured;

    public int getAttending() {
        return attending;
    }

    public void setAttending(int attending) {
        this.attending = attending;
    }

    public int getNotAttending() {
        return notAttending;
    }

    public void setNotAttending(int notAttending) {
        this.notAttending = notAttending;
    }

    public int getAbsent() {
        return absent;
    }

    public void setAbsent(int absent) {
        this.absent = absent;
    }

    public int getIll() {
        return ill;
    }

    public void setIll(int ill) {
        this.ill = ill;
    }

    public int getInjured() {
        return injured;
    }

    public void setInjured(int injured) {
        this.injured = injured;
    }
}
