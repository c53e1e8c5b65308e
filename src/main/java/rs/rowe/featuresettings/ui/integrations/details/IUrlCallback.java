/*
 * Single-method callback through which a URL string is handed to its implementer.
 */
package rs.rowe.featuresettings.ui.integrations.details;

public interface IUrlCallback {

    void onUrlRead(String url);

}
