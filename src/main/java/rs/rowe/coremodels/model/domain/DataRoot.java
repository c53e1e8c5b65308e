package rs.rowe.coremodels.model.domain;

import java.io.Serializable;

/**
 * The 'data' block of a response: the payload and its meta.
 */
public class DataRoot<T> implements Serializable {
    private T data;
    private ResponseMeta meta;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ResponseMeta getMeta() {
        return meta;
    }

    public void setMeta(ResponseMeta meta) {
        this.meta = meta;
    }
}
