package rs.rowe.coremodels.model.domain.createsession;

import java.io.Serializable;

/**
 * A question the server asks before it applies a session update; requiredType names what it needs.
 */
public class UpdateSessionQuestion implements Serializable {
    private String message;
    private String requiredType;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequiredType() {
        return requiredType;
    }

    public void setRequiredType(String requiredType) {
        this.requiredType = requiredType;
    }
}
