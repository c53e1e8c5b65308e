/*
 * Declares the data operations behind a squad or club detail view. These load details, list wall
 * posts and their files filtered by media type, post a comment, cancel an upload, and delete
 * squads or comments. The loading, posting and deleting calls return Maybe. cancelUpload,
 * getClubUserPermission and getClubUser instead run synchronously and return their results
 * directly.
 */
package rs.rowe.featuresquads.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.squad.ESquadModelType;
import rs.rowe.coremodels.model.domain.squad.EWallFileMediaTypeModel;
import rs.rowe.coremodels.model.domain.squad.SquadOrClub;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;

public interface ISquadsDetailUseCase {
    Maybe<SquadOrClub> loadDetails(int id, ESquadModelType type);

    Maybe<List<SquadOrClubComment>> getPosts(int id, EPostModel typeModel);

    Maybe<List<SquadOrClubCommentFile>> getWallPostFiles(int id, EPostModel typeModel,
                                                         EWallFileMediaTypeModel media);

    Maybe<ResponseBody> post(SquadOrClubCreateComment object);

    void cancelUpload(SquadOrClubCommentUpload object);

    /**
     * Deleting a squad takes the club id as well as the squad id.
     */
    Maybe<ResponseBody> deleteSquad(int id, int clubId);

    Maybe<ResponseBody> deleteComment(int id);

    /**
     * Unlike the Maybe-returning calls, these two give their value straight to the caller on the
     * calling thread, without a subscription.
     */
    ClubUserPermission getClubUserPermission(int id);

    ClubUser getClubUser(int userId, int clubId);
}
