/*
 * Fetches a wall post from the repository by id and converts it with
 * SquadOrClubComment.fromWallPost.
 */
package rs.rowe.featurefilepreview.domain.impl;

import io.reactivex.Maybe;

import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.featurefilepreview.domain.IFilePreviewUseCase;

public class FilePreviewUseCaseImpl implements IFilePreviewUseCase {
    private final IWallPostRepository wallPostRepository;

    public FilePreviewUseCaseImpl(IWallPostRepository wallPostRepository) {
        this.wallPostRepository = wallPostRepository;
    }

    @Override
    public Maybe<SquadOrClubComment> getWallPostById(int id) {
        // map runs only on a success value; an empty result or an error passes through unchanged
        // to the caller.
        return wallPostRepository.getWallPostById(id)
                .map(SquadOrClubComment::fromWallPost);
    }
}
