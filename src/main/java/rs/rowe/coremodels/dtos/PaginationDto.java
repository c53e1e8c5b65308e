/*
 * Read-only page counters parsed from JSON; the snake_case keys map through SerializedName, and
 * with no setters only reflective parsing fills them, leaving 0 for any absent key.
 */
package rs.rowe.coremodels.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The 'pagination' block of a response's 'meta'.
 */
public class PaginationDto implements Serializable {
    private int total;
    private int count;
    @SerializedName("per_page")
    private int perPage;
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("total_pages")
    private int totalPages;

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
