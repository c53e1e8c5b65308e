/*
 * A plain serializable athlete record filled by Gson and not itself a Realm object. It joins a
 * user's profile with results: a RealmList of ResultPiece, an OverallResults summary and a plain
 * List of AlternativeSport. getTotalTime and getTotalDistance use the overall figure when it is
 * set and above zero, and otherwise rebuild it from the pieces; getTotalTonnage always sums the
 * pieces' segments. Each total treats null pieces and null nested values as absent and starts from
 * 0, so a user with no data reports 0 throughout.
 */
package rs.rowe.coremodels.model.realm.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.coremodels.model.realm.session.structure.PieceType;

/**
 * An athlete's results in one sport of an agenda: the pieces, the overall results and the
 * results in alternative sports.
 */
public class ResultUser implements Serializable {

    @SerializedName("user_id")
    private int userId;
    private String email;
    @SerializedName("secondary_email")
    private String secondaryEmail;
    @SerializedName("email_verified")
    private boolean emailVerified;
    private String username;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("full_name")
    private String fullName;
    private String timezone;
    @SerializedName("date_of_birth")
    private Date dateOfBirth;
    private String gender;
    private Picture picture;
    @SerializedName("contact_number")
    private String contactNumber;
    private String height;
    private String weight;
    @SerializedName("started_rowing")
    private Date startedRowing;
    @SerializedName("max_hr")
    private int maxHr;
    @SerializedName("free_trial_started")
    private Date freeTrialStarted;
    @SerializedName("free_trial_ended")
    private Date freeTrialEnded;
    @SerializedName("last_login")
    private Date lastLogin;
    /**
     * Only iterated by the totals below, each of which treats a null list as having no pieces.
     */
    private RealmList<ResultPiece> pieces;
    /**
     * May be null; getTotalTime and getTotalDistance check it before reading it, and also treat a
     * null total inside it as unset.
     */
    @SerializedName("overall_results")
    private OverallResults overallResults;
    /**
     * Not read by any of the totals in this class.
     */
    @SerializedName("alternative_sports")
    private List<AlternativeSport> alternativeSports;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Date getStartedRowing() {
        return startedRowing;
    }

    public void setStartedRowing(Date startedRowing) {
        this.startedRowing = startedRowing;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public void setMaxHr(int maxHr) {
        this.maxHr = maxHr;
    }

    public Date getFreeTrialStarted() {
        return freeTrialStarted;
    }

    public void setFreeTrialStarted(Date freeTrialStarted) {
        this.freeTrialStarted = freeTrialStarted;
    }

    public Date getFreeTrialEnded() {
        return freeTrialEnded;
    }

    public void setFreeTrialEnded(Date freeTrialEnded) {
        this.freeTrialEnded = freeTrialEnded;
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    public RealmList<ResultPiece> getPieces() {
        return pieces;
    }

    public void setPieces(RealmList<ResultPiece> pieces) {
        this.pieces = pieces;
    }

    public OverallResults getOverallResults() {
        return overallResults;
    }

    public void setOverallResults(OverallResults overallResults) {
        this.overallResults = overallResults;
    }

    public List<AlternativeSport> getAlternativeSports() {
        return alternativeSports;
    }

    public void setAlternativeSports(List<AlternativeSport> alternativeSports) {
        this.alternativeSports = alternativeSports;
    }

    /**
     * The overall total time when it is set, otherwise the sum over the pieces with a result: a
     * distance piece adds its result (a time), a time piece adds its planned time.
     */
    public float getTotalTime() {
        // Only a positive overall value is used: null or 0 falls through to the piece sum, so an
        // overall total of 0 counts as unset. With overall time 0 and two distance pieces with
        // results of 420 and 430, the method returns 850.
        if (overallResults != null && overallResults.getTotalTime() != null && overallResults.getTotalTime() > 0) {
            return overallResults.getTotalTime();
        }
        // A piece adds to the total only when hasResult is true, so the planned times of pieces
        // without a result never count.
        float total = 0;
        if (pieces != null) {
            for (ResultPiece piece : pieces) {
                if (piece.hasResult()) {
                    // A DISTANCE piece adds its result, which is a time; any other piece type adds
                    // its planned time. A 2000 m piece rowed in 420 plus a time piece planned at
                    // 600 gives 420 + 600 = 1020.
                    total += piece.getPieceType() == PieceType.DISTANCE ? piece.getValue() : piece.getPlannedTime();
                }
            }
        }
        return total;
    }

    /**
     * The overall total distance when it is set, otherwise the sum over the pieces with a result:
     * a time piece adds its result (a distance), a distance piece adds its planned distance.
     */
    public float getTotalDistance() {
        // Same rule as getTotalTime: a null or 0 overall distance falls back to the piece sum.
        if (overallResults != null && overallResults.getTotalDistance() != null && overallResults.getTotalDistance() > 0) {
            return overallResults.getTotalDistance();
        }
        float total = 0;
        if (pieces != null) {
            for (ResultPiece piece : pieces) {
                if (piece.hasResult()) {
                    // A TIME piece adds its result, which is a distance. Any other piece type adds
                    // its planned distance only when that is non-null, so a missing plan adds
                    // nothing. A time piece covering 1650 plus a distance piece planned at 2000
                    // gives 3650; without the plan the result is 1650.
                    if (piece.getPieceType() == PieceType.TIME) {
                        total += piece.getValue();
                    } else if (piece.getPlannedDistance() != null) {
                        total += piece.getPlannedDistance();
                    }
                }
            }
        }
        return total;
    }

    /**
     * Weight times reps summed over every segment of every piece where both are set.
     */
    public float getTotalTonnage() {
        // Unlike the other totals, tonnage ignores hasResult and the overall results, so segments
        // of pieces without a result still count.
        float tonnage = 0;
        if (pieces != null) {
            for (ResultPiece piece : pieces) {
                if (piece.getSegments() != null) {
                    for (ResultSegment segment : piece.getSegments()) {
                        // A segment counts only when both weight and reps are set. Segments of 40
                        // x 10 and 50 x 8 give 400 + 400 = 800, while a segment with a weight but
                        // no reps adds nothing.
                        if (segment.getExerciseWeight() != null && segment.getRepsCount() != null) {
                            tonnage += segment.getExerciseWeight() * segment.getRepsCount();
                        }
                    }
                }
            }
        }
        return tonnage;
    }
}
