/*
 * Wraps the agenda repository for the calendar screens. loadAgendas turns the two DateTime bounds
 * into strings in the shared rowers date format, fetches on the IO scheduler and delivers on the
 * Android main thread, unwrapping the response into a plain list. setAttendance posts attendance
 * through the repository and, on success, broadcasts an update event on the bus. Single agendas
 * pass straight through.
 */
package rs.rowe.featurecalendars.domain;

import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.busevents.session.UpdateSessionEvent;
import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.coremodels.model.domain.SetAttendanceModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.utility.utils.DateUtils;

public class CalendarUseCaseImpl implements ICalendarUseCase {

    private final IAgendaRepository agendaRepository;

    public CalendarUseCaseImpl(IAgendaRepository agendaRepository) {

        this.agendaRepository = agendaRepository;
    }

    @Override
    public Maybe<List<Agenda>> loadAgendas(DateTime dateFrom, DateTime dateTo, int clubId, String mediaType) {
        final String dateFromString = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(dateFrom);
        final String dateToString = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(dateTo);
        // The map runs after observeOn, so the unwrapping happens on the main thread; both the
        // response root's data and the inner data object are unwrapped, leaving the bare agenda
        // list.
        return agendaRepository.getAgendasForCalendar(clubId, dateFromString, dateToString, mediaType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowersResponseRoot -> rowersResponseRoot.getData().getData());
    }

    @Override
    public Maybe<ResponseBody> setAttendance(SetAttendanceModel setAttendanceModel) {

        // No schedulers are set here, so the call runs on whatever thread the repository Maybe
        // uses. The event carries only the agenda id and is sent only on success; an error or
        // empty completion sends nothing.
        return agendaRepository.setAttendance(setAttendanceModel)
                .doOnSuccess(responseBody -> {
                    RxBus.get().send(new UpdateSessionEvent(setAttendanceModel.getAgendaId()));
                });
    }

    @Override
    public Maybe<Agenda> getSingleAgendaForCalendar(int agendaId) {

        return agendaRepository.getSingleAgendaForCalendar(agendaId);
    }
}
