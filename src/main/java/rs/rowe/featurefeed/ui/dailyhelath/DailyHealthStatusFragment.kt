/*
 * Shows the daily health screen: a title, a text filter, a pill tab bar and a pager with three
 * pages. newInstance packs the statuses, the tab index and the dropdown item into arguments, and
 * onCreate unpacks them. Once the view exists, init hands the statuses to a
 * DailyHealthStatusViewModel scoped to the activity, and the page fragments look up that same
 * instance. Each edit in the filter field goes to that view model as a query.
 */
package rs.rowe.featurefeed.ui.dailyhelath

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import dagger.hilt.android.AndroidEntryPoint

import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryDropdownItem
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.databinding.FragmentDailyHealthStatusBinding
import rs.rowe.featurefeed.ui.viewmodel.DailyHealthStatusViewModel
import rs.rowe.viewscommon.inputs.edittext.BoxInputField
import rs.rowe.viewscommon.pills.RowersPillTabBar
import rs.rowe.viewscommon.pills.RowersTabbedButton

@AndroidEntryPoint
class DailyHealthStatusFragment : Hilt_DailyHealthStatusFragment(), RowersPillTabBar.IButtonCallback {

    companion object {
        private val TAG : String = DailyHealthStatusFragment::class.java.simpleName

        /**
         * These bundle keys must match the ones read back in onCreate, and keeping the values in
         * arguments lets the system restore them when it recreates the fragment.
         */
        fun newInstance(statuses: ArrayList<DailyHealthUserItemModel>, tabIndex: Int,
                        item: DailySummaryDropdownItem):
                DailyHealthStatusFragment {

            val fragment = DailyHealthStatusFragment()
            val args = Bundle()
            args.putSerializable("statuses", statuses)
            args.putInt("tabIndex", tabIndex)
            args.putSerializable("dailySummaryDropdownItem", item)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This must come from arguments, because init reads it and an unset lateinit throws.
     */
    private lateinit var statuses : ArrayList<DailyHealthUserItemModel>
    private var tabIndex : Int = 0
    private var dailySummaryDropdownItem : DailySummaryDropdownItem? = null
    private lateinit var binding : FragmentDailyHealthStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            statuses = bundle.getSerializable("statuses") as ArrayList<DailyHealthUserItemModel>
            tabIndex = bundle.getInt("tabIndex")
            dailySummaryDropdownItem = bundle.getSerializable("dailySummaryDropdownItem") as DailySummaryDropdownItem?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentDailyHealthStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    lateinit var model : DailyHealthStatusViewModel

    private fun init() {
        // Scoping to requireActivity() rather than this fragment makes the pages' own
        // ViewModelProvider(requireActivity()) lookups return this very instance.
        model = ViewModelProvider(requireActivity()).get(DailyHealthStatusViewModel::class.java)
        // This runs on every view creation, so the view model receives the statuses again whenever
        // the view is rebuilt.
        model.setStatuses(statuses)

        // With no dropdown item the title text is set to null.
        binding.title.text = dailySummaryDropdownItem?.text
        binding.rowersPillTabBar.setIButtonCallback(this)
        binding.healthPager.adapter = HealthAdapter(this)
        // The adapter is attached before the tab bar is linked, and select comes last, so the
        // chosen index applies to a pager that already holds its three pages.
        binding.rowersPillTabBar.setupWithViewpager(binding.healthPager)
        binding.rowersPillTabBar.select(tabIndex)


        // Every change, including clearing the field, sends the whole current text rather than
        // only the changed characters.
        binding.filterUsers.addTextChangedListener(object: BoxInputField.DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                model.onNewQuery(s.toString())
            }
        })

    }

    /**
     * Passing the parent fragment makes each page a child fragment tied to this fragment's
     * lifecycle.
     */
    class HealthAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            // This count must stay in step with the branches of createFragment: positions 0, 1 and
            // 2.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 is the all page and 1 is the ill page; any other position, in practice 2,
            // is the injured page.
            return when(position) {
                0 -> DailyHealthStatusPageAllFragment()
                1 -> DailyHealthStatusPageIllFragment()
                else -> DailyHealthStatusPageInjuredFragment()
            }
        }


    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    override fun onRowersTabSelected(index: Int, button: RowersTabbedButton) {
    }
}
