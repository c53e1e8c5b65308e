/*
 * Shows one results table from the rowing view model in portrait layout. onCreateView builds the
 * layout binding first, then onViewCreated takes the activity-scoped RowViewModel and pushes each
 * resultTableModel value into the table view, so the binding exists before the observer can fire.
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
import rs.rowe.sessionrecording.databinding.FragmentRowingResultsPage1Binding
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class RowingResultsPage1Fragment : Hilt_RowingResultsPage1Fragment() {
    private  lateinit var model: RowViewModel
    private lateinit var binding: FragmentRowingResultsPage1Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity hands every fragment of that activity the same RowViewModel
        // instance.
        model = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // Tied to viewLifecycleOwner, the observer is dropped with the view and so never writes to
        // a stale binding, while a recreated view receives the latest table again.
        model.resultTableModel.observe(viewLifecycleOwner, Observer {
            binding.resultsTableView.setModel(it)
        })
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRowingResultsPage1Binding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        private val TAG = RowingResultsPage1Fragment::class.java.simpleName
        @JvmStatic
        fun newInstance() =
            RowingResultsPage1Fragment()
    }
}
