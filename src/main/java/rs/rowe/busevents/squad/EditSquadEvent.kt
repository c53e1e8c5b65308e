/*
 * Serializable holder of one mutable squad id, with nothing else attached.
 */
package rs.rowe.busevents.squad

import java.io.Serializable

class EditSquadEvent(var squadId : Int) : Serializable
