/*
 * Defines the operations behind writing a comment with an attachment: compressing a local file by
 * path, uploading it, posting the comment, and cancelling an upload or a compression, both keyed
 * by the upload object.
 */
package rs.rowe.featuresubcomments.domain;

import io.reactivex.Maybe;

import java.io.File;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;

public interface IPostControllUseCase
{
    Maybe<ResponseBody> uploadFile(SquadOrClubCommentUpload upload);

    Maybe<File> compressFile(String filePath);
    Maybe<ResponseBody> post(SquadOrClubCreateComment createComment);
    void cancelUpload(SquadOrClubCommentUpload upload);
    void cancelCompression(SquadOrClubCommentUpload upload);
}
