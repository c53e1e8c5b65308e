/*
 * Holds one file attached to a note: its id, its stored path from "file_path" and its creation
 * time from "created_at". It is read from JSON and exposed read-only.
 */
package rs.rowe.coremodels.dtos.notes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class NoteFile implements Serializable {
    private int id;
    @SerializedName("file_path")
    private String filePath;
    @SerializedName("created_at")
    private Date createdAt;

    public int getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
