/*
 * Generic T is passed through to DataRoot<T>, so the payload is reached as getData().getData().
 * Gson erases T at runtime, so a caller must supply the full generic type, for example through a
 * TypeToken, for the payload to decode as T.
 */
package rs.rowe.coremodels.model.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response root after parsing: message, status code and the data block.
 */
public class RowersResponseRoot<T> implements Serializable {
    private String message;
    /**
     * Read from status_code; reads 0 when the key is absent.
     */
    @SerializedName("status_code")
    private int statusCode;
    /**
     * Null when the response has no data block, so the chained getData().getData() needs a check
     * first.
     */
    private DataRoot<T> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public DataRoot<T> getData() {
        return data;
    }

    public void setData(DataRoot<T> data) {
        this.data = data;
    }
}
