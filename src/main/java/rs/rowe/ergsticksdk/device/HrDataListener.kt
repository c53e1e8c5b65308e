/*
 * Receives heart rate readings, one HeartRateValueModel per call.
 */
package rs.rowe.ergsticksdk.device

import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel

interface HrDataListener {
    fun onHrDataRead(data: HeartRateValueModel)
}
