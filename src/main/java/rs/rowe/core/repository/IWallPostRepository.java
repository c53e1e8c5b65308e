/*
 * Declares wall post operations keyed by a numeric model name and model id pair: paged listing,
 * fetch by id, creating and deleting posts, uploading files and listing them by media type. Every
 * method but cancelFileUpload returns a Maybe. cancelFileUpload takes the same upload object that
 * uploadFile accepts and returns nothing.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.dtos.wall.WallPostFile;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.domain.squad.EWallFileMediaTypeModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;

public interface IWallPostRepository {
    Maybe<RowersResponseRoot<List<WallPost>>> listWallPosts(int modelName, int modelId, int limit, int page);
    Maybe<ResponseBody> post(SquadOrClubCreateComment comment);
    Maybe<WallPost> getWallPostById(int wallPostId);
    Maybe<ResponseBody> uploadFile(SquadOrClubCommentUpload upload);
    Maybe<List<WallPostFile>> listWallPostFiles(int modelName, int modelId, EWallFileMediaTypeModel wallFileMediaTypeModel);
    void cancelFileUpload(SquadOrClubCommentUpload upload);
    Maybe<ResponseBody> delete(int postId);
}
