package rs.rowe.ergsticksdk.device.services.hrmonitor

import java.io.Serializable

/**
 * Stores data from Heart Rate Monitor
 * @param heartRateValue - Current heart rate value
 */
data class HeartRateValueModel(
    var heartRateValue: Int = 0,
    var energyExpanded: Int = 0,
    var rrs: MutableList<Float> = mutableListOf()
    ): Serializable
