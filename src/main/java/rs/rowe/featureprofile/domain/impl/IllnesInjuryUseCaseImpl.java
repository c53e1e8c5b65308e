/*
 * Returns the morning-monitoring entries in a date range where the user was ill or injured. The
 * repository is asked for all of the user's stats in that range, and the list is then filtered.
 */
package rs.rowe.featureprofile.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.core.repository.IMorningMonitoringRepository;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.featureprofile.domain.IIllnesInjuryUseCase;

public class IllnesInjuryUseCaseImpl implements IIllnesInjuryUseCase{


    private final IMorningMonitoringRepository morningMonitoringRepository;

    public IllnesInjuryUseCaseImpl(IMorningMonitoringRepository morningMonitoringRepository) {
        this.morningMonitoringRepository = morningMonitoringRepository;
    }

    @Override
    public Maybe<List<MorningMonitoring>> getIllAndInjuredUserStats(int userId, DateTime startDate,
                                                                    DateTime endDate) {
        // The list is flattened into single entries, filtered, and then gathered back into a list.
        // If nothing matches, or the repository emits nothing, toList still yields an empty list,
        // so the Maybe succeeds rather than completing empty. Filtering runs on the main thread
        // because it comes after observeOn.
        return morningMonitoringRepository.getUserStats(userId, startDate, endDate, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable(Observable::fromIterable)
                .filter(element -> element.isIll() || element.isInjured())
                .toList()
                .toMaybe();
    }
}
