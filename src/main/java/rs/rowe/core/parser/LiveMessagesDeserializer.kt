/*
 * Turns a response envelope into a list of live messages by reading the array at data.messages. It
 * returns an empty list when that path is missing, is not an object along the way, or holds JSON
 * null.
 */
package rs.rowe.core.parser

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import rs.rowe.core.parser.generic.GenericDeserializer
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage

class LiveMessagesDeserializer : GenericDeserializer<List<LiveMessage>>() {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<LiveMessage> {
        // Any break in the data to messages path yields an empty mutable list instead of an
        // exception. Examples are a top-level array or a primitive data field.
        return if (!json.isJsonObject || !json.asJsonObject.has("data") || !json.asJsonObject.get("data").isJsonObject || !json.asJsonObject.get("data").asJsonObject.has("messages")) {
            ArrayList()
        } else {
            val messagesElement = json.asJsonObject.get("data").asJsonObject.get("messages")
            if (messagesElement.isJsonNull) {
                ArrayList()
            } else {
                // A new default Gson parses the array, so adapters registered on the calling
                // context do not apply to the elements.
                Gson().fromJson<List<LiveMessage>>(
                        messagesElement,
                        object : TypeToken<List<LiveMessage>>() {

                        }.type)
            }
        }
    }
}
