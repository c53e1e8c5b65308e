/*
 * Base page for the pager: it inflates a list with a text shown when the list is empty, gives the
 * list a CompletedUsersAdapter with sticky headers, and opens an athlete's profile on click. init
 * runs from onViewCreated and also fetches the activity-scoped DailyCompletedViewModel. Subclasses
 * override init, call super.init() first, then observe one list from the model and call
 * checkIfEmpty after each update.
 */
package rs.rowe.featurefeed.ui.dailycompleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryUser
import rs.rowe.coremodels.model.domain.profile.ProfileTab
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.databinding.FragmentDailyHealthStatusPageBinding
import rs.rowe.featurefeed.ui.viewmodel.DailyCompletedViewModel
import rs.rowe.viewscommon.stickyheader.HeaderItemDecoration

@AndroidEntryPoint
open class DailyCompletedPageFragment : Hilt_DailyCompletedPageFragment(), CompletedUsersAdapter.IUserListCallback {
    companion object {
        private val TAG = DailyCompletedPageFragment::class.java.simpleName
    }

    protected lateinit var binding: FragmentDailyHealthStatusPageBinding
    lateinit var model: DailyCompletedViewModel
    @Inject lateinit var navigationRouter: INavigationRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDailyHealthStatusPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * This relies on init having set the adapter. The empty text shows only when the adapter has
     * zero items and is hidden otherwise.
     */
    protected fun checkIfEmpty() {
        binding.textEmpty.visibility =
            when (binding.healthStatusList.adapter!!.itemCount == 0) {
                true -> View.VISIBLE
                else -> View.GONE
            }
    }

    protected open fun init() {
        // A new adapter and decoration are made each time the view is created, because the binding
        // and the list are new each time too.
        binding.healthStatusList.adapter = CompletedUsersAdapter(requireContext(), this)
        binding.healthStatusList.addItemDecoration(
            HeaderItemDecoration(
                binding.healthStatusList,
                binding.healthStatusList.adapter as HeaderItemDecoration.StickyHeaderInterface
            )
        )
        // The model has the same activity scope as in the host fragment, so this is the instance
        // the host filled through setCompleted.
        model = ViewModelProvider(requireActivity()).get(DailyCompletedViewModel::class.java)
    }

    override fun onUserClicked(item: DailySummaryUser) {
        // Opens the clicked user's profile, by id, on its overview tab.
        navigationRouter.goToCoachToAthleteProfileActivity(
            activity,
            item.id,
            ProfileTab.OVERVIEW
        )
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) { }
}
