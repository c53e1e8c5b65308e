package rs.rowe.coremodels.dtos;

import java.io.Serializable;

/**
 * Gson wrapper for the API's {'data': ...} objects.
 */
public class DataObjectDto<T> implements Serializable {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
