/*
 * Defines the data operations of the subcomment screen: listing the comments under one wall post
 * as domain objects, posting a comment, deleting one by id, and cancelling a file upload, with
 * results delivered as RxJava Maybes.
 */
package rs.rowe.featuresubcomments.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;

public interface ISubcommentsUseCase
{
    Maybe<List<SquadOrClubComment>> getPosts(int wallPostId, EPostModel postModel);

    Maybe<ResponseBody> post(SquadOrClubCreateComment createComment);
    Maybe<ResponseBody> deleteComment(int commentId);
    void cancelUpload(SquadOrClubCommentUpload upload);
}
