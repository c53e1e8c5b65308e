/*
 * Keeps rower metrics as properties that each parseData call updates in place, so the latest
 * values stay readable between notifications. The characteristic overload forwards its value to
 * the byte-array overload, which reads the flags word and then pulls each announced field through
 * an FtmsReader in payload order. Reordering the checks would misalign every field that follows.
 * Speed is derived here from the instantaneous pace, and debugPrint dumps the current state.
 */
package rs.rowe.ergsticksdk.device.services.ftms.characteristics

import android.bluetooth.BluetoothGattCharacteristic

/**
 * Parses the FTMS Rower Data characteristic (0x2AD1): a little-endian uint16 flags word, then the
 * fields its flags announce, in this order. A machine may split one sample over several
 * notifications, so a field that a notification leaves out keeps its last value.
 */
class RowersDataCharacteristics {

    /**
     * Bits of the leading flags word. Bit 0 is the only one whose fields appear when it is clear.
     */
    companion object {
        private const val MORE_DATA = 0x0001             // clear: stroke rate and stroke count present
        private const val AVERAGE_STROKE_RATE = 0x0002
        private const val TOTAL_DISTANCE = 0x0004
        private const val INSTANTANEOUS_PACE = 0x0008
        private const val AVERAGE_PACE = 0x0010
        private const val INSTANTANEOUS_POWER = 0x0020
        private const val AVERAGE_POWER = 0x0040
        private const val RESISTANCE_LEVEL = 0x0080
        private const val EXPENDED_ENERGY = 0x0100
        private const val HEART_RATE = 0x0200
        private const val METABOLIC_EQUIVALENT = 0x0400
        private const val ELAPSED_TIME = 0x0800
        private const val REMAINING_TIME = 0x1000
    }

    // strokes per minute (sent in 0.5 steps, rounded here)
    var strokeRate = 0
        private set
    var strokeCount = 0
        private set
    var aveStrokeRate = 0f
        private set
    // metres
    var distance = 0
        private set
    // seconds per 500 m
    var pace = 0f
        private set
    var avePace = 0f
        private set
    // m/s, from the instantaneous pace
    var speed = 0f
        private set
    // watts
    var power = 0
        private set
    var avePower = 0
        private set
    var resistanceLevel = 0
        private set
    // kcal
    var totalEnergy = 0
        private set
    var energyPerHour = 0
        private set
    var energyPerMinute = 0
        private set
    var heartRate = 0
        private set
    var metabolicEquivalent = 0f
        private set
    // seconds
    var elapsedTime = 0L
        private set
    var remainingTime = 0L
        private set

    fun parseData(characteristic: BluetoothGattCharacteristic) {
        // A null value parses as an empty payload: flags read as 0, so stroke rate and stroke
        // count are reset to 0 and nothing else changes.
        parseData(characteristic.value ?: ByteArray(0))
    }

    fun parseData(buffer: ByteArray) {
        // If a flag is set but its bytes are missing, that field and every later one become 0,
        // because the reader then sits at the end of the buffer.
        val reader = FtmsReader(buffer)
        val flags = reader.uint16()
        if (flags and MORE_DATA == 0) {
            // Raw 57 times 0.5 is 28.5, which Math.round turns into 29.
            strokeRate = Math.round(reader.uint8() * 0.5f)
            strokeCount = reader.uint16()
        }
        if (flags and AVERAGE_STROKE_RATE != 0) aveStrokeRate = reader.uint8() * 0.5f
        if (flags and TOTAL_DISTANCE != 0) distance = reader.uint24()
        if (flags and INSTANTANEOUS_PACE != 0) {
            // Pace is whole seconds per 500 m. A pace of 120 gives 500 / 120, about 4.17 m/s, and
            // a pace of 0 leaves speed at 0.
            pace = reader.uint16().toFloat()
            speed = if (pace > 0) 500f / pace else 0f
        }
        // The average pace does not feed speed.
        if (flags and AVERAGE_PACE != 0) avePace = reader.uint16().toFloat()
        // Signed values: raw 0xFFF6 reads as -10.
        if (flags and INSTANTANEOUS_POWER != 0) power = reader.sint16()
        if (flags and AVERAGE_POWER != 0) avePower = reader.sint16()
        if (flags and RESISTANCE_LEVEL != 0) resistanceLevel = reader.sint16()
        // Three energy values share one flag and are read together, 5 bytes in all.
        if (flags and EXPENDED_ENERGY != 0) {
            totalEnergy = reader.uint16()
            energyPerHour = reader.uint16()
            energyPerMinute = reader.uint8()
        }
        if (flags and HEART_RATE != 0) heartRate = reader.uint8()
        if (flags and METABOLIC_EQUIVALENT != 0) metabolicEquivalent = reader.uint8() * 0.1f
        if (flags and ELAPSED_TIME != 0) elapsedTime = reader.uint16().toLong()
        if (flags and REMAINING_TIME != 0) remainingTime = reader.uint16().toLong()
    }

    fun debugPrint(): String {
        return "strokeRate: $strokeRate strokeCount: $strokeCount aveStrokeRate: $aveStrokeRate distance: $distance " +
                "pace: $pace avePace: $avePace speed: $speed power: $power avePower: $avePower " +
                "resistanceLevel: $resistanceLevel totalEnergy: $totalEnergy energyPerHour: $energyPerHour " +
                "energyPerMinute: $energyPerMinute heartRate: $heartRate metabolicEquivalent: $metabolicEquivalent " +
                "elapsedTime: $elapsedTime remainingTime: $remainingTime"
    }
}
