/*
 * A wall post as Gson reads it, with its author and attached files. Deserialization sets every
 * field, and repliesCount alone also has a setter.
 */
package rs.rowe.coremodels.dtos.wall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.model.realm.user.User;

/**
 * A post on a squad or club wall.
 */
public class WallPost implements Serializable {
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("model_id")
    private int modelId;
    private String content;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * The author is embedded as the realm User model, not as a DTO such as UserDto.
     */
    private User user;
    /**
     * Read from the wall_post_files key; the list stays null if that key is missing.
     */
    @SerializedName("wall_post_files")
    private List<WallPostFile> files;
    private int repliesCount;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getModelId() {
        return modelId;
    }

    public String getContent() {
        return content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }

    public List<WallPostFile> getFiles() {
        return files;
    }

    public int getRepliesCount() {
        return repliesCount;
    }

    /**
     * The only mutator: it overwrites the count on a post that has already been parsed.
     */
    public void setRepliesCount(int repliesCount) {
        this.repliesCount = repliesCount;
    }
}
