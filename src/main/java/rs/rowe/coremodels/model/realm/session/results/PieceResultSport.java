/*
 * Realm-stored record that ties a Sport to a list of PieceResultSession entries. Results nest from
 * sport to session to the per-user ResultPiece rows inside each session. Gson reads the list from
 * the JSON key "pieces".
 */
package rs.rowe.coremodels.model.realm.session.results;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import rs.rowe.coremodels.model.realm.session.Sport;

public class PieceResultSport extends RealmObject {

    /**
     * Realm primary key, so saving another object with this id replaces the stored record.
     */
    @PrimaryKey
    private int id;
    private String name;
    private Sport sport;
    /**
     * The JSON key is "pieces", not the field name, so payloads must use that key for the list to
     * be filled.
     */
    @SerializedName("pieces")
    private RealmList<PieceResultSession> pieceResults;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public RealmList<PieceResultSession> getPieceResults() {
        return pieceResults;
    }

    public void setPieceResults(RealmList<PieceResultSession> pieceResults) {
        this.pieceResults = pieceResults;
    }
}
