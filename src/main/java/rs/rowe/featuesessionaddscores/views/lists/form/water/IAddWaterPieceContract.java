/*
 * Lets a water piece view be bound to the AddScoresWaterPiece it edits.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.water;

import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresWaterPiece;

public interface IAddWaterPieceContract {
    void setPiece(AddScoresWaterPiece piece);
}
