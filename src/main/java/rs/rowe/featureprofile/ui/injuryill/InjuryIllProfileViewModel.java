/*
 * Loads one month of an athlete's morning monitoring data through IIllnesInjuryUseCase and exposes
 * the result as three LiveData values: status, error and list. A load sets LOADING first, then
 * either FINISHED followed by the list, or ERROR followed by a RequestError.
 */
package rs.rowe.featureprofile.ui.injuryill;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.featureprofile.domain.IIllnesInjuryUseCase;

public class InjuryIllProfileViewModel extends BaseViewModel {

	private static final String TAG = "InjuryIllProfileViewModel";

	@Inject
	public  InjuryIllProfileViewModel(IClubPreferencesProvider clubPreferences, IIllnesInjuryUseCase useCase) {
		this.clubPreferences = clubPreferences;
		this.useCase = useCase;
	}

	private final IClubPreferencesProvider clubPreferences;

	private final IIllnesInjuryUseCase useCase;

	private final MutableLiveData<ServiceStatus> serviceStatus = new MutableLiveData<>();
	private final  MutableLiveData<RequestError>  requestError = new MutableLiveData<>();
	private final MutableLiveData<List<MorningMonitoring>> morningMonitoring = new MutableLiveData<>();

	/**
	 * Month is 1-based, as in Joda-Time. Values outside 1..12 make the DateTime constructor throw.
	 */
	public void loadInjuryAndIlnessData(int athleteId, int year, int month) {

		serviceStatus.setValue(ServiceStatus.LOADING);

		DateTime start = new DateTime(year, month, 1, 0, 0, 0);
		// The range covers the whole month. For month 2, start is day 1 of month 2 at 00:00 and
		// end is 1 ms before day 1 of month 3, so the last day is always included. Month 12 rolls
		// over into the next year.
		DateTime end = start.plusMonths(1).minusMillis(1);

		// setValue must run on the main thread, so the use case's stream has to deliver its
		// results there.
		addDisposable(useCase.getIllAndInjuredUserStats(athleteId, start, end)
				.subscribe( data -> {

					// Status is published before the data, so observers see FINISHED first and
					// then the new list.
					serviceStatus.setValue(ServiceStatus.FINISHED);
					morningMonitoring.setValue(data);

				}, throwable -> {
					serviceStatus.setValue(ServiceStatus.ERROR);
					requestError.setValue(new RequestError(throwable));
				}));
	}

	public MutableLiveData<ServiceStatus> getServiceStatus() {
		return serviceStatus;
	}

	public MutableLiveData<RequestError> getRequestError() {
		return requestError;
	}

	public MutableLiveData<List<MorningMonitoring>> getMorningMonitoring() {
		return morningMonitoring;
	}
}
