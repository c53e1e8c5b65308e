/*
 * Decodes one Indoor Bike Data notification at a time into properties that persist across calls,
 * so callers read the latest combined state after each parseData. The characteristic overload
 * unwraps the value and hands it to the byte-array overload, which walks an FtmsReader through the
 * payload. Because the reader only moves forward, the flag checks must run in the order the fields
 * appear. debugPrint renders the current state for logging.
 */
package rs.rowe.ergsticksdk.device.services.ftms.characteristics

import android.bluetooth.BluetoothGattCharacteristic

/**
 * Parses the FTMS Indoor Bike Data characteristic (0x2AD2): a little-endian uint16 flags word,
 * then the fields its flags announce, in this order. Speeds arrive in 0.01 km/h and are kept in
 * m/s; the paces are derived from them in seconds per 500 m. A field that a notification leaves
 * out keeps its last value.
 */
class BikeDataCharacteristics {

    /**
     * Flag bits of the first uint16. Each set bit except bit 0 adds one field, or the three energy
     * fields, to the payload.
     */
    companion object {
        private const val MORE_DATA = 0x0001             // clear: instantaneous speed present
        private const val AVERAGE_SPEED = 0x0002
        private const val INSTANTANEOUS_CADENCE = 0x0004
        private const val AVERAGE_CADENCE = 0x0008
        private const val TOTAL_DISTANCE = 0x0010
        private const val RESISTANCE_LEVEL = 0x0020
        private const val INSTANTANEOUS_POWER = 0x0040
        private const val AVERAGE_POWER = 0x0080
        private const val EXPENDED_ENERGY = 0x0100
        private const val HEART_RATE = 0x0200
        private const val METABOLIC_EQUIVALENT = 0x0400
        private const val ELAPSED_TIME = 0x0800
        private const val REMAINING_TIME = 0x1000

        /**
         * Converts raw 0.01 km/h to m/s: 1800 gives 18 km/h, which is 5 m/s.
         */
        private fun kmhToMs(raw: Int): Float = raw * 0.01f / 3.6f

        /**
         * At 5 m/s the pace is 500 / 5 = 100 s per 500 m. A speed of zero or below yields 0
         * instead of dividing by zero.
         */
        private fun pace(speed: Float): Float = if (speed > 0) 500f / speed else 0f
    }

    // m/s
    var instantaneousSpeed = 0f
        private set
    var averageSpeed = 0f
        private set
    // seconds per 500 m
    var currentPace = 0f
        private set
    var avePace = 0f
        private set
    // rpm
    var instantaneousCadence = 0f
        private set
    var averageCadence = 0f
        private set
    // metres
    var totalDistance = 0f
        private set
    var resistanceLevel = 0
        private set
    // watts
    var instantaneousPower = 0
        private set
    var averagePower = 0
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
        // A null value becomes an empty payload, whose flags read as 0. Bit 0 is then clear, so
        // speed and pace are overwritten with 0 while the other fields stay as they were.
        parseData(characteristic.value ?: ByteArray(0))
    }

    fun parseData(buffer: ByteArray) {
        // If a flag is set but its bytes are cut off, that field reads as 0, and so does every
        // later field, because the reader has jumped to the end.
        val reader = FtmsReader(buffer)
        val flags = reader.uint16()
        if (flags and MORE_DATA == 0) {
            instantaneousSpeed = kmhToMs(reader.uint16())
            currentPace = pace(instantaneousSpeed)
        }
        if (flags and AVERAGE_SPEED != 0) {
            averageSpeed = kmhToMs(reader.uint16())
            avePace = pace(averageSpeed)
        }
        // Cadence arrives in 0.5 rpm steps: raw 161 gives 80.5 rpm.
        if (flags and INSTANTANEOUS_CADENCE != 0) instantaneousCadence = reader.uint16() * 0.5f
        if (flags and AVERAGE_CADENCE != 0) averageCadence = reader.uint16() * 0.5f
        if (flags and TOTAL_DISTANCE != 0) totalDistance = reader.uint24().toFloat()
        // Signed: raw 0xFFF6 reads as -10.
        if (flags and RESISTANCE_LEVEL != 0) resistanceLevel = reader.sint16()
        if (flags and INSTANTANEOUS_POWER != 0) instantaneousPower = reader.sint16()
        if (flags and AVERAGE_POWER != 0) averagePower = reader.sint16()
        // Total energy, energy per hour and energy per minute share one flag and take 5 bytes
        // together.
        if (flags and EXPENDED_ENERGY != 0) {
            totalEnergy = reader.uint16()
            energyPerHour = reader.uint16()
            energyPerMinute = reader.uint8()
        }
        if (flags and HEART_RATE != 0) heartRate = reader.uint8()
        // MET arrives in 0.1 steps: raw 45 gives 4.5.
        if (flags and METABOLIC_EQUIVALENT != 0) metabolicEquivalent = reader.uint8() * 0.1f
        if (flags and ELAPSED_TIME != 0) elapsedTime = reader.uint16().toLong()
        if (flags and REMAINING_TIME != 0) remainingTime = reader.uint16().toLong()
    }

    fun debugPrint(): String {
        return "instantaneousSpeed: $instantaneousSpeed averageSpeed: $averageSpeed currentPace: $currentPace " +
                "avePace: $avePace instantaneousCadence: $instantaneousCadence averageCadence: $averageCadence " +
                "totalDistance: $totalDistance resistanceLevel: $resistanceLevel instantaneousPower: $instantaneousPower " +
                "averagePower: $averagePower totalEnergy: $totalEnergy energyPerHour: $energyPerHour " +
                "energyPerMinute: $energyPerMinute heartRate: $heartRate metabolicEquivalent: $metabolicEquivalent " +
                "elapsedTime: $elapsedTime remainingTime: $remainingTime"
    }
}
