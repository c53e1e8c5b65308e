/*
 * Receives the typed description and the uploads attached to it when a post is submitted.
 */
package rs.rowe.viewscommon.wall;

import java.util.List;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;

public interface IPostControllCallback {
    void postClicked(String description, List<SquadOrClubCommentUpload> items);
}
