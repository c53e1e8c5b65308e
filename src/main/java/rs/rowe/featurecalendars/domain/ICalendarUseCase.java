/*
 * Contract for calendar data: a ranged agenda list for a club and media type, posting attendance,
 * and fetching one agenda by id, each as an RxJava Maybe.
 */
package rs.rowe.featurecalendars.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.domain.SetAttendanceModel;
import rs.rowe.coremodels.model.realm.session.Agenda;

public interface ICalendarUseCase {

    Maybe<List<Agenda>> loadAgendas(DateTime dateFrom, DateTime dateTo, int clubId, String mediaType);

    Maybe<ResponseBody> setAttendance(SetAttendanceModel setAttendanceModel);

    Maybe<Agenda> getSingleAgendaForCalendar(int agendaId);
}
