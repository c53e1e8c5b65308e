/*
 * Describes one user row as a mutable bean, with query providing the name filter for searching
 * through the rows.
 */
package rs.rowe.coremodels.model.domain.feed.dailysummary;

import java.io.Serializable;

public class DailySummaryUser implements Serializable {
    private int id;
    private String fullname;
    private String picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * True when the name contains the query, ignoring case; an empty query matches everyone.
     */
    public boolean query(String query) {
        // A null query is treated the same as an empty one, so clearing the search shows every
        // user.
        if (query == null || query.isEmpty()) {
            return true;
        }
        // Both sides are lowercased with the default locale. For example, query "SC" matches
        // fullname "Oscar". A user with a null name never matches a non-empty query.
        return fullname != null && fullname.toLowerCase().contains(query.toLowerCase());
    }
}
