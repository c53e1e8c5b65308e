/*
 * Loads one user's health data for a feed screen: a semaphore summary for today, a table of
 * averages, and morning monitoring entries for a date range. Construction sets a one-week range
 * ending now, starts all three loads, and subscribes to MorningMonitoringAddedEvent so that a new
 * entry reloads everything. Each load owns a loading flag, a data field and an error field.
 * Requests run on the io scheduler, and results return on the main thread, where the LiveData
 * values are set.
 */
package rs.rowe.featurefeed.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import rs.rowe.busevents.monitoring.MorningMonitoringAddedEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.RequestError
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages
import rs.rowe.coremodels.model.domain.request.feed.FeedMornigMonitoringRequest
import rs.rowe.coremodels.model.domain.request.feed.SingleUserStatForSemaphoreRequest
import rs.rowe.coremodels.model.domain.request.feed.UserStatsAveragesRequest
import rs.rowe.featurefeed.domain.health.FeedHealthInteractor
import rs.rowe.utility.utils.DateUtils

class HealthViewModel @Inject
constructor(private val interactor: FeedHealthInteractor,
            private val clubPreferences: IClubPreferencesProvider,
            private val loginPreferences: ILoginPreferencesProvider) :
        BaseViewModel() {

    val isLoadingSemaphore = MutableLiveData<Boolean>()
    val isLoadingHealthChartData = MutableLiveData<Boolean>()
    val isLoadingAverageTableData = MutableLiveData<Boolean>()

    val semaphore = MutableLiveData<ChartStats>()
    val semaphoreError = MutableLiveData<RequestError>()

    val healthChartData = MutableLiveData<List<MorningMonitoring>>()
    val healthChartErrorError = MutableLiveData<RequestError>()

    val averageTableData = MutableLiveData<UserStatsAverages>()
    val averageTableError = MutableLiveData<RequestError>()

    // Both bounds are set in init before any load runs, and the !! reads in loadHealthChartData
    // rely on that. Changing a bound does not by itself trigger a reload.
    val startDate = MutableLiveData<DateTime>()
    val endDate = MutableLiveData<DateTime>()

    init {
        startDate.value = DateTime().minusWeeks(1)
        endDate.value = DateTime()

        reloadData()

        this.addDisposable(
                RxBusBuilder.create(MorningMonitoringAddedEvent::class.java).withMode(RxBusMode.Main).build().subscribe {
                    reloadData()
                })
    }

    // The three requests are started one after another but not chained, so their results and
    // errors may arrive in any order.
    fun reloadData() {
        loadSemaphore()
        loadAverageTableData()
        loadHealthChartData()
    }

    fun loadSemaphore() {
        isLoadingSemaphore.value = true
        // Today's date is sent as text in DateUtils.JUST_DATE_FORMAT, read from the device clock
        // at call time, along with the stored club and user ids.
        val maybe = interactor.loadSingleUserStatsForSemaphore
                .execute(
                        SingleUserStatForSemaphoreRequest(
                                clubPreferences.clubId,
                                loginPreferences.userId,
                                DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(DateTime())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        this.addDisposable(maybe.subscribe(Consumer { response: ChartStats ->
            isLoadingSemaphore.value = false
            semaphore.value = response
        }, Consumer { t: Throwable ->
            Log.d(TAG, "loadSemaphore: error")
            // Failures are wrapped in RequestError, and the loading flag is cleared on both the
            // success and the failure path.
            isLoadingSemaphore.value = false
            semaphoreError.value = RequestError(t)
        }))
    }

    fun loadAverageTableData() {
        isLoadingAverageTableData.value = true
        // Averages are requested for the current instant, and the chosen start and end dates play
        // no part here.
        val maybe = interactor.loadUserStatsAverages
                .execute(UserStatsAveragesRequest(loginPreferences.userId, DateTime()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        this.addDisposable(maybe.subscribe(Consumer { data: UserStatsAverages ->
            isLoadingAverageTableData.value = false
            averageTableData.value = data
        }, Consumer { t: Throwable ->
            Log.d(TAG, "loadSemaphore: error")
            isLoadingAverageTableData.value = false
            averageTableError.value = RequestError(t)
        }))
    }

    fun loadHealthChartData() {
        isLoadingHealthChartData.value = true
        // The end bound is moved to 23:59 of its day, keeping its seconds and milliseconds, so
        // entries later on the last day are included. For example, an end of 10:15:30 becomes
        // 23:59:30 on the same day.
        val maybe = interactor.loadUserStats
                .execute(FeedMornigMonitoringRequest(loginPreferences.userId, startDate.value!!, endDate.value!!.withHourOfDay(23).withMinuteOfHour(59)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        this.addDisposable(maybe.subscribe(Consumer { morningMonitoringList: List<MorningMonitoring> ->
            isLoadingHealthChartData.value = false
            healthChartData.value = morningMonitoringList
        }, Consumer { e ->
            Log.d(TAG, "loadSemaphore: error")
            isLoadingHealthChartData.value = false
            healthChartErrorError.value = RequestError(e)
        }))
    }

    companion object {
        private val TAG = HealthViewModel::class.java.simpleName
    }
}
