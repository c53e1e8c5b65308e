/*
 * Groups the note loading and deleting use cases into one object to pass around.
 */
package rs.rowe.featuresession.domain.notes

class NotesInteracor(val loadNotes: LoadNotes,
                     val deleteNote: DeleteNote)
