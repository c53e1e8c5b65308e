/*
 * A file attached to a wall post: id, file text and creation time, plus a replies count that can
 * be changed after parsing.
 */
package rs.rowe.coremodels.dtos.wall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class WallPostFile implements Serializable {
    private int id;
    private String file;
    @SerializedName("created_at")
    private Date createdAt;
    private int repliesCount;

    public int getId() {
        return id;
    }

    public String getFile() {
        return file;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getRepliesCount() {
        return repliesCount;
    }

    public void setRepliesCount(int repliesCount) {
        this.repliesCount = repliesCount;
    }
}
