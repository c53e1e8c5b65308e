/*
 * Callback through which a subcomment item reports a tap on an image file.
 */
package rs.rowe.featuresubcomments.view;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;

public interface ISubcommentMainItemCallback {
    public void onImageClicked(SquadOrClubCommentFile file);
}
