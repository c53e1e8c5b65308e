/*
 * Asks the report endpoints for RPE, training-summary and endurance reports over a date range. The
 * athletes are given by id, and the RPE report is also limited to one club. Each method first
 * turns its Date bounds into date-only strings.
 */
package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rs.rowe.core.repository.IReportsRepository;
import rs.rowe.core.services.retrofit.ReportEndpoints;
import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.coremodels.dtos.profile.RPEReport;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceReport;
import rs.rowe.utility.utils.DateUtils;

public class ReportsRepositoryImpl implements IReportsRepository {
    private final ReportEndpoints reportEndpoints;

    public ReportsRepositoryImpl(ReportEndpoints reportEndpoints) {
        this.reportEndpoints = reportEndpoints;
    }

    @Override
    public Maybe<List<RPEReport>> getRPEReportForAthletes(Date startDate, Date endDate, int clubId, ArrayList<Integer> athleteIds) {
        // A fresh formatter is made on every call, so none is shared between calls. Only the
        // calendar day is sent, so a time of day on the bounds is dropped.
        SimpleDateFormat formatter = new SimpleDateFormat(DateUtils.JUST_DATE_FORMAT);
        return reportEndpoints.getRPEReportForAthletes(formatter.format(startDate), formatter.format(endDate), clubId, athleteIds);
    }

    @Override
    public Maybe<List<ProfileTrainingSummary>> getTrainingSummaryForAthletes(Date startDate, Date endDate, ArrayList<Integer> athleteIds) {
        SimpleDateFormat formatter = new SimpleDateFormat(DateUtils.JUST_DATE_FORMAT);
        return reportEndpoints.getTrainingSummaryReportForAthletes(formatter.format(startDate), formatter.format(endDate), athleteIds);
    }

    @Override
    public Maybe<List<EnduranceReport>> getEnduranceReportForAthletes(Date start, Date end, ArrayList<Integer> athleteIds) {
        SimpleDateFormat formatter = new SimpleDateFormat(DateUtils.JUST_DATE_FORMAT);
        return reportEndpoints.getEnduranceReportForAthletes(formatter.format(start), formatter.format(end), athleteIds);
    }
}
