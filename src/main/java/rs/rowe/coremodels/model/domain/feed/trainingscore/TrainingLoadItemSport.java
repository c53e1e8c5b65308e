/*
 * Holds one sport's share of a training-load entry, decoded by Gson through the @SerializedName
 * keys. It can turn its sport id into a Sport object and pick one of its three scores by position.
 */
package rs.rowe.coremodels.model.domain.feed.trainingscore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.Sport;

public class TrainingLoadItemSport implements Serializable {

    @SerializedName("sport_id")
    private int sportId;

    @SerializedName("name")
    private String name;

    @SerializedName("trimp_score")
    private Float trimpScore;

    @SerializedName("ets_score")
    private Float etsScore;

    @SerializedName("foster_score")
    private Float fosterScore;

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getTrimpScore() {
        return trimpScore;
    }

    public void setTrimpScore(Float trimpScore) {
        this.trimpScore = trimpScore;
    }

    public Float getEtsScore() {
        return etsScore;
    }

    public void setEtsScore(Float etsScore) {
        this.etsScore = etsScore;
    }

    public Float getFosterScore() {
        return fosterScore;
    }

    public void setFosterScore(Float fosterScore) {
        this.fosterScore = fosterScore;
    }

    /**
     * Builds a new Sport on every call with only its id set. Any other Sport fields keep whatever
     * the no-argument constructor gives them, and two calls return different objects.
     */
    public Sport getSport(){
        Sport sport = new Sport();
        sport.setId(sportId);
        return sport;
    }

    /**
     * Uses the shared metric order: 0 gives etsScore and 1 gives trimpScore. Any other position,
     * including negative ones, gives fosterScore. The result is null when that score was absent.
     */
    public Float getValueByIndex(int selectedItemPosition) {
        if(selectedItemPosition == 0){
            return etsScore;
        }else if(selectedItemPosition == 1){
            return trimpScore;
        }else{
            return fosterScore;
        }
    }
}
