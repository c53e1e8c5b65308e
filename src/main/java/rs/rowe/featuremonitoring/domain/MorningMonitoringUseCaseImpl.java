/*
 * Passes each morning-monitoring operation through to the repository and sets its threading: the
 * repository work is subscribed on the RxJava io scheduler, and results and errors are delivered
 * on the Android main thread. Because of this, callers can write LiveData with setValue directly
 * from their subscribers. The class holds no state beyond the repository and adds no logic of its
 * own.
 */
package rs.rowe.featuremonitoring.domain;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import rs.rowe.core.repository.IMorningMonitoringRepository;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;

public class MorningMonitoringUseCaseImpl implements IMorningMonitoringUseCase {

    private final IMorningMonitoringRepository repository;

    public MorningMonitoringUseCaseImpl(IMorningMonitoringRepository repository) {
        this.repository = repository;
    }

    @Override
    public Maybe<List<MorningMonitoring>> getUserStats(int athleteId, DateTime startDate, DateTime endDate) {
        // The fourth argument is always true here, so callers of this use case cannot choose a
        // different value for it.
        return repository.getUserStats(athleteId, startDate, endDate, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> addResults(int athleteId, String dateOfEntry, JsonObject jsonBody) {
        return repository.addResults(athleteId, dateOfEntry, jsonBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<MonitoringMetadata> getMonitoringMetadata() {
        return repository.getMonitoringMetadata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
