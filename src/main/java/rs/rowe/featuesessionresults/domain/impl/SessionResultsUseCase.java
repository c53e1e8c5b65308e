/*
 * Implements the session-results operations by passing each call to the repository that holds that
 * data. Chart options go to the chart data repository, the agenda and the RPE rating to the agenda
 * repository, url-based file fetches to the third-party data repository, intensities to the
 * intensity repository and zone colours to the heart-rate zone repository. Most methods wrap the
 * repository's Completable or Maybe so the work runs on the io scheduler and the result arrives on
 * the Android main thread. getHrZoneColors is the one method with logic of its own: it builds a
 * colour list synchronously from the zone data, with fixed fallbacks.
 */
package rs.rowe.featuesessionresults.domain.impl;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IChartDataRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.IHrZoneRepository;
import rs.rowe.core.repository.IIntensityRepository;
import rs.rowe.core.repository.IThirdPartyDataRepository;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;
import rs.rowe.coremodels.model.realm.general.HrZoneMeta;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrChartFile;
import rs.rowe.featuesessionresults.domain.ISessionResultsUseCase;

public class SessionResultsUseCase implements ISessionResultsUseCase {

    private final IAgendaRepository iAgendaRepository;
    private final IThirdPartyDataRepository thirdPartyDataRepository;
    private final IIntensityRepository intensityRepository;
    private final IClubUserRepository iClubUserRepository;

    private final IChartDataRepository chartDataRepository;
    private final IHrZoneRepository hrZoneRepository;

    /**
     * All repositories come in through the constructor and are held in final fields, so they
     * cannot change after construction.
     */
    public SessionResultsUseCase(IAgendaRepository iAgendaRepository, IThirdPartyDataRepository thirdPartyDataRepository, IIntensityRepository intensityRepository, IClubUserRepository iClubUserRepository, IChartDataRepository chartDataRepository, IHrZoneRepository hrZoneRepository) {
        this.iAgendaRepository = iAgendaRepository;
        this.thirdPartyDataRepository = thirdPartyDataRepository;
        this.intensityRepository = intensityRepository;
        this.iClubUserRepository = iClubUserRepository;
        this.chartDataRepository = chartDataRepository;
        this.hrZoneRepository = hrZoneRepository;
    }

    @Override
    public Completable saveLineFile(LineChartOptions chartOptions){
        // Nothing is written until the Completable is subscribed, and its completion or error is
        // delivered on the main thread.
        return chartDataRepository.saveLineFile(chartOptions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable saveBarFile(BarChartOptions chartOptions){
        return chartDataRepository.saveBarFile(chartOptions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable saveWPBarFile(BarChartOptions chartOptions){
        return chartDataRepository.saveWPBarFile(chartOptions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable saveSpeedAndGmtFileFile(SpeedAndGmtChartOptions chartOptions) {
        return chartDataRepository.saveSpeedAndGmtFile(chartOptions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable saveMultiLineFile(MultiLineChartOptions chartOptions){
        return chartDataRepository.saveMultiLineFile(chartOptions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<Agenda> loadAgenda(int agendaId) {
        // The agenda id is passed unchanged. The lookup runs on the io scheduler and the agenda,
        // or empty completion, is delivered on the main thread.
        return iAgendaRepository.loadAgenda(agendaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<GpsChartFile> getFile(String url) {
        // The url goes unchanged to the third-party data repository. That call runs on the io
        // scheduler, so subscribing from the UI thread does not block it.
        return thirdPartyDataRepository.getGpsChartFile(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<HrChartFile> getHrFile(String url) {
        return thirdPartyDataRepository.getHrChartFile(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ErgstickFile> getErgstickFile(String url) {
        return thirdPartyDataRepository.getErgstickFile(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<List<IntensityMeta>> getIntensities() {
        // The repository's Maybe is returned without subscribeOn or observeOn, so it runs and
        // emits on whatever threads the repository or the subscriber choose.
        return intensityRepository.getAllIntensities();
    }

    @Override
    public List<String> getHrZoneColors() {
        // Holds one entry per stored zone, in repository order, with each colour added as given.
        List<String> list = new ArrayList<>();
        // The repository is read synchronously on the calling thread.
        for (HrZoneMeta meta : hrZoneRepository.getAllHrZones()){
            list.add(meta.getColor());
        }
        // When the repository has no zones, these five fixed colours are used, added from first to
        // last in the order shown.
        if (list.size() == 0){
            list.add("#aad76a");
            list.add("#43ba64");
            list.add("#f3e07a");
            list.add("#ffa46c");
            list.add("#fb5d5d");
        }
        // Reversal puts the last zone first. With the defaults, the list becomes "#fb5d5d",
        // "#ffa46c", "#f3e07a", "#43ba64", "#aad76a".
        Collections.reverse(list);
        // The grey entry is added after the reversal, so it always ends the list. Three stored
        // zones give four colours, and the defaults give six, with "#cececf" at index 5.
        list.add("#cececf");
        return list;
    }

    @Override
    public Maybe<ResponseBody> setRpeScore(int rating, int agendaId, int userId){
        // The rating, agenda id and user id go unchanged to the agenda repository. The raw
        // response body arrives on the main thread.
        return iAgendaRepository.setRpeScore(rating, agendaId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
