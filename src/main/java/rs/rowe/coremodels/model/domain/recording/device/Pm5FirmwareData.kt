/*
 * Stores the hardware version, firmware version and type code read from a PM5, and derives from
 * them whether the firmware meets a minimum and which PM5Type the type code maps to. All three
 * fields start at 0, so hasFwAndHwData reports false until both versions are set, and pm5Type
 * falls back to ROWER.
 */
package rs.rowe.coremodels.model.domain.recording.device

import java.io.Serializable

class Pm5FirmwareData : Serializable {
    var hwVersion = 0
    var fwVersion = 0
    var pm5TypeValue = 0

    fun hasFwAndHwData(): Boolean {
        return hwVersion > 0 && fwVersion > 0
    }

    /**
     * The minimum firmware depends on the type-code group and the hardware band. For example, type
     * 0x80 with hardware 650 and firmware 0x0365 passes through the 600–700 band, while hardware
     * 800 fails in every branch.
     */
    fun isFirmwareUpToDate(): Boolean {
        if (
            pm5TypeValue == 0x80 || // 128
            pm5TypeValue == 0x8F || // 143
            pm5TypeValue == 0xE1    // 225
        ) {
            return if (hwVersion >= 900 && fwVersion >= 0x038A) {
                true
            } else if (hwVersion <= 700 && hwVersion >= 600 && fwVersion >= 0x0365) {
                true
            } else {
                hwVersion <= 600 && fwVersion >= 0x02DB
            }

        } else if (
            pm5TypeValue == 0xCF ||
            pm5TypeValue == 0xE2 ||
            pm5TypeValue == 0xC0 || pm5TypeValue == 0xC1 || pm5TypeValue == 0xC2
        ) {
            return if (hwVersion >= 900 && fwVersion >= 0x0164) {
                true
            } else {
                hwVersion >= 600 && hwVersion <= 700 && fwVersion >= 0x0147
            }
        } else {
            return if (hwVersion >= 900 && fwVersion >= 0x00CF) {
                true
            } else if (hwVersion <= 700 && hwVersion >= 600 && fwVersion >= 0x00A9) {
                true
            } else {
                hwVersion <= 600 && fwVersion >= 0x001F
            }
        }
    }

    val pm5Type: PM5Type
        get() = if (
            pm5TypeValue == 0x80
            || pm5TypeValue == 0x8F
            || pm5TypeValue == 0xE1
        ) {
            PM5Type.SKI
        } else if (pm5TypeValue == 0xCF) {
            PM5Type.BIKE
        } else if (pm5TypeValue == 0xE2) {
            PM5Type.BIKE
        } else if (
            pm5TypeValue == 0xC0 || pm5TypeValue == 0xC1 || pm5TypeValue == 0xC2
        ) {
            PM5Type.BIKE
        } else {
            PM5Type.ROWER
        }

    enum class PM5Type {
        ROWER,
        SKI,
        BIKE;

        /**
         * Sport id 2 matches ROWER, 12 matches BIKE and 13 matches SKI; any other id returns
         * false.
         */
        fun isEqualToSport(sportId: Int): Boolean {
            if (sportId == 2 && this == ROWER) {
                return true
            } else if (sportId == 12 && this == BIKE) {
                return true
            } else return sportId == 13 && this == SKI
        }
    }
}
