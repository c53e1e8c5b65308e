/*
 * Declares a class holding one read-only integer id set at construction.
 */
package rs.rowe.busevents.crew

class DeleteCrewEvent(val id:Int)
