/*
 * Wraps a single SquadOrClubCommentUpload that is given at construction and can be replaced
 * through the setter. There is no no-argument constructor.
 */
package rs.rowe.coremodels.model.domain.squad.wall;

public class SquadOrClubPostFileResponse {

    private SquadOrClubCommentUpload upload;

    public SquadOrClubPostFileResponse(SquadOrClubCommentUpload upload) {
        this.upload = upload;
    }

    public SquadOrClubCommentUpload getUpload() {
        return upload;
    }

    public void setUpload(SquadOrClubCommentUpload upload) {
        this.upload = upload;
    }

}
