/*
 * Fills a results page with two result cards and a heart-rate zone card. It draws on two view
 * models held by the activity. Both cards come from the bike view model's third result table, and
 * the heart-rate card comes from the row view model. onCreateView inflates the layout before
 * onViewCreated registers the observers, so each callback can write to the binding. Both observers
 * follow the view's lifecycle and stop when the view is destroyed.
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
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneCardModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentRowingResultsPage3Binding
import rs.rowe.sessionrecording.ui.row.RowViewModel
import rs.rowe.sessionrecording.ui.row.WahooBikeViewModel

@AndroidEntryPoint
class WahooResultPage2Fragment : Hilt_WahooResultPage2Fragment() {
    companion object {
        private val TAG = WahooResultPage2Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance() =
            WahooResultPage2Fragment()
    }

    private lateinit var binding: FragmentRowingResultsPage3Binding
    private lateinit var model: WahooBikeViewModel
    /**
     * Only used here for its heart-rate zone data.
     */
    private lateinit var rowViewModel: RowViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity()).get(WahooBikeViewModel::class.java)
        // Both lookups use the activity as owner, so values set by other screens of that activity
        // reach this page.
        rowViewModel = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // Only card1 and card2 of the table are shown; any other content of the table is ignored
        // here.
        model.resultTableModel3.observe(viewLifecycleOwner, object : Observer<ResultTableModel> {
            override fun onChanged(resultTableModel: ResultTableModel) {
                binding.card1.setModel(resultTableModel.card1)
                binding.card2.setModel(resultTableModel.card2)
            }
        })
        // Updates independently of the result table, so the heart-rate card can change while the
        // two cards stay as they were.
        rowViewModel.hrZoneCardModel.observe(viewLifecycleOwner, object : Observer<HrZoneCardModel> {
            override fun onChanged(model: HrZoneCardModel) {
                binding.hRCardView.setModel(model)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRowingResultsPage3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
