/*
 * Shows the landscape bike results: two result cards and a heart-rate zone card. The fragment
 * extends BaseFragment directly and reads two view models from the activity. Both cards are fed by
 * the bike view model's landscape result table, and the heart-rate card is fed by the row view
 * model. The binding is created in onCreateView before onViewCreated registers the observers.
 * Because both observers use the view's lifecycle, a rotated or recreated view registers fresh
 * ones rather than keeping stale ones.
 */
package rs.rowe.sessionrecording.ui.row.results.wahoo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import rs.rowe.core.ui.BaseFragment
import rs.rowe.coremodels.model.domain.recording.cards.ErgoResultTable1LandscapeModel
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneCardModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentWahooBikeResultsLandscapeBinding
import rs.rowe.sessionrecording.ui.row.RowViewModel
import rs.rowe.sessionrecording.ui.row.WahooBikeViewModel

class WahooResultsFragmentLandscape : BaseFragment() {
    companion object {
        private val TAG = WahooResultsFragmentLandscape::class.java.simpleName

        /**
         * Takes no arguments, so the fragment carries no state of its own and relies on the shared
         * view models.
         */
        @JvmStatic fun newInstance(): WahooResultsFragmentLandscape {
            return WahooResultsFragmentLandscape()
        }
    }

    private lateinit var binding: FragmentWahooBikeResultsLandscapeBinding
    private lateinit var model: WahooBikeViewModel
    private lateinit var rowViewModel: RowViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are owned by the activity, so this fragment reads the same data as the
        // other results pages.
        model = ViewModelProvider(requireActivity()).get(WahooBikeViewModel::class.java)
        rowViewModel = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // A different source from the portrait pages: this table type carries the two landscape
        // cards.
        model.ergoResultTable1LandscapeModel.observe(viewLifecycleOwner, object : Observer<ErgoResultTable1LandscapeModel> {
            // The parameter shadows the field, so model here is the landscape table, not the view
            // model.
            override fun onChanged(model: ErgoResultTable1LandscapeModel) {
                binding.card1.setModel(model.card1)
                binding.card2.setModel(model.card2)
            }
        })
        rowViewModel.hrZoneCardModel.observe(viewLifecycleOwner, object : Observer<HrZoneCardModel> {
            override fun onChanged(hrZoneCardModel: HrZoneCardModel) {
                binding.hRCardView.setModel(hrZoneCardModel)
            }
        })
    }

    /**
     * Inflated without attaching to the container, as the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWahooBikeResultsLandscapeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
