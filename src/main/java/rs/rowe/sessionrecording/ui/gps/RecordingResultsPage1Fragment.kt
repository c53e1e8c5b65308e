/*
 * Shows the first results page of a GPS recording. The layout is inflated in onCreateView, then
 * onViewCreated takes the activity-scoped GpsRecordingViewModel and feeds each ResultTableModel it
 * publishes into the results table view.
 */
package rs.rowe.sessionrecording.ui.gps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.domain.recording.cards.ResultTableModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentResultsPage1Binding

@AndroidEntryPoint
class RecordingResultsPage1Fragment : Hilt_RecordingResultsPage1Fragment() {

    private lateinit var binding: FragmentResultsPage1Binding

    private lateinit var model: GpsRecordingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model = ViewModelProvider(requireActivity())[GpsRecordingViewModel::class.java]

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and binding is not touched after that. The lambda's model parameter
        // shadows the field.
        model.resultTableModel.observe(viewLifecycleOwner) { model: ResultTableModel -> binding.resultsTableView.setModel(model) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentResultsPage1Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    companion object {
        private val TAG = RecordingResultsPage1Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): RecordingResultsPage1Fragment {
            return RecordingResultsPage1Fragment()
        }
    }
}
