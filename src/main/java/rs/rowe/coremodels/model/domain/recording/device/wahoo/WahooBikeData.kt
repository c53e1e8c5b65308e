package rs.rowe.coremodels.model.domain.recording.device.wahoo

class WahooBikeData(// time stamp of receiving values
        var timestamp: Long) {
    var distance: Float = 0F
    var time: Long = 0
    var power: Double = 0.0
    var speed: Float = 0F
    var rpm: Double = 0.0
    var radsPerSec: Double = 0.0;
    var torque: Double = 0.0
    var hr: Int = 0 // heart rate

    /**
     * Stamps the sample with the current wall-clock time in milliseconds since the epoch.
     */
    constructor() : this(System.currentTimeMillis()) {}

    /**
     * Fields are listed by hand here; timestamp and radsPerSec are not printed.
     */
    override fun toString(): String {
        return "WahooBikeData{" +
                "distance=" + distance +
                ", time=" + time +
                ", power=" + power +
                ", speed=" + speed +
                ", rpm=" + rpm +
                ", torque=" + torque +
                ", hr=" + hr +
                '}'
    }
}
