/*
 * Holds an athlete's full name and picture URL as strings; both start null and are stored exactly
 * as set.
 */
package rs.rowe.coremodels.model.domain.scworkstructure;

import java.io.Serializable;

public class ScStructureAthlete implements Serializable {
    private String fullName;
    private String pictureUrl;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
