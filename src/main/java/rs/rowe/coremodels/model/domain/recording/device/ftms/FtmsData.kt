package rs.rowe.coremodels.model.domain.recording.device.ftms

/**
 * One sample of a Bluetooth Fitness Machine Service device: the fields rower data and indoor bike
 * data share. A field the machine does not send stays 0.
 */
open class FtmsData {
    var resistanceLevel: Int = 0
    // kcal in total, per hour and per minute
    var totalEnergy: Int = 0
    var energyPerHour: Int = 0
    var energyPerMinute: Int = 0
    var heartRate: Int = 0
    var metabolicEquivalent: Float = 0F
    // seconds
    var elapsedTime: Long = 0
    var remainingTime: Long = 0
}
