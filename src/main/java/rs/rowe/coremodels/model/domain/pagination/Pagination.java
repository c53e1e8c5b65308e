/*
 * Pagination counters of one list page, mapped by Gson from snake_case JSON keys, with a check for
 * whether the last page is reached.
 */
package rs.rowe.coremodels.model.domain.pagination;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pagination implements Serializable {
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

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * True once the current page is the last one.
     */
    public boolean hasFinished() {
        // Uses >=, so a page number past the count also counts as finished. For example, page 3 of
        // 3 gives true, page 2 of 3 gives false, and both still 0 gives true.
        return currentPage >= totalPages;
    }
}
