package rs.rowe.coremodels.model.domain.pagination;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One page of a list: the items and the pagination read from the page's 'meta'.
 */
public class PageableList<T> implements Serializable {
    private T data;
    @SerializedName("meta")
    private Pagination pagination;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
