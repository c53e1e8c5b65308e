/*
 * Realm-stored group of per-user piece results that share one ergo type. Gson fills it from JSON,
 * where the keys ergo_type and piece_data map onto the fields. findResultForUser picks one user's
 * entry out of that list.
 */
package rs.rowe.coremodels.model.realm.session.results;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import rs.rowe.coremodels.model.realm.session.ErgoType;

public class PieceResultSession extends RealmObject {

    /**
     * Realm primary key, so two stored sessions with the same id are the same record.
     */
    @PrimaryKey
    private int id;
    private String name;
    @SerializedName("ergo_type")
    private ErgoType ergoType;
    @SerializedName("piece_data")
    private RealmList<ResultPiece> pieceData;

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

    public ErgoType getErgoType() {
        return ergoType;
    }

    public void setErgoType(final ErgoType ergoType) {
        this.ergoType = ergoType;
    }

    public RealmList<ResultPiece> getPieceData() {
        return pieceData;
    }

    public void setPieceData(final RealmList<ResultPiece> pieceData) {
        this.pieceData = pieceData;
    }

    /**
     * Scans pieceData in list order and returns the first piece whose userId matches. If two
     * pieces share a user, the later one is never returned. Returns null when nothing matches, and
     * throws NullPointerException when pieceData itself is null.
     */
    public ResultPiece findResultForUser(int userId) {
        for (ResultPiece resultPiece : getPieceData()) {
            if (resultPiece.getUserId() == userId) {
                return resultPiece;
            }
        }
        return null;
    }
}
