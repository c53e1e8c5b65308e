/*
 * Marker class without state, told apart from its sibling note classes only by type.
 */
package rs.rowe.busevents.note

class DeleteNoteEvent
