/*
 * Serializable marker class with no fields, so its type is its whole content.
 */
package rs.rowe.busevents.squad

import java.io.Serializable

class CreateSquadEvent : Serializable
