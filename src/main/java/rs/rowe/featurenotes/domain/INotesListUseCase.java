/*
 * Declares deleting a note by id and fetching notes as a PageableList, filtered by event, start
 * and end date, club, a limit and an after value.
 */
package rs.rowe.featurenotes.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.pagination.PageableList;

public interface INotesListUseCase {
    Maybe<ResponseBody> deleteNote(int id);

    Maybe<PageableList<List<Note>>> getNotes(Integer eventId, DateTime startDate, DateTime endDate, Integer clubId, Integer limit, String after);
}
