package rs.rowe.coremodels.model.realm.session;

/**
 * Whether a piece is set by distance (the result is a time) or by time (the result is a
 * distance).
 */
public enum EPieceType {
    DISTANCE,
    TIME
}
