/*
 * Receives user actions on a comment. GridCellImage calls onFileClicked for an ordinary file cell
 * and onMoreFilesClicked for the cell marked by showOverlay.
 */
package rs.rowe.viewscommon.wall;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;

public interface ICommentBoxCallback {
    void onReplyCountClicked(SquadOrClubComment comment);
    void onReplyCommentClicked(SquadOrClubComment comment);
    void onFileClicked(SquadOrClubComment comment, SquadOrClubCommentFile file);
    void onMoreFilesClicked(SquadOrClubComment comment);
    void onDeleteComment(SquadOrClubComment wallPost);

}
