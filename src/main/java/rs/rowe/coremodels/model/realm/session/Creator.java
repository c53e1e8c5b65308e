/*
 * Stores an agenda's creator as a Realm object that Gson fills from snake_case keys such as
 * first_name and email_verified. It holds only strings plus the integer primary key and has no
 * logic beyond its accessors. Because id is the primary key, a Realm keeps at most one Creator per
 * user id.
 */
package rs.rowe.coremodels.model.realm.session;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * The user who created an agenda, keyed by id. Only names and e-mails are kept.
 */
public class Creator extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;
    private String email;
    @SerializedName("secondary_email")
    private String secondaryEmail;
    /**
     * Typed String here, while FileUsers and ResultUser read the same email_verified key into a
     * boolean, so the values from these classes cannot be compared directly.
     */
    @SerializedName("email_verified")
    private String emailVerified;
    private String username;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    /**
     * Kept exactly as sent and never rebuilt from firstName and lastName, so setting either name
     * leaves it unchanged.
     */
    @SerializedName("full_name")
    private String fullName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
