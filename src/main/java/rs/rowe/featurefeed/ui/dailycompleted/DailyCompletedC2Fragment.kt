/*
 * Shows the shared model's c2 list on one pager page: after the base setup it observes c2, passes
 * each list in the third of setData's four group slots with the others null, then updates the
 * empty text.
 */
package rs.rowe.featurefeed.ui.dailycompleted

class DailyCompletedC2Fragment : DailyCompletedPageFragment() {
    companion object { private val TAG = DailyCompletedC2Fragment::class.java.simpleName }

    override fun init() {
        super.init()
        model.c2.observe(viewLifecycleOwner, { list ->
            binding.healthStatusList.adapter.let {
                (it as CompletedUsersAdapter).setData(null, null, list, null)
                checkIfEmpty()
            }
        })
    }
}
