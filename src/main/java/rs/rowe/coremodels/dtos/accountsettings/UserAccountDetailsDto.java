/*
 * Write-only request body: callers fill fields through setters and Gson reads the private fields
 * reflectively, using the snake_case names given by SerializedName.
 */
package rs.rowe.coremodels.dtos.accountsettings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Body of the update-account-details request.
 */
public class UserAccountDetailsDto implements Serializable {
    private String title;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;
    @SerializedName("secondary_email")
    private String secondaryEmail;
    @SerializedName("contact_number")
    private String contactNumber;
    /**
     * mobile and fax have no SerializedName, so their keys are the field names under Gson's
     * default naming.
     */
    private String mobile;
    private String fax;
    private String gender;
    /**
     * How this Date turns into text depends on the Gson instance's date settings.
     */
    @SerializedName("date_of_birth")
    private Date dateOfBirth;
    /**
     * Height and weight are strings, so they are sent as text just as the caller set them.
     */
    private String height;
    private String weight;
    @SerializedName("degree_abbreviation")
    private String degreeAbbreviation;
    private String address;
    private String street;
    @SerializedName("post_code")
    private String postCode;
    private String city;
    /**
     * A primitive, so it is always written; left unset it goes out as 0, while with Gson's default
     * settings unset string fields are omitted.
     */
    @SerializedName("country_id")
    private int countryId;
    private String timezone;

    /**
     * Setters only store the value; nothing is trimmed, validated or checked for null.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The Date reference is stored as given, so changing it later alters this body too.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setDegreeAbbreviation(String degreeAbbreviation) {
        this.degreeAbbreviation = degreeAbbreviation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
