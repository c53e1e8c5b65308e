/*
 * Turns a failed request's Throwable into one error value: an HTTP code, a message and, when the
 * error body is JSON with an "errors" object, a map from each of its keys to a string value. A
 * Retrofit HttpException supplies the status code and message from the response. Any other
 * Throwable gets code -1 and its own message. createFromMessage builds an error from text alone,
 * leaving the code at 0 and the map null. isHttpError and hasValidationErrors tell which fields
 * carry data.
 */
package rs.rowe.core.utils;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

public class RequestError {
    private static final String TAG = RequestError.class.getSimpleName();
    /**
     * -1 for non-HTTP failures, 0 for errors built by createFromMessage, otherwise the response
     * status.
     */
    private int httpCode;
    private String message;
    private Throwable exception;
    /**
     * Stays null unless the error body parsed as a JSON object whose "errors" member is itself an
     * object.
     */
    private HashMap<String,String> validationErrors;

    private RequestError() {
    }

    public RequestError(Throwable exception){
        this.exception = exception;

        if(exception instanceof HttpException){
            httpCode = ((HttpException)exception).code();
            message = ((HttpException)exception).message();

            try {
                // Both the response and its error body are checked, because either can be absent
                // on an HttpException.
                if((((HttpException)exception).response() != null) && (((HttpException) exception).response().errorBody() != null)) {
                    // ResponseBody.string() reads the whole body into memory and consumes it, so
                    // it is read only once here.
                    String messageError = ((HttpException) exception).response().errorBody().string();
                    try {
                        JsonElement jsonElement = new JsonParser().parse(messageError);
                        // For example, {"errors":{"email":"taken"}} passes, but a body that is
                        // plain text or has "errors" as an array leaves validationErrors null.
                        if(jsonElement != null && jsonElement.isJsonObject() && jsonElement.getAsJsonObject() != null && jsonElement.getAsJsonObject().has("errors") && jsonElement.getAsJsonObject().get("errors").isJsonObject()){
                            JsonObject errorsJsonObject = jsonElement.getAsJsonObject().get("errors").getAsJsonObject();
                            validationErrors = new HashMap<>();
                            for(Map.Entry<String,JsonElement> entry : errorsJsonObject.entrySet()){
                                try{
                                    // Values with no single string form, such as a nested object,
                                    // throw from getAsString and their entry is dropped. With
                                    // {"email":"taken","meta":{}}, the map holds only email.
                                    validationErrors.put(entry.getKey(),entry.getValue().getAsString());
                                }catch (Exception ex){

                                }
                            }
                        }
                    } catch (JsonSyntaxException exc) {
                    }
                }
            } catch (IOException e) {
                // A read failure is logged. Code and message are already set from the
                // HttpException.
                Log.e(TAG, "RequestError: ",e );
            }

        }else{
            // -1 keeps non-HTTP failures apart from real status codes.
            httpCode = -1;
            message = exception.getMessage();
        }

    }

    /**
     * The private constructor leaves httpCode at 0 and validationErrors null. A plain Exception
     * makes isHttpError return false.
     */
    public static RequestError createFromMessage(String message){
        RequestError requestError = new RequestError();
        requestError.setException(new Exception()); // create dummy exception
        requestError.setMessage(message);

        return requestError;
    }

    public boolean isHttpError() {
        if(exception instanceof HttpException){
            return true;
        }

        return false;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * An "errors" object that is present but empty, or whose values all failed to convert, still
     * counts as having none.
     */
    public boolean hasValidationErrors(){
        return validationErrors != null && validationErrors.size() > 0;
    }

    public HashMap<String,String> getValidationErrors() {
        return validationErrors;
    }
}
