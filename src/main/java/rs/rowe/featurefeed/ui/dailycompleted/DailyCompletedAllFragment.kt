/*
 * Page that lists all four sections together. It observes only c3 from the shared model, and on
 * each emission it rebuilds the adapter from the current values of c0, c1, c2 and c3.
 */
package rs.rowe.featurefeed.ui.dailycompleted

import androidx.lifecycle.Observer
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryUser

class DailyCompletedAllFragment : DailyCompletedPageFragment() {

    companion object {
        private val TAG = DailyCompletedAllFragment::class.java.simpleName
    }

    override fun init() {
        super.init()

        // c0 to c2 are read as they stand at the moment c3 emits, and the c passed in is the same
        // value as model.c3.value.
        model.c3.observe(viewLifecycleOwner, Observer<List<DailySummaryUser>> { c ->
            binding.healthStatusList.run {
                (adapter as CompletedUsersAdapter).setData(
                        model.c0.value,
                        model.c1.value,
                        model.c2.value,
                        model.c3.value
                )
            }

            checkIfEmpty()
        })
    }
}
