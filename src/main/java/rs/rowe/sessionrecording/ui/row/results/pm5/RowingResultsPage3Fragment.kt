/*
 * Fills two cards and the hRCardView card of the third portrait results page from the
 * activity-scoped rowing view model. Unlike the other pages it subscribes in onActivityCreated,
 * which runs after onCreateView, so both the binding and viewLifecycleOwner are ready when the
 * observers attach.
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
import rs.rowe.sessionrecording.databinding.FragmentRowingResultsPage3Binding
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class RowingResultsPage3Fragment : Hilt_RowingResultsPage3Fragment() {



    private  lateinit var model: RowViewModel
    private lateinit var binding: FragmentRowingResultsPage3Binding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        model = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // resultTableModel3 carries both cards in one value, so card1 and card2 always change
        // together.
        model.resultTableModel3.observe(viewLifecycleOwner, Observer {
            binding.card1.setModel(it.card1)
            binding.card2.setModel(it.card2)
        })
        // This is the same hrZoneCardModel source that the second landscape page shows, so both
        // pages display matching data.
        model.hrZoneCardModel.observe(viewLifecycleOwner, Observer {
            binding.hRCardView.setModel(it)
        })
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRowingResultsPage3Binding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        private val TAG = RowingResultsPage3Fragment::class.java.simpleName
        @JvmStatic
        fun newInstance() =
            RowingResultsPage3Fragment()
    }

}
