/*
 * Declares a class holding one read-only integer club id.
 */
package rs.rowe.busevents.club

class ClubChangedEvent(val clubId: Int)
