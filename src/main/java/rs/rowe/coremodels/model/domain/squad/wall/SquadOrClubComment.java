/*
 * Builds one flat comment shape from either a Note or a WallPost through the two static factories.
 * Each factory copies content, dates, ids and author details, and turns attached files into
 * SquadOrClubCommentFile entries. A missing author, or an author with no name, becomes an empty
 * user string, while the picture keeps the author's 128x128 URL or stays null. Only the WallPost
 * path fills modelId and replyCount, so comments built from a Note keep both at 0.
 */
package rs.rowe.coremodels.model.domain.squad.wall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.dtos.notes.NoteFile;
import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.dtos.wall.WallPostFile;

public class SquadOrClubComment implements Serializable {

    private int id;
    private int userId;
    private String content;
    private Date createdAt;
    private Date updatedAt;
    /**
     * Holds the author's display name rather than an id, and neither factory leaves it null.
     */
    private String user;
    /**
     * Left null when the source has no file list, but set to an empty list when the source list is
     * empty. Callers must tell these two cases apart.
     */
    private List<SquadOrClubCommentFile> files;
    private int modelId;
    private String picture;
    private int replyCount;

    /**
     * The note is dereferenced straight away, so the caller must pass a non-null note.
     */
    public static SquadOrClubComment fromNote(Note note) {
        SquadOrClubComment komentar = new SquadOrClubComment();
        komentar.content = note.getContent();
        if (note.getUser() != null) {
            // user full name can be null
            komentar.user = note.getUser().getFullName() != null ? note.getUser().getFullName() : "";
            // user picture can be null when he is without picture
            komentar.picture =  note.getUser().getPicture() != null ? note.getUser().getPicture().getUrl_128x128() : null;
        } else {
            // With no author, the picture also stays null because it is never assigned here.
            komentar.user = "";
        }
        komentar.createdAt = note.getCreatedAt();
        komentar.id = note.getId();
        komentar.updatedAt = note.getUpdatedAt();
        komentar.userId = note.getUserId();
        if (note.getFiles() != null) {
            komentar.files = new ArrayList<>();
            for (NoteFile file : note.getFiles()) {
                // The static type NoteFile selects the NoteFile overload of fromWallPostFile,
                // which leaves each file's repliesCount at 0.
                komentar.files.add(SquadOrClubCommentFile.fromWallPostFile(file));
            }
        }
        return komentar;
    }

    public static SquadOrClubComment fromWallPost(WallPost wallPost) {
        SquadOrClubComment komentar = new SquadOrClubComment();
        komentar.content = wallPost.getContent();
        if (wallPost.getUser() != null) {
            // user full name can be null
            komentar.user = wallPost.getUser().getFullName() != null ? wallPost.getUser().getFullName() : "";
            // user picture can be null when he is without picture
            komentar.picture =  wallPost.getUser().getPicture() != null ? wallPost.getUser().getPicture().getUrl_128x128() : null;
        } else {
            komentar.user = "";
        }
        komentar.createdAt = wallPost.getCreatedAt();
        komentar.id = wallPost.getId();
        // This is the only place modelId is filled, so it is what separates comments built from
        // wall posts from those built from notes.
        komentar.modelId = wallPost.getModelId();
        komentar.updatedAt = wallPost.getUpdatedAt();
        komentar.userId = wallPost.getUserId();
        if (wallPost.getFiles() != null) {
            komentar.files = new ArrayList<>();
            for (WallPostFile file : wallPost.getFiles()) {
                // The static type WallPostFile selects the overload that also copies the file's
                // repliesCount.
                komentar.files.add(SquadOrClubCommentFile.fromWallPostFile(file));
            }
        }
        // Copies the post's own reply count, separate from the per-file reply counts in files.
        komentar.replyCount = wallPost.getRepliesCount();
        return komentar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public List<SquadOrClubCommentFile> getFiles() {
        return files;
    }

    public void setFiles(List<SquadOrClubCommentFile> files) {
        this.files = files;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

}
