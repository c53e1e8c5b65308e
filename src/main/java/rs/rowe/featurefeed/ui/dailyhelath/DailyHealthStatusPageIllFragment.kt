/*
 * Shows only ill users on the second page. Each change to the view model's ill list replaces the
 * adapter data and updates the empty text.
 */
package rs.rowe.featurefeed.ui.dailyhelath

import androidx.lifecycle.Observer

import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel

class DailyHealthStatusPageIllFragment : DailyHealthStatusPageFragment() {

    companion object {
        private val TAG : String = DailyHealthStatusPageIllFragment::class.java.simpleName
    }

    override fun init() {
        super.init()
        model.illUsers.observe(viewLifecycleOwner, object: Observer<List<DailyHealthUserItemModel>> {
            override fun onChanged(dailyHealthUserItemModels: List<DailyHealthUserItemModel>) {
                val adapter = binding.healthStatusList.adapter as UsersAdapter
                // Null is passed in place of the injured list, which only the all page supplies.
                adapter.setData(dailyHealthUserItemModels, null)
                checkIfEmpty()
            }
        })
    }
}
