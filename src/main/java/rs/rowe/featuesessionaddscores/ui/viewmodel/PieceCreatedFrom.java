/*
 * Lists the four sources a score entry is built from, stored as createdFrom.
 */
package rs.rowe.featuesessionaddscores.ui.viewmodel;

public enum  PieceCreatedFrom {
    FROM_CREW, FROM_USER, FROM_PIECE, FROM_OVERALL
}
