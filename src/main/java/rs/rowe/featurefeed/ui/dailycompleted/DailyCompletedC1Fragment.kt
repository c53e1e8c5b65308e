/*
 * Page for the c1 group. Each update of model.c1 refills the adapter with that list in the second
 * slot and null in the other three, so only one section and its header appear. checkIfEmpty then
 * runs.
 */
package rs.rowe.featurefeed.ui.dailycompleted

import androidx.lifecycle.Observer
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryUser

class DailyCompletedC1Fragment : DailyCompletedPageFragment() {

    companion object {
        private val TAG = DailyCompletedC1Fragment::class.java.simpleName
    }

    override fun init() {
        super.init()

        // Bound to viewLifecycleOwner, so the observer stops once the fragment's view is
        // destroyed.
        model.c1.observe(viewLifecycleOwner, Observer<List<DailySummaryUser>> { c ->
            binding.healthStatusList.run {
                (adapter as CompletedUsersAdapter).setData(null, c, null, null)
            }

            checkIfEmpty()
        })
    }
}
