/*
 * Lists the connectable device kinds and round-trips them through text: toString and fromString
 * map each constant to and from its exact name, and fromString returns null for any other string.
 */
package rs.rowe.coremodels.model.domain.recording.device

enum class EDeviceType {
    PM5,
    HR,
    FTMS_DEVICE,
    CADENCE,
    WAHOO_BIKE;

    /**
     * HR and CADENCE may stay connected beside another device; every other type should drop the
     * rest.
     */
    fun shouldDisconnectOthers(): Boolean = this != HR && this != CADENCE

    fun isSingleConnectionType(): Boolean = this != HR && this != CADENCE

    override fun toString(): String {
        if (this == PM5) return "PM5"
        if (this == HR) return "HR"
        if (this == FTMS_DEVICE) return "FTMS_DEVICE"
        if (this == CADENCE) return "CADENCE"
        if (this == WAHOO_BIKE) return "WAHOO_BIKE"

        return super.toString()
    }

    companion object {

        /**
         * Builds a new list on each read, so callers may change it.
         */
        val all: ArrayList<EDeviceType>
            get() = ArrayList(listOf(PM5, FTMS_DEVICE, HR, CADENCE, WAHOO_BIKE))

        fun fromString(`val`: String): EDeviceType? {
            if ("PM5" == `val`) return PM5
            if ("HR" == `val`) return HR
            if ("FTMS_DEVICE" == `val`) return FTMS_DEVICE
            if ("CADENCE" == `val`) return CADENCE
            if ("WAHOO_BIKE" == `val`) return WAHOO_BIKE

            return null
        }
    }
}
