/*
 * Identifies a discovered device by name, connector and EDeviceType, plus a mutable FTMS subtype,
 * and converts itself to and from JSON with Gson.
 */
package rs.rowe.coremodels.model.domain.recording.device

import com.google.gson.Gson

class RowerDeviceModel(
    val name: String,
    val connector: String,
    val type: EDeviceType
) {
    var subtype: FTMSDeviceSubtype = FTMSDeviceSubtype.UNKNOWN

    override fun equals(other: Any?): Boolean {
        return other is RowerDeviceModel &&
                this.name == other.name &&
                this.connector == other.connector &&
                this.subtype == other.subtype &&
                this.type == other.type
    }

    /**
     * The hash leaves out the mutable subtype, so objects that are equal still hash alike, and
     * changing the subtype does not change the hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + connector.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * Labels the connector as address in the text output.
     */
    override fun toString(): String {
        return "RowerDeviceModel{" +
                "name='" + name + '\''.toString() +
                ", address='" + connector + '\''.toString() +
                ", type=" + type +
                ", subtype=" + subtype +
                '}'.toString()
    }

    companion object {
        @JvmStatic
        fun fromJson(string: String): RowerDeviceModel {
            return Gson().fromJson(string, RowerDeviceModel::class.java)
        }
    }
}
