/*
 * Gives read access to the latest cached heart rate reading and cadence value.
 */
package rs.rowe.sessionrecording.service.bluetooth

import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel

interface IBltManagerCallback {
    fun loadCurrentRate(): HeartRateValueModel?
    fun loadLastCadenceValue(): Int
}
