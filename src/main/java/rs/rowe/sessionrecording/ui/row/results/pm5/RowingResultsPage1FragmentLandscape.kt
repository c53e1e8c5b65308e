/*
 * Fills six metric cards of a landscape results page from the shared rowing view model. The
 * binding is created in onCreateView, and onViewCreated subscribes to
 * ergoResultTable1LandscapeModel on the view lifecycle, copying every card value of each emission
 * into its matching card view.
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
import rs.rowe.sessionrecording.databinding.FragmentRowingResultsPageLandscape1Binding
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class RowingResultsPage1FragmentLandscape : Hilt_RowingResultsPage1FragmentLandscape() {
    private lateinit var model: RowViewModel
    private lateinit var binding: FragmentRowingResultsPageLandscape1Binding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same activity-scoped instance that the other results pages use, so all pages
        // read one data source.
        model = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // Each emission overwrites all six cards at once, and the card1 to card6 order of the
        // value fixes the mapping: card1 lands in cardNumStrokes and card6 in cardDragFactor.
        model.ergoResultTable1LandscapeModel.observe(viewLifecycleOwner, Observer {
            binding.cardNumStrokes.setModel(it.card1)
            binding.cardDriveTime.setModel(it.card2)
            binding.cardPeakForce.setModel(it.card3)
            binding.cardAveForce.setModel(it.card4)
            binding.cardDriveRatio.setModel(it.card5)
            binding.cardDragFactor.setModel(it.card6)
        })
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRowingResultsPageLandscape1Binding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        private val TAG = RowingResultsPage1FragmentLandscape::class.java.simpleName
        @JvmStatic
        fun newInstance() =
            RowingResultsPage1FragmentLandscape()
    }

}
