/*
 * Meta block of an API response. It holds only the pagination details, which stay null when the
 * response carries none.
 */
package rs.rowe.coremodels.model.domain;

import java.io.Serializable;

import rs.rowe.coremodels.model.domain.pagination.Pagination;

public class ResponseMeta implements Serializable {
    private Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
