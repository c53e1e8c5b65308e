/*
 * Holds a single mutable URL string with a plain getter and setter.
 */
package rs.rowe.coremodels.model.domain.integrations;

public class StravaResponse {
    String url ;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
