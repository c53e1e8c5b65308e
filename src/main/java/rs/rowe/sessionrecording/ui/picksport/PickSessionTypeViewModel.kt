package rs.rowe.sessionrecording.ui.picksport

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.domain.sport.SportTypeInteractor

/**
 * Holds the recordable session types and publishes the ones matching the filter as a pair:
 * favourites (ranked types, highest rank first) and all matching types in their loaded order.
 */
class PickSessionTypeViewModel @Inject constructor(interactor: SportTypeInteractor) : BaseViewModel() {

    val filteredData = MutableLiveData<Pair<List<SessionType>, List<SessionType>>>()

    private val sessionTypes: List<SessionType> = interactor.recordingSessionType.execute(Unit)

    init {
        // The empty filter matches every name, so both lists start full.
        filterChanged("")
    }

    /**
     * Case-insensitive substring match on the name.
     */
    fun filterChanged(query: String) {
        val matching = sessionTypes.filter { it.name.lowercase().contains(query.lowercase()) }
        val favourites = matching.filter { it.rank > 0 }.sortedByDescending { it.rank }
        filteredData.value = Pair(favourites, matching)
    }
}
