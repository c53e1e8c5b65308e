/*
 * Splits one list of health items into an ill list and an injured list, each narrowed by the
 * current search text, and republishes both whenever the items or the text change.
 */
package rs.rowe.featurefeed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel
import javax.inject.Inject

class DailyHealthStatusViewModel @Inject
constructor() : BaseViewModel() {

    private var statuses = ArrayList<DailyHealthUserItemModel>()
    val illUsers = MutableLiveData<List<DailyHealthUserItemModel>>()
    val injuredUsers = MutableLiveData<List<DailyHealthUserItemModel>>()
    private var query = ""

    // The caller's list is stored by reference, so changes the caller makes to it later show up
    // only at the next filter pass.
    fun setStatuses(statuses: ArrayList<DailyHealthUserItemModel>) {
        this.statuses = statuses
        filterLists()
    }

    fun onNewQuery(query: String){
        this.query = query
        filterLists()
    }

    private fun filterLists() {
        val illFilteredData = ArrayList<DailyHealthUserItemModel>()
        val injuryFilteredData = ArrayList<DailyHealthUserItemModel>()

        // The two checks are independent, so an item that is both ill and injured appears in both
        // lists, and one that is neither appears in none.
        for (model in statuses) {
            if(model.isIll && model.query(query))
                illFilteredData.add(model)
            if(model.isInjured && model.query(query))
                injuryFilteredData.add(model)
        }

        illUsers.value = illFilteredData
        injuredUsers.value = injuryFilteredData
    }

    companion object {
        private val TAG = DailyHealthStatusViewModel::class.java.simpleName
    }
}
