/*
 * Serves as the base for the pages of the daily health pager. It inflates a list, attaches a
 * UsersAdapter with a sticky header decoration and fetches the activity-scoped
 * DailyHealthStatusViewModel. Subclasses override init, call super first, then observe one of the
 * model's lists and feed it to the adapter. Clicking a user opens that user's coach-to-athlete
 * profile on the overview tab.
 */
package rs.rowe.featurefeed.ui.dailyhelath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rs.rowe.core.ui.INavigationRouter
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel
import rs.rowe.coremodels.model.domain.profile.ProfileTab
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.databinding.FragmentDailyHealthStatusPageBinding
import rs.rowe.featurefeed.ui.viewmodel.DailyHealthStatusViewModel
import rs.rowe.viewscommon.stickyheader.HeaderItemDecoration

@AndroidEntryPoint
open class DailyHealthStatusPageFragment : Hilt_DailyHealthStatusPageFragment(), UsersAdapter.IUserListCallback {

    companion object {
        private val TAG : String = DailyHealthStatusPageFragment::class.java.simpleName
    }

    protected lateinit var binding: FragmentDailyHealthStatusPageBinding
    @Inject
    lateinit var navigationRouter: INavigationRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentDailyHealthStatusPageBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    lateinit var model : DailyHealthStatusViewModel

    protected open fun init() {

        // Passing this as the callback routes row clicks to onUserClicked.
        val usersAdapter = UsersAdapter(requireContext(), this)
        binding.healthStatusList.adapter = usersAdapter
        // This cast requires UsersAdapter to implement StickyHeaderInterface, which the decoration
        // uses to draw the pinned headers.
        binding.healthStatusList.addItemDecoration(
                HeaderItemDecoration(binding.healthStatusList,
                        usersAdapter as HeaderItemDecoration.StickyHeaderInterface))

        // The model is assigned at the end of init, so subclasses may only touch it after calling
        // super.init().
        model = ViewModelProvider(requireActivity()).get(DailyHealthStatusViewModel::class.java)
    }

    /**
     * Shows the empty text when the adapter has zero rows, for example after a filter that matches
     * nobody; subclasses call it after each setData.
     */
    protected fun checkIfEmpty() {
        // The non-null assertion relies on init having set the adapter before any observer fires.
        binding.textEmpty.visibility = if (binding.healthStatusList.adapter!!.itemCount == 0)
            View.VISIBLE else View.GONE
    }

    override fun onUserClicked(item: DailyHealthUserItemModel) {
        navigationRouter.goToCoachToAthleteProfileActivity(activity,
                item.id, ProfileTab.OVERVIEW)
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
