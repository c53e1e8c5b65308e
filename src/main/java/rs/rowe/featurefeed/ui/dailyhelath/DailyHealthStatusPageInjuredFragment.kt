/*
 * Fills a daily health page with injured users only: after base setup, each emitted injuredUsers
 * list goes to the UsersAdapter with a null ill list, so only one section appears, then
 * checkIfEmpty runs.
 */
package rs.rowe.featurefeed.ui.dailyhelath

import androidx.lifecycle.Observer
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel

class DailyHealthStatusPageInjuredFragment : DailyHealthStatusPageFragment() {

    companion object {
        private val TAG = DailyHealthStatusPageInjuredFragment::class.java.simpleName
    }

    override fun init() {
        super.init()
        model.injuredUsers.observe(viewLifecycleOwner, Observer { dailyHealthUserItemModels: List<DailyHealthUserItemModel> ->
          (binding.healthStatusList.adapter as UsersAdapter).setData(null, dailyHealthUserItemModels)
          checkIfEmpty()
        })
    }

}
