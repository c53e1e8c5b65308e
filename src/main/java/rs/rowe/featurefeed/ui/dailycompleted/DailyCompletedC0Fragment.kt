/*
 * Page for the c0 group. Each update of model.c0 refills the adapter with that list alone, passing
 * null for the other three so only one section and its header appear. checkIfEmpty then runs.
 */
package rs.rowe.featurefeed.ui.dailycompleted

import androidx.lifecycle.Observer
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryUser

class DailyCompletedC0Fragment : DailyCompletedPageFragment() {

    companion object {
        private val TAG = DailyCompletedC0Fragment::class.java.simpleName
    }

    override fun init() {
        super.init()

        // Bound to viewLifecycleOwner, so the observer stops once the fragment's view is
        // destroyed.
        model.c0.observe(viewLifecycleOwner, Observer<List<DailySummaryUser>> { c ->
            binding.healthStatusList.run {
                (adapter as CompletedUsersAdapter).setData(c, null, null, null)
            }

            checkIfEmpty()
        })
    }
}
