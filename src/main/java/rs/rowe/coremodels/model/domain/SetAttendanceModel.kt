/*
 * Holds one attendance answer for an agenda item and turns it into the JSON string the server
 * receives.
 */
package rs.rowe.coremodels.model.domain

import com.google.gson.JsonObject

data class SetAttendanceModel(
        val agendaId: Int = 0,
        val isAttending: Boolean = false,
        val isIll: Boolean = false,
        val isInjured: Boolean = false,
        val notify: Boolean = false
)
{
    fun toJsonObject() : String =
            JsonObject().apply {
                addProperty("event_id", agendaId)
                // Attending maps to 1 and not attending to 2, so 0 is never sent here.
                addProperty("attending", if(isAttending) 1 else 2)
                add("health_statuses", JsonObject().apply {
                    // For example, isInjured true and isIll false give {"2":1,"3":0} under
                    // health_statuses.
                    addProperty("2", if(isInjured) 1 else 0)
                    addProperty("3", if(isIll) 1 else 0)
                })
            }.toString()
}
