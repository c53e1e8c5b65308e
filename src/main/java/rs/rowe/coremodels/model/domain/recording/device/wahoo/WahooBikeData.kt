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
     * This sample as it is now, stamped with the given time, for keeping while this one changes.
     */
    fun copy(timestamp: Long) = WahooBikeData(timestamp).also {
        it.distance = distance; it.time = time; it.power = power; it.speed = speed
        it.rpm = rpm; it.radsPerSec = radsPerSec; it.torque = torque; it.hr = hr
    }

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
