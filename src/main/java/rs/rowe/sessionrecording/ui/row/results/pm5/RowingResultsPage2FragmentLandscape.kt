/*
 * Shows the hRCardView card and four metric cards of a landscape results page. After onCreateView
 * builds the binding, onViewCreated takes the activity-scoped RowViewModel and attaches two
 * separate observers on the view lifecycle, one for hrZoneCardModel and one for
 * ergoResultTable2LandscapeModel.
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
import rs.rowe.sessionrecording.databinding.FragmentRowingResultsPageLandscape2Binding
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class RowingResultsPage2FragmentLandscape : Hilt_RowingResultsPage2FragmentLandscape() {
    private lateinit var model: RowViewModel
    private lateinit var binding: FragmentRowingResultsPageLandscape2Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // The two sources update independently, so either group of cards may be filled first, and
        // one group keeps its layout defaults until its own source emits.
        model.hrZoneCardModel.observe(viewLifecycleOwner, Observer { model ->
            binding.hRCardView.setModel(model)
        })
        // Inside this block the lambda parameter named model shadows the view-model field. It
        // holds the landscape table value, whose power, strokeLength, avePace and heartRate each
        // go to a matching card.
        model.ergoResultTable2LandscapeModel.observe(viewLifecycleOwner, Observer { model ->
            binding.cardPower.setModel(model.power)
            binding.cardStrokeLength.setModel(model.strokeLength)
            binding.cardAvePace.setModel(model.avePace)
            binding.cardHeartRate.setModel(model.heartRate)
        })
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRowingResultsPageLandscape2Binding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        private val TAG = RowingResultsPage2FragmentLandscape::class.java.simpleName
        @JvmStatic
        fun newInstance() =
            RowingResultsPage2FragmentLandscape()
    }
}
