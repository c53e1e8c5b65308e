/*
 * Declares the session-results operations: storing each kind of chart options, loading an agenda
 * by id, fetching GPS, heart-rate and ergstick files by url, reading intensity metadata and
 * heart-rate zone colours, and sending an RPE rating. Writes return a Completable, which reports
 * only success or failure. Reads return a Maybe, except the zone colours, which come back as a
 * plain list.
 */
package rs.rowe.featuesessionresults.domain;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrChartFile;

public interface ISessionResultsUseCase {
    Completable saveLineFile(LineChartOptions chartOptions);

    Completable saveBarFile(BarChartOptions chartOptions);
    Completable saveWPBarFile(BarChartOptions chartOptions);
    Completable saveSpeedAndGmtFileFile(SpeedAndGmtChartOptions chartOptions);

    Completable saveMultiLineFile(MultiLineChartOptions chartOptions);

    Maybe<Agenda> loadAgenda(final int agendaId);
    Maybe<GpsChartFile> getFile(final String url);
    Maybe<HrChartFile> getHrFile(String url);
    Maybe<ErgstickFile> getErgstickFile(String url);
    Maybe<List<IntensityMeta>> getIntensities();
    /**
     * The plain List return type means the caller waits on its own thread while the colours are
     * gathered.
     */
    List<String> getHrZoneColors();
    Maybe<ResponseBody> setRpeScore(int rating, int agendaId, int userId);
}
