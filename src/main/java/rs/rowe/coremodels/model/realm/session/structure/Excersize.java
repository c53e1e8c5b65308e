/*
 * Stores an exercise record in Realm, keyed by its id, with Gson mapping each field to a
 * snake_case JSON key.
 */
package rs.rowe.coremodels.model.realm.session.structure;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class Excersize extends RealmObject implements Serializable {

    /**
     * The primary key is a boxed Integer, so it can hold null before an id is assigned.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    /**
     * The creator and club ids are kept as strings, unlike the integer id.
     */
    @SerializedName("creator_id")
    private String creatorId;

    @SerializedName("club_id")
    private String clubId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns just the name, which may be null, so anything built on toString shows the exercise
     * by name alone.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
