/*
 * Shows ill and injured users together on the first page. Whenever the injured list changes, it
 * passes the view model's current ill list and the new injured list to the adapter.
 */
package rs.rowe.featurefeed.ui.dailyhelath

import androidx.lifecycle.Observer

import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel

class DailyHealthStatusPageAllFragment : DailyHealthStatusPageFragment() {

    companion object {
        private val TAG : String = DailyHealthStatusPageAllFragment::class.java.simpleName
    }

    override fun init() {
        super.init()
        // Only injured changes refresh this page, and the ill list is read from illUsers.value at
        // that moment, which is null if the view model has not set it yet.
        model.injuredUsers.observe(viewLifecycleOwner, object: Observer<List<DailyHealthUserItemModel>> {
            override fun onChanged(dailyHealthUserItemModels: List<DailyHealthUserItemModel>) {
                val adapter = binding.healthStatusList.adapter as UsersAdapter
                adapter.setData(model.illUsers.value, dailyHealthUserItemModels)
                checkIfEmpty()
            }
        })
    }
}
