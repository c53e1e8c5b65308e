/*
 * Holds the latest per-stroke values decoded from a notification buffer and copies them into a
 * RowingStrokeData record. parseData overwrites the fields from fixed byte offsets, debugPrint
 * formats them for logging, and addStrokeData hands them on. parseData must therefore run before
 * addStrokeData for the copy to carry current values. The properties can only be changed through
 * parseData, and each keeps its value between parses.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import android.util.Log
import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.utility.utils.MathUtils
import rs.rowe.utility.utils.TimeUtils

class StrokeData : Characteristics() {
    companion object {
        private val TAG: String = StrokeData::class.java.simpleName
    }

    var strokeCount: Int = 0
        private set

    var driveLength: Float = 0F
        private set

    var driveTime: Float = 0F
        private set

    var strokeRecoveryTime: Float = 0F
        private set

    var strokeDistance: Float = 0F
        private set

    var peakDriveForce: Float = 0F
        private set

    var averageDriveForce: Float = 0F
        private set

    var workPerStroke: Float = 0F
        private set

    override fun parseData(buffer: ByteArray) {
        // Offsets 6 and 7 are single bytes scaled by 0.01, so a byte of 150 gives 1.50. A buffer
        // shorter than eight bytes throws here, outside the try below.
        driveLength = MathUtils.unsignedByteToInt(buffer[6]) * 0.01F
        Log.d(TAG, "parseData: drive length: $driveLength")
        driveTime = MathUtils.unsignedByteToInt(buffer[7]) * 0.01F
        // The later fields start two bytes apart, at 8, 10, 12 and 14, and are read through
        // floatFromLoHi with their own scale: 0.01 for recovery time and distance, 0.1 for the two
        // forces.
        strokeRecoveryTime = MathUtils.floatFromLoHi(buffer, 8, 0.01F)
        strokeDistance = MathUtils.floatFromLoHi(buffer, 10, 0.01F)
        peakDriveForce = MathUtils.floatFromLoHi(buffer, 12, 0.1F)
        averageDriveForce = MathUtils.floatFromLoHi(buffer, 14, 0.1F)

        // Only the stroke count read is guarded. When the buffer ends before this field, the
        // exception is swallowed and strokeCount keeps the value from the previous parse.
        try {
            strokeCount = MathUtils.floatFromLoHi(buffer, 16, 1F).toInt()
        } catch (ex: IndexOutOfBoundsException) {
            //don't have active strokeId
        }
    }

    override fun debugPrint(): String {
        val driveLengthString = "%.2f".format(driveLength)
        // Times pass through toLong before formatting, so the fraction of a second is dropped; for
        // example, 1.75 is formatted as 1.
        val driveTimeString = TimeUtils.secondsToHHMMSS(driveTime.toLong())
        val strokeRecoveryTimeString = TimeUtils.secondsToHHMMSS(strokeRecoveryTime.toLong())
        val strokeDistanceString = "%.2f".format(strokeDistance)
        val peakDriveForceString = "%.2f".format(peakDriveForce)
        val averageDriveForceString = "%.2f".format(averageDriveForce)
        val workPerStrokeString = "%.2f".format(workPerStroke)

        return "\n driveLength $driveLengthString" +
                "\n driveTime $driveTimeString" +
                "\n recoveryTime $strokeRecoveryTimeString" +
                "\n distance $strokeDistanceString" +
                "\n peakDriveForce $peakDriveForceString" +
                "\n averageDriveForce $averageDriveForceString" +
                "\n workPerStroke $workPerStrokeString" +
                "\n strokeId $strokeCount"
    }

    override fun addToDeviceData(deviceData: RowingData) {
    }

    override fun addStrokeData(deviceData: RowingStrokeData) {
        Log.e(TAG, "addStrokeData StrokeData")
        // Every decoded value except strokeCount is copied onto the supplied record.
        deviceData.driveLength = driveLength
        deviceData.driveTime = driveTime
        deviceData.strokeRecoveryTime = strokeRecoveryTime
        deviceData.strokeDistance = strokeDistance
        deviceData.peakDriveForce = peakDriveForce
        deviceData.averageDriveForce = averageDriveForce
        deviceData.workPerStroke = workPerStroke
    }
}
