/*
 * Crew record stored by Realm and filled from JSON by Gson, linking members, rowed pieces,
 * classification objects and a result. The helper methods compare this crew's member list with
 * another crew's by user id for seat racing. They also look up pieces by session structure id and
 * classify the pieces as distance or time. Seat racing child crews come only from JSON, because
 * Realm ignores that field.
 */
package rs.rowe.coremodels.model.realm.session.structure.crew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;

public class Crew extends RealmObject implements Serializable {

    /**
     * Integer rather than int, so a missing "favourite_id" stays null instead of becoming 0 as the
     * primitive id fields do.
     */
    @SerializedName("favourite_id")
    private Integer favouriteId;

    private RealmList<WaterPieceStructure> pieces;

    /**
     * Each entry is matched to other crews' members by getUserId in the seat race helpers below.
     */
    @SerializedName("crew_users")
    private RealmList<CrewUsers> crewUserses;

    /**
     * Primary key, so Realm keeps at most one stored Crew for each id value.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("club_id")
    private int clubId;

    @SerializedName("creator_id")
    private int creatorId;

    @SerializedName("name")
    private String name;

    @SerializedName("favourite")
    private boolean favourite;

    @SerializedName("published_on")
    private Date publishedOn;

    @SerializedName("crew_position")
    private int crewPosition;

    private CrewGender gender;

    private CrewAge age;

    private CrewWeight weight;

    @SerializedName("boat_type")
    private CrewBoatType boatType;

    @SerializedName("results")
    private CrewResult result;

    @SerializedName("seat_racing_children_crews")
    @Ignore
    private List<Crew> seatRacingChildrenCrew;

    public List<Crew> getSeatRacingChildrenCrew() {
        return seatRacingChildrenCrew;
    }

    public void setSeatRacingChildrenCrew(List<Crew> seatRacingChildrenCrew) {
        this.seatRacingChildrenCrew = seatRacingChildrenCrew;
    }

    public Integer getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(Integer favouriteId) {
        this.favouriteId = favouriteId;
    }

    public RealmList<WaterPieceStructure> getPieces() {
        return pieces;
    }

    public void setPieces(RealmList<WaterPieceStructure> pieces) {
        this.pieces = pieces;
    }

    public RealmList<CrewUsers> getCrewUserses() {
        return crewUserses;
    }

    public void setCrewUserses(RealmList<CrewUsers> crewUserses) {
        this.crewUserses = crewUserses;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public Date getPublishedOn() {
        return publishedOn;
    }

    public void setPublishedOn(Date publishedOn) {
        this.publishedOn = publishedOn;
    }

    public int getCrewPosition() {
        return crewPosition;
    }

    public void setCrewPosition(int crewPosition) {
        this.crewPosition = crewPosition;
    }

    public CrewGender getGender() {
        return gender;
    }

    public void setGender(CrewGender gender) {
        this.gender = gender;
    }

    public CrewAge getAge() {
        return age;
    }

    public void setAge(CrewAge age) {
        this.age = age;
    }

    public CrewWeight getWeight() {
        return weight;
    }

    public void setWeight(CrewWeight weight) {
        this.weight = weight;
    }

    public CrewBoatType getBoatType() {
        return boatType;
    }

    public void setBoatType(CrewBoatType boatType) {
        this.boatType = boatType;
    }

    public CrewResult getResult() {
        return result;
    }

    public void setResult(CrewResult result) {
        this.result = result;
    }

    /**
     * Scans the pieces in order and returns the first whose session structure id equals pieceId,
     * or null when none matches.
     */
    public WaterPieceStructure getWaterPieceByPieceId(int pieceId) {

        for (WaterPieceStructure waterPieceStructure : getPieces()) {
            if (waterPieceStructure.getSessionStructureId() == pieceId) {
                return waterPieceStructure;
            }
        }
        return null;
    }

    // Name of the first member of this crew who is not in the other crew
    public String getSeatRaceSwapUser(Crew swap) {

        // Membership is tested by user id only. For example, with this crew holding users {1,2,3}
        // and swap holding {1,2,4}, user 3's full name is returned.
        for (CrewUsers crewUser : getCrewUserses()) {
            boolean found = false;
            for (CrewUsers swapCrewUser : swap.getCrewUserses()) {
                if (swapCrewUser.getUserId() == crewUser.getUserId()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return crewUser.getUserFullName();
            }
        }


        // Reached when every member of this crew also appears in swap, including when this crew
        // has no members.
        return "";
    }

    /**
     * Counts members of this crew whose user id is absent from swap, in one direction only. For
     * example, {1,2,3} against {1,4,5} gives 2, and a user id listed twice here and missing from
     * swap counts twice.
     */
    public int getNumberOfSwapsWith(Crew swap){
        int numOfSwaps = 0;
        for (CrewUsers crewUser : getCrewUserses()) {
            boolean found = false;
            for (CrewUsers swapCrewUser : swap.getCrewUserses()) {
                if (swapCrewUser.getUserId() == crewUser.getUserId()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                numOfSwaps ++;
            }
        }

        return numOfSwaps;
    }

    /**
     * True only when swapCheck's user id belongs to a member of this crew who is absent from swap.
     * With this crew {1,2,3}, swap {1,2,4} and swapCheck 3, the result is true, but it is false
     * for user 4 because user 4 is not in this crew.
     */
    public boolean isSwap(Crew swap, CrewUsers swapCheck) {

        for (CrewUsers crewUser : getCrewUserses()) {
            boolean found = false;
            for (CrewUsers swapCrewUser : swap.getCrewUserses()) {
                if (swapCrewUser.getUserId() == crewUser.getUserId()) {
                    found = true;
                    break;
                }
            }
            if (!found && swapCheck.getUserId() == crewUser.getUserId()) {
                return true;
            }
        }


        return false;
    }

    /**
     * Same search as getWaterPieceByPieceId, but it reads the field directly and only reports
     * whether a match exists.
     */
    public boolean rowedOnPiece(int pieceId) {
        for (WaterPieceStructure waterPieceStructure : pieces) {
            if (waterPieceStructure.getSessionStructureId() == pieceId) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing result and a missing final value both give 0, so the caller cannot tell them apart
     * from a recorded 0.
     */
    public float getFinalValue() {

        return getResult() != null && getResult().getFinalValue() != null ? getResult().getFinalValue() : 0;

    }

    /**
     * Each piece counts as distance when its type says so and as time otherwise. The method is
     * true only when both counts are above zero, so an empty list gives false.
     */
    public boolean isVariablePieces() {

        int distancePieces = 0, timePieces = 0;

        for (WaterPieceStructure piece : pieces) {
            if (piece.getPieceType().isDistance()) {
                distancePieces++;
            } else {
                timePieces++;
            }
        }

        return distancePieces > 0 && timePieces > 0;

    }

    /**
     * Null or empty pieces give false. Otherwise the first distance piece returns false, and the
     * method returns true only when every piece is a time piece.
     */
    public boolean isTimePiecesOny() {
        if (pieces != null && pieces.size() != 0) {
            for (WaterPieceStructure piece : pieces) {
                if (piece.getPieceType().isDistance()) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;

    }
}
