/*
 * Serves the subcomment screen's reads and writes through the wall post repository. getPosts
 * requests the replies of one wall post and maps each returned WallPost to a SquadOrClubComment,
 * keeping the server's order. Posting, deleting and upload cancellation pass straight through to
 * the repository. No schedulers are set here, so callers choose the threads.
 */
package rs.rowe.featuresubcomments.domain.impl;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;
import rs.rowe.featuresubcomments.domain.ISubcommentsUseCase;

public class SubcommentsUseCase implements ISubcommentsUseCase {
    private final IWallPostRepository wallPostRepository;

    public SubcommentsUseCase(IWallPostRepository wallPostRepository) {
        this.wallPostRepository = wallPostRepository;
    }


    @Override
    public Maybe<List<SquadOrClubComment>> getPosts(int wallPostId, EPostModel postModel)
    {
        // The post model's numeric value and the post id select the thread of replies. The fixed
        // 999 and 1 are passed to the repository unchanged.
        return wallPostRepository.listWallPosts(postModel.getNumericalValue(), wallPostId, 999, 1)
                .map(rowersResponseRoot -> {
                    List<SquadOrClubComment> returnList = new ArrayList<>();
                    // A missing outer or inner data object gives an empty list rather than an
                    // error, so observers always receive a list when the call succeeds.
                    if(rowersResponseRoot.getData() != null && rowersResponseRoot.getData().getData() != null) {
                        for (WallPost wallPost : rowersResponseRoot.getData().getData()) {
                            SquadOrClubComment currentComment = SquadOrClubComment.fromWallPost(wallPost);
                            returnList.add(currentComment);
                        }
                    }

                    return returnList;
                });
    }

    @Override
    public Maybe<ResponseBody> post(SquadOrClubCreateComment createComment)
    {
        return wallPostRepository.post(createComment);
    }

    @Override
    public Maybe<ResponseBody> deleteComment(int commentId)
    {
        return wallPostRepository.delete(commentId);
    }


    @Override
    public void cancelUpload(SquadOrClubCommentUpload upload)
    {
        wallPostRepository.cancelFileUpload(upload);
    }
}
