/*
 * Filters four fixed groups of daily summary users by one shared search text and publishes each
 * group's matches to its own LiveData. setCompleted stores the groups and filters at once, and
 * onNewQuery stores new text and refilters all four. Each pass starts from the stored groups, so
 * an earlier search never removes users from later results.
 */
package rs.rowe.featurefeed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyAthletesCompletedModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryUser
import javax.inject.Inject

class DailyCompletedViewModel @Inject
constructor() : BaseViewModel() {

    // Unset until setCompleted runs, so calling onNewQuery first makes filterLists throw
    // UninitializedPropertyAccessException.
    private lateinit var completed0: DailyAthletesCompletedModel
    private lateinit var completed1: DailyAthletesCompletedModel
    private lateinit var completed2: DailyAthletesCompletedModel
    private lateinit var completed3: DailyAthletesCompletedModel

    // Kept between calls so that groups passed later to setCompleted are filtered by the last text
    // entered.
    private var query = ""

    val c0 = MutableLiveData<List<DailySummaryUser>>()
    val c1 = MutableLiveData<List<DailySummaryUser>>()
    val c2 = MutableLiveData<List<DailySummaryUser>>()
    val c3 = MutableLiveData<List<DailySummaryUser>>()

    fun onNewQuery(query: String) {
        this.query = query
        filterLists()
    }

    // A user is kept when its own query check passes, in the original order. Fresh lists are built
    // on every pass and assigned with value, which LiveData requires on the main thread.
    private fun filterLists() {
        val c0FilteredData = ArrayList<DailySummaryUser>()
        val c1FilteredData = ArrayList<DailySummaryUser>()
        val c2FilteredData = ArrayList<DailySummaryUser>()
        val c3FilteredData = ArrayList<DailySummaryUser>()

        completed0.users.filterTo(c0FilteredData) { it.query(query) }
        completed1.users.filterTo(c1FilteredData) { it.query(query) }
        completed2.users.filterTo(c2FilteredData) { it.query(query) }
        completed3.users.filterTo(c3FilteredData) { it.query(query) }

        c0.value = c0FilteredData
        c1.value = c1FilteredData
        c2.value = c2FilteredData
        c3.value = c3FilteredData
    }

    fun setCompleted(completed0: DailyAthletesCompletedModel, completed1: DailyAthletesCompletedModel, completed2: DailyAthletesCompletedModel, completed3: DailyAthletesCompletedModel) {
        this.completed0 = completed0
        this.completed1 = completed1
        this.completed2 = completed2
        this.completed3 = completed3
        filterLists()
    }

    companion object {
        private val TAG = DailyCompletedViewModel::class.java.simpleName
    }
}
