package rs.rowe.coremodels.model.domain.recording.device.ftms

/**
 * One FTMS indoor bike data sample. Speeds in m/s, pace in seconds per 500 m, cadence in rpm,
 * distance in metres, power in watts.
 */
class FtmsBikeData : FtmsData() {
    var instantaneousSpeed: Float = 0F
    var averageSpeed: Float = 0F
    var currentPace: Float = 0F
    var avePace: Float = 0F
    var instantaneousCadence: Float = 0F
    var averageCadence: Float = 0F
    var totalDistance: Float = 0F
    var instantaneousPower: Int = 0
    var averagePower: Int = 0
}
