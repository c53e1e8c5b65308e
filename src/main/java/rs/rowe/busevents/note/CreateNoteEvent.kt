/*
 * Marker class with no fields, so its type alone tells receivers what happened.
 */
package rs.rowe.busevents.note

class CreateNoteEvent
