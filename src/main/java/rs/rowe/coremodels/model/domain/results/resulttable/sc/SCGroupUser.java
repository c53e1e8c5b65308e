/*
 * Holds one athlete's full name and picture string for a group row; both stay null until set and
 * are stored without any checks.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.sc;

import java.io.Serializable;

public class SCGroupUser implements Serializable {
    private String fullName;
    private String picture;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
