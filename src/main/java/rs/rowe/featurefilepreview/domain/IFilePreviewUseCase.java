/*
 * Looks up a single wall post by id as a Maybe, which can finish without a value.
 */
package rs.rowe.featurefilepreview.domain;

import io.reactivex.Maybe;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;

public interface IFilePreviewUseCase {
    Maybe<SquadOrClubComment> getWallPostById(int id);
}
