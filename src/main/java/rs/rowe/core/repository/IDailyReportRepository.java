package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.dailywidget.DailyReportDto;

/**
 * Gives the daily report for one team in one club on the given date.
 */
public interface IDailyReportRepository {

    Maybe<List<DailyReportDto>> getDailyReport(DateTime date, int clubId, int team);

}
