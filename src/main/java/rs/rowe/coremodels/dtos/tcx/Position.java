/*
 * Holds a point's latitude and longitude in degrees as two primitive doubles, which XStream writes
 * as child elements. Both start at 0.0, so an unset position reads as 0, 0 rather than null.
 */
package rs.rowe.coremodels.dtos.tcx;

import java.io.Serializable;

public class Position implements Serializable {
    public Position(){}
    private double LatitudeDegrees;

    public double getLatitudeDegrees() {
        return LatitudeDegrees;
    }

    public void setLatitudeDegrees(double latitudeDegrees) {
        LatitudeDegrees = latitudeDegrees;
    }

    public double getLongitudeDegrees() {
        return LongitudeDegrees;
    }

    public void setLongitudeDegrees(double longitudeDegrees) {
        LongitudeDegrees = longitudeDegrees;
    }

    private double LongitudeDegrees;
}
