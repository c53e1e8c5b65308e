/*
 * Holds one athlete's rowing profile within a club, as Gson reads it from or writes it to JSON and
 * as Java serialization carries it. Only clubId and strokeId have explicit JSON keys; the other
 * fields use their own names as keys under Gson's default naming.
 */
package rs.rowe.coremodels.dtos.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.club.UserClubStatus;
import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.coremodels.model.realm.user.User;

public class AthleteDetails implements Serializable{
    @SerializedName("club_id")
    private int clubId;
    /**
     * scull, sweep and cox are independent flags; nothing here stops several being true at once or
     * all being false.
     */
    private boolean scull;
    private boolean sweep;
    private Stroke stroke;
    /**
     * Both the Stroke object and its numeric id are stored, and the setters do not keep them in
     * step.
     */
    @SerializedName("stroke_id")
    private int strokeId;
    private boolean cox;
    private UserClubStatus status;
    private User user;

    public AthleteDetails() {
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public boolean isScull() {
        return scull;
    }

    public void setScull(boolean scull) {
        this.scull = scull;
    }

    public boolean isSweep() {
        return sweep;
    }

    public void setSweep(boolean sweep) {
        this.sweep = sweep;
    }

    public Stroke getStroke() {
        return stroke;
    }

    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
    }

    public int getStrokeId() {
        return strokeId;
    }

    public void setStrokeId(int strokeId) {
        this.strokeId = strokeId;
    }

    public boolean isCox() {
        return cox;
    }

    public void setCox(boolean cox) {
        this.cox = cox;
    }

    public UserClubStatus getStatus() {
        return status;
    }

    public void setStatus(UserClubStatus status) {
        this.status = status;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
