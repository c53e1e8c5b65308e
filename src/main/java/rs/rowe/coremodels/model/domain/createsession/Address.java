/*
 * Mutable holder for a picked place: the display text and its latitude and longitude as floats,
 * all set through setters.
 */
package rs.rowe.coremodels.model.domain.createsession;

import java.io.Serializable;

/**
 * A place picked from the location search.
 */
public class Address implements Serializable {
    private String formattedAddress;
    /**
     * The coordinates are 0 until set. An address built from text alone, as createForEdit builds
     * it, keeps lat and lng at 0.
     */
    private float lat;
    private float lng;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }
}
