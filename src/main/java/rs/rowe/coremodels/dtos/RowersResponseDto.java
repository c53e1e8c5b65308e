package rs.rowe.coremodels.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response root as sent by the API: message, status code and the paged 'data' block.
 */
public class RowersResponseDto<T> implements Serializable {
    private String message;
    @SerializedName("status_code")
    private int statusCode;
    private DataRootDto<T> data;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public DataRootDto<T> getData() {
        return data;
    }
}
