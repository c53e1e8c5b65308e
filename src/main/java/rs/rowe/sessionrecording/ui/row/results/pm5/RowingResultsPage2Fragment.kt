/*
 * Renders the second portrait results table from the activity-scoped rowing view model.
 * onCreateView inflates the FragmentResultsPage1Binding layout, then onViewCreated observes
 * resultTableModel2 and hands each value whole to resultsTableView.
 */
package rs.rowe.sessionrecording.ui.row.results.pm5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentResultsPage1Binding
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class RowingResultsPage2Fragment : Hilt_RowingResultsPage2Fragment() {

    private  lateinit var model: RowViewModel
    private lateinit var binding: FragmentResultsPage1Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // The observer follows the view lifecycle, so it is removed with the view, and the latest
        // table is delivered again when the view is recreated.
        model.resultTableModel2.observe(viewLifecycleOwner, Observer {
            binding.resultsTableView.setModel(it)
        })
    }

    /**
     * Subscription changes leave this page untouched, because its content comes only from the view
     * model.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResultsPage1Binding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        private val TAG = RowingResultsPage2Fragment::class.java.simpleName
        @JvmStatic
        fun newInstance() =
            RowingResultsPage2Fragment()
    }
}
