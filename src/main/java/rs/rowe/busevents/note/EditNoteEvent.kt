/*
 * Stateless marker class with no constructor parameters, fields or methods.
 */
package rs.rowe.busevents.note

class EditNoteEvent
