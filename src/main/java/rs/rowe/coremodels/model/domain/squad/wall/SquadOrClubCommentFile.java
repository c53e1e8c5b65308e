/*
 * Turns an attached file from either a WallPostFile or a NoteFile into one serializable shape. The
 * two overloads share the name fromWallPostFile, and the compiler picks one from the argument's
 * static type.
 */
package rs.rowe.coremodels.model.domain.squad.wall;

import java.io.Serializable;
import java.util.Date;

import rs.rowe.coremodels.dtos.notes.NoteFile;
import rs.rowe.coremodels.dtos.wall.WallPostFile;

public class SquadOrClubCommentFile implements Serializable {

    private int id;
    private String file;
    private Date createdAt;
    /**
     * Filled only from a WallPostFile. Entries built from a NoteFile keep the default 0.
     */
    private int repliesCount;

    public static SquadOrClubCommentFile fromWallPostFile(WallPostFile file) {
        SquadOrClubCommentFile komentarFajl = new SquadOrClubCommentFile();
        komentarFajl.createdAt = file.getCreatedAt();
        // Copies getFile here, whereas the NoteFile overload takes its path from getFilePath.
        komentarFajl.file = file.getFile();
        komentarFajl.id = file.getId();
        komentarFajl.repliesCount = file.getRepliesCount();
        return komentarFajl;
    }

    /**
     * Reads the source with no null check, so the file must be non-null. No reply count is copied.
     */
    public static SquadOrClubCommentFile fromWallPostFile(NoteFile file) {
        SquadOrClubCommentFile komentarFajl = new SquadOrClubCommentFile();
        komentarFajl.createdAt = file.getCreatedAt();
        komentarFajl.file = file.getFilePath();
        komentarFajl.id = file.getId();
        return komentarFajl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getRepliesCount() {
        return repliesCount;
    }

    public void setRepliesCount(int repliesCount) {
        this.repliesCount = repliesCount;
    }

}
