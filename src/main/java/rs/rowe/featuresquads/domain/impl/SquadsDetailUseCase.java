/*
 * Serves a squad or club detail screen from four repositories. It loads the header either from
 * club info with users or from a squad, maps wall posts and wall post files into display models,
 * and forwards posting, deleting, upload cancelling and permission lookups. The same id means a
 * club id or a squad id, depending on the model type passed in. No scheduler is applied here, so
 * callers get each repository Maybe with its own threading. The club user and permission getters
 * return values directly rather than through a Maybe.
 */
package rs.rowe.featuresquads.domain.impl;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.dtos.wall.WallPostFile;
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
import rs.rowe.featuresquads.domain.ISquadsDetailUseCase;

public class SquadsDetailUseCase implements ISquadsDetailUseCase {

    private final IClubRepository clubsRepository;
    private final ISquadRepository squadRepository;
    private final IWallPostRepository wallPostRepository;
    private final IClubUserRepository clubUserRepository;

    public SquadsDetailUseCase(IClubRepository clubsRepository, ISquadRepository squadRepository,
                               IWallPostRepository wallPostRepository, IClubUserRepository clubUserRepository) {
        this.clubsRepository = clubsRepository;
        this.squadRepository = squadRepository;
        this.wallPostRepository = wallPostRepository;
        this.clubUserRepository = clubUserRepository;
    }

    @Override
    public Maybe<SquadOrClub> loadDetails(int id, ESquadModelType squadOrClub) {
        // Only CLUB takes the club path; every other ESquadModelType value is loaded as a squad.
        // Both paths end in the same SquadOrClub type, so the caller need not know which one was
        // used.
        if (squadOrClub.equals(ESquadModelType.CLUB)) {
            return clubsRepository.clubInfoWithUsers(id)
                    .map(SquadOrClub::createFromClub);
        } else {
            return squadRepository.squad(id).map(SquadOrClub::createFromSquad);
        }
    }

    @Override
    public Maybe<List<SquadOrClubComment>> getPosts(int id, EPostModel postModel) {
        return wallPostRepository.listWallPosts(postModel.getNumericalValue(), id, 999, 1)
                .map(result -> {
                    List<SquadOrClubComment> comments = new ArrayList<SquadOrClubComment>();
                    // A missing outer data object or inner post list gives an empty list instead
                    // of an error, so the screen can show an empty wall. Otherwise each post
                    // becomes one comment, in the order the repository returned them.
                    if ((null != result.getData()) && (null != result.getData().getData())) {
                        for (WallPost wallPost : result.getData().getData()) {
                            comments.add(SquadOrClubComment.fromWallPost(wallPost));
                        }
                    }
                    return comments;
                });
    }

    @Override
    public Maybe<List<SquadOrClubCommentFile>> getWallPostFiles(int id, EPostModel type,
                                                                EWallFileMediaTypeModel mediaType) {
        // The repository result is iterated directly as a collection of WallPostFile, giving one
        // display file per entry before sorting.
        return wallPostRepository.listWallPostFiles(type.getNumericalValue(), id, mediaType)
                .map(result -> {
                    List<SquadOrClubCommentFile> files = new ArrayList<SquadOrClubCommentFile>();
                    for (WallPostFile file : result) {
                        files.add(SquadOrClubCommentFile.fromWallPostFile(file));
                    }

                    // Newest first, then by file name descending
                    Collections.sort(files, (first, second) -> {
                        // second is compared against first to get descending order. For two files
                        // with the same date, "b.jpg" sorts before "a.jpg". A null date or file
                        // name throws.
                        int dateComparison = second.getCreatedAt().compareTo(first.getCreatedAt());
                        if (dateComparison != 0) {
                            return dateComparison;
                        }

                        int fileComparison = second.getFile().compareTo(first.getFile());
                        return fileComparison;
                    });
                    return files;
                });
    }

    @Override
    public Maybe<ResponseBody> post(SquadOrClubCreateComment comment) {
        // Posting, deleting and cancelling pass straight to the wall post repository. cancelUpload
        // returns nothing, so it gives the caller no signal of whether an upload was stopped.
        return wallPostRepository.post(comment);
    }

    @Override
    public Maybe<ResponseBody> deleteComment(int commentId) {
        return wallPostRepository.delete(commentId);
    }

    @Override
    public void cancelUpload(SquadOrClubCommentUpload upload) {
        wallPostRepository.cancelFileUpload(upload);
    }

    @Override
    public ClubUser getClubUser(int userId, int clubId) {
        // Returned synchronously rather than as a Maybe, so the lookup runs on the caller's
        // thread.
        return clubUserRepository.getClubUser(userId, clubId);
    }

    @Override
    public Maybe<ResponseBody> deleteSquad(int squadId, int clubId) {
        return squadRepository.deleteSquad(squadId, clubId);
    }

    @Override
    public ClubUserPermission getClubUserPermission(int clubId) {
        // Permissions are looked up by club id alone, with no user id, unlike getClubUser.
        return clubsRepository.getClubUserPermissionByClubId(clubId);
    }
}
