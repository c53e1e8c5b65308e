/*
 * Hosts the recording results as swipeable pages with a dot indicator and a header card row, all
 * driven by the activity-scoped recording view model. onCreateView inflates the binding, then
 * onViewCreated installs a default two-page adapter and starts observing header data and session
 * type. Each non-null session type swaps the pager adapter. It uses a single-page set for SC sport
 * groups and the two-page set otherwise. After each session-type emission the indicator is shown
 * only when more than one page exists.
 */
package rs.rowe.sessionrecording.ui.gps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentResultsBinding

@AndroidEntryPoint
class RecordingResultsPagerFragment : Hilt_RecordingResultsPagerFragment() {

    /**
     * Single-page set: its only page, at position 0, is RecordingResultsPage2Fragment.
     */
    class ScResultsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: List<Any>) {
            super.onBindViewHolder(holder, position, payloads)
        }

        override fun createFragment(position: Int): Fragment {
            return RecordingResultsPage2Fragment.newInstance()
        }

        override fun getItemCount(): Int {
            return 1
        }
    }

    // Results adapter
    class ResultsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: List<Any>) {
            super.onBindViewHolder(holder, position, payloads)
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 gives page 1. With an item count of 2, the only other position, 1, gives
            // page 2.
            return if (position == 0) {
                RecordingResultsPage1Fragment.newInstance()
            } else RecordingResultsPage2Fragment.newInstance()
        }

        override fun getItemCount(): Int {
            return 2
        }
    }

    private lateinit var binding: FragmentResultsBinding

    @Inject
    lateinit var devicePreferences: IDevicePreferencesProvider

    @Inject
    lateinit var navigationRouter: INavigationRouter
    private lateinit var model: GpsRecordingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A default adapter is set before the session type arrives, so the pager and indicator
        // always have an adapter to work with.
        binding.pager.adapter = ResultsAdapter(this)
        binding.circlePageIndicator.setViewPager(binding.pager)
        model = ViewModelProvider(requireActivity())[GpsRecordingViewModel::class.java]
        model.headerData.observe(viewLifecycleOwner) { data -> binding.headerCardsView.setModel(data) }
        model.sessionType.observe(viewLifecycleOwner) {
            // A null session type keeps whichever adapter is currently installed.
            it?.let {
                val resultsAdapter: RecyclerView.Adapter<*> =
                    if (it.isSCSportGroup) ScResultsAdapter(this) else ResultsAdapter(this)
                binding.pager.adapter = resultsAdapter
            }
            binding.circlePageIndicator.visibility = if (binding.pager.adapter!!.itemCount > 1) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which reads binding.pager and binding.headerCardsView.
        binding = FragmentResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    companion object {
        private val TAG = RecordingResultsPagerFragment::class.java.simpleName

        /**
         * Takes no arguments, so the fragment has no bundle to restore. All of its data comes from
         * the shared view model.
         */
        fun newInstance(): RecordingResultsPagerFragment {
            return RecordingResultsPagerFragment()
        }
    }
}
