/*
 * Represents one user's place in a crew. It holds the crew id, user id and position read from
 * JSON, plus a group name and id, an image and a full name kept on the same object. Realm persists
 * it, and the public accessors route through realmGet$/realmSet$ so a managed proxy can read and
 * write the stored row.
 */
package rs.rowe.coremodels.model.realm.session.structure.agendacrew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxyInterface;

import java.io.Serializable;

public class AgendaCrewUsers extends RealmObject implements Serializable,
        rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxyInterface {

    /**
     * Primary key, so the same id appearing in two crews' user lists links both to one stored row
     * when saved with copyToRealmOrUpdate.
     */
    @SerializedName("id")
    @PrimaryKey
    private int id;
    @SerializedName("crew_id")
    private int crewId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("position")
    private int position;

    /**
     * These four fields have no SerializedName, so under Gson's default naming they fill only from
     * keys named exactly groupName, image, fullName and groupId; otherwise they stay null or 0
     * until their setters run.
     */
    private String groupName;
    private String image;
    private String fullName;
    private int groupId;

    /**
     * Objects made with new or by Gson fail the check and skip injection; only a Realm proxy
     * subclass gets its object context.
     */
    public AgendaCrewUsers() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public void setGroupName(String groupName) {
        realmSet$groupName(groupName);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image); }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getCrewId() {
        return realmGet$crewId();
    }

    public void setCrewId(int crewId) {
        realmSet$crewId(crewId);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    /**
     * Comes from the JSON key position and is 0 when that key is absent, which cannot be told
     * apart from an explicit position of 0.
     */
    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    @Override
    public int realmGet$crewId() {
        return crewId;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public int realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$crewId(int crewId) {
        this.crewId = crewId;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$groupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
