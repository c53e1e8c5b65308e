/*
 * Receives one StrokeData report for each stroke the sensor detects.
 */
package rs.rowe.strokedetectionlibrary.publicconfig;

public interface IStrokeDataCallback {
    void onStrokeData(StrokeData strokeData);
}
