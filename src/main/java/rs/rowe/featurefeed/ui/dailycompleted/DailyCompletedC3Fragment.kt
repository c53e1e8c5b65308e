/*
 * Shows the shared model's c3 list on one pager page: after the base setup it observes c3, passes
 * each list in the fourth of setData's four group slots with the others null, then updates the
 * empty text.
 */
package rs.rowe.featurefeed.ui.dailycompleted

class DailyCompletedC3Fragment : DailyCompletedPageFragment() {
    companion object { private val TAG = DailyCompletedC3Fragment::class.java.simpleName }

    override fun init() {
        super.init()
        model.c3.observe(viewLifecycleOwner, { list ->
            binding.healthStatusList.adapter.let {
                (it as CompletedUsersAdapter).setData(null, null, null, list)
                checkIfEmpty()
            }
        })
    }
}
