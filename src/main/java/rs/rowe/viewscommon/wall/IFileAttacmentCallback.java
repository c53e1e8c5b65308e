/*
 * Receives the upload whose attachment view's remove button was tapped.
 */
package rs.rowe.viewscommon.wall;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;

public interface IFileAttacmentCallback {
    void onRemoveFileClicked(SquadOrClubCommentUpload file);
}
