/*
 * Holds a club's id, name, description, country id, picture and club user, filled by Gson from
 * JSON and read back through plain accessors.
 */
package rs.rowe.coremodels.model.realm.club;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.general.Picture;

/**
 * A club found by the join-club search. Not stored in Realm; it travels between screens as a
 * Serializable extra.
 */
public class JoinClubModel implements Serializable {

    private int id;
    private String name;
    private String description;
    /**
     * Gson matches JSON keys to field names, so this underscored name fills from a country_id key
     * directly, and its accessors keep the underscore.
     */
    private int country_id;
    /**
     * Because the object is Serializable, a set Picture and ClubUser must be Serializable too, or
     * writing it throws NotSerializableException.
     */
    private Picture picture;
    /**
     * The only renamed field: the JSON key club_user fills clubUser.
     */
    @SerializedName("club_user")
    private ClubUser clubUser;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public ClubUser getClubUser() {
        return clubUser;
    }

    public void setClubUser(ClubUser clubUser) {
        this.clubUser = clubUser;
    }
}
