/*
 * Message record that Gson maps to and from JSON through the snake_case keys named by
 * @SerializedName; until set, numbers stay zero, strings stay empty and userIds stays null.
 */
package rs.rowe.coremodels.model.domain.recording.livedata

import com.google.gson.annotations.SerializedName

class LiveMessage {

    @SerializedName("sender_id")
    var senderId: Int = 0
    @SerializedName("timestamp")
    var timestamp: Long = 0
    /**
     * Stays null when the JSON has no user_ids key.
     */
    @SerializedName("user_ids")
    var userIds: MutableList<Int>? = null
    @SerializedName("sender_name")
    var senderName: String = ""
    @SerializedName("message")
    var message: String = ""

    /**
     * Quotes senderName and message but not the numbers or the list.
     */
    override fun toString(): String {
        return "LiveMessage{" +
                "senderId=" + senderId +
                ", senderName='" + senderName + '\''.toString() +
                ", message='" + message + '\''.toString() +
                ", timestamp=" + timestamp +
                ", userIds=" + userIds +
                '}'.toString()
    }

}
