/*
 * Holds one training-load entry decoded from JSON by Gson through the @SerializedName keys. It has
 * three overall scores, a per-sport breakdown and an optional nested chronic/acute record. The
 * scores are boxed Floats, so a key missing from the JSON leaves null rather than 0.
 */
package rs.rowe.coremodels.model.domain.feed.trainingscore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrainingLoadItem implements Serializable {

    @SerializedName("trimp_score")
    private Float trimpScore;

    @SerializedName("ets_score")
    private Float etsScore;

    @SerializedName("foster_score")
    private Float fosterScore;

    /**
     * The same three scores split by sport. It stays null, not empty, when the key is absent.
     */
    @SerializedName("session_sports")
    private List<TrainingLoadItemSport> sessionSports;

    /**
     * The JSON object under "chronic_acute". Its Java name differs from the key, so renaming the
     * field is safe but changing the annotation is not.
     */
    @SerializedName("chronic_acute")
    private TrainingLoadItemChronicAcute itemChronicAcute;

    public TrainingLoadItemChronicAcute getItemChronicAcute() {
        return itemChronicAcute;
    }

    public void setItemChronicAcute(TrainingLoadItemChronicAcute itemChronicAcute) {
        this.itemChronicAcute = itemChronicAcute;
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

    public List<TrainingLoadItemSport> getSessionSports() {
        return sessionSports;
    }

    public void setSessionSports(List<TrainingLoadItemSport> sessionSports) {
        this.sessionSports = sessionSports;
    }
}
