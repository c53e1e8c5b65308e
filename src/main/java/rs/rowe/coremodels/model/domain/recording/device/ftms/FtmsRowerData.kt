package rs.rowe.coremodels.model.domain.recording.device.ftms

/**
 * One FTMS rower data sample. Pace in seconds per 500 m, speed in m/s, distance in metres,
 * power in watts, stroke rate in strokes per minute.
 */
class FtmsRowerData : FtmsData() {
    var strokeRate: Int = 0
    var strokeCount: Int = 0
    var aveStrokeRate: Float = 0F
    var distance: Int = 0
    var pace: Float = 0F
    var avePace: Float = 0F
    var speed: Float = 0F
    var power: Int = 0
    var avePower: Int = 0

    fun debugPrint(): String {
        return "strokeRate: $strokeRate strokeCount: $strokeCount aveStrokeRate: $aveStrokeRate distance: $distance " +
                "pace: $pace avePace: $avePace speed: $speed power: $power avePower: $avePower " +
                "resistanceLevel: $resistanceLevel totalEnergy: $totalEnergy energyPerHour: $energyPerHour " +
                "energyPerMinute: $energyPerMinute heartRate: $heartRate metabolicEquivalent: $metabolicEquivalent " +
                "elapsedTime: $elapsedTime remainingTime: $remainingTime"
    }
}
