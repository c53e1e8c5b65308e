/*
 * Shows the bike results table on one page, fed by a view model shared across the activity.
 * onCreateView inflates the layout and keeps the binding, then onViewCreated looks up the view
 * model and observes its result table, pushing each delivered value into the table view. The
 * observer is tied to the view's lifecycle, so it stops with the view and is added again for a new
 * view.
 */
package rs.rowe.sessionrecording.ui.row.results.wahoo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.domain.recording.cards.ResultTableModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentRowingResultsPage1Binding
import rs.rowe.sessionrecording.ui.row.WahooBikeViewModel

@AndroidEntryPoint
class WahooResultPage1Fragment : Hilt_WahooResultPage1Fragment() {
    companion object {
        private val TAG = WahooResultPage1Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance() =
            WahooResultPage1Fragment()
    }

    /**
     * Set in onCreateView, which runs before onViewCreated, so it exists when the observer first
     * fires.
     */
    private lateinit var binding: FragmentRowingResultsPage1Binding
    private lateinit var model: WahooBikeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this page sees the same instance as the other pages.
        model = ViewModelProvider(requireActivity()).get(WahooBikeViewModel::class.java)

        model.resultTableModel.observe(viewLifecycleOwner, object : Observer<ResultTableModel> {
            // The parameter shadows the field, so model here is the table, not the view model.
            override fun onChanged(model: ResultTableModel) {
                binding.resultsTableView.setModel(model)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRowingResultsPage1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
