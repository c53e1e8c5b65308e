/*
 * Fills the landscape bike results page from two activity-scoped view models: FtmsBikeViewModel
 * supplies one landscape table model whose four cards are pushed into four card views, and
 * RowViewModel supplies the heart-rate zone card. Both observers are bound to viewLifecycleOwner,
 * so they are detached when the view is destroyed and do not touch binding after that. Each
 * receives the latest value, if one is set, once the view is started, and then every change.
 */
package rs.rowe.sessionrecording.ui.row.results.ftmsbike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.domain.recording.cards.ErgoResultTable1LandscapeModel
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneCardModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentFtmsRowingResultsPageLandscape1Binding
import rs.rowe.sessionrecording.ui.row.FtmsBikeViewModel
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class BikeFtmsResultsPage1FragmentLandscape : Hilt_BikeFtmsResultsPage1FragmentLandscape() {
    companion object {

        private val TAG = BikeFtmsResultsPage1FragmentLandscape::class.java.simpleName

        @JvmStatic
        fun newInstance(): BikeFtmsResultsPage1FragmentLandscape {
            return BikeFtmsResultsPage1FragmentLandscape()
        }

    }

    private lateinit var binding: FragmentFtmsRowingResultsPageLandscape1Binding
    private lateinit var model: FtmsBikeViewModel
    private lateinit var rowViewModel: RowViewModel
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentFtmsRowingResultsPageLandscape1Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lookups use the activity as owner, so this page gets the same instances as any
        // other fragment of that activity that looks them up this way.
        model = ViewModelProvider(requireActivity()).get(FtmsBikeViewModel::class.java)
        rowViewModel = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)

        model.ergoResultTable1LandscapeModel.observe(viewLifecycleOwner, object : Observer<ErgoResultTable1LandscapeModel> {
            // Inside this callback, model is the emitted table and shadows the FtmsBikeViewModel
            // field of the same name.
            override fun onChanged(model: ErgoResultTable1LandscapeModel) {
                binding.card1.setModel(model.card1)
                binding.card2.setModel(model.card2)
                binding.card3.setModel(model.card3)
                binding.card4.setModel(model.card4)
            }
        })

        // Heart-rate zones come from RowViewModel, not from the bike view model.
        rowViewModel.hrZoneCardModel.observe(viewLifecycleOwner, object : Observer<HrZoneCardModel> {
            override fun onChanged(hrZoneCardModel: HrZoneCardModel) {
                binding.hRCardView.setModel(hrZoneCardModel)
            }
        })
    }
}
