/*
 * Holds the "meta" block of a response envelope, which here carries only pagination details.
 */
package rs.rowe.coremodels.dtos;

import java.io.Serializable;

public class ResponseMetaDto implements Serializable {
    private PaginationDto pagination;

    public PaginationDto getPagination() {
        return pagination;
    }

    public void setPagination(PaginationDto pagination) {
        this.pagination = pagination;
    }
}
