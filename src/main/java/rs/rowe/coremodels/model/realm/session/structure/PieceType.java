/*
 * Names the two kinds of piece, timed or by distance, with helpers that test which one a value is.
 */
package rs.rowe.coremodels.model.realm.session.structure;

import java.io.Serializable;

public enum PieceType implements Serializable {
    DISTANCE,
    TIME;

    public boolean isTime() {
        return this.equals(PieceType.TIME);
    }

    public boolean isDistance() {
        return this.equals(PieceType.DISTANCE);
    }
}
