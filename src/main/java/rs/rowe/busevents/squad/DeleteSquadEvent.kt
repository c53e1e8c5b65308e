/*
 * Serializable marker class without fields, meaningful through its type alone.
 */
package rs.rowe.busevents.squad

import java.io.Serializable

class DeleteSquadEvent : Serializable
