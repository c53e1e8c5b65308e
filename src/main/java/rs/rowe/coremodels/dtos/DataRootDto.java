/*
 * Generic envelope with a typed payload under "data" and response metadata under "meta". It is
 * Serializable, so Java serialization needs T to be Serializable too.
 */
package rs.rowe.coremodels.dtos;

import java.io.Serializable;

public class DataRootDto<T> implements Serializable {
    private T data;
    private ResponseMetaDto meta;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ResponseMetaDto getMeta() {
        return meta;
    }

    public void setMeta(ResponseMetaDto meta) {
        this.meta = meta;
    }
}
