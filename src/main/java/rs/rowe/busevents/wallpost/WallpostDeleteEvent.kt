/*
 * Marker class with no fields, meaningful only through its type.
 */
package rs.rowe.busevents.wallpost

class WallpostDeleteEvent
