/*
 * Fills the second bike results page from two activity-scoped view models. card1 and card2 of
 * FtmsBikeViewModel's resultTableModel3 go to two card views, and RowViewModel's heart-rate zone
 * model goes to the heart-rate card. Both observers are bound to viewLifecycleOwner, so updates
 * arrive only while the view is started and stop when it is destroyed, which leaves binding
 * untouched afterwards.
 */
package rs.rowe.sessionrecording.ui.row.results.ftmsbike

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
import rs.rowe.sessionrecording.ui.row.FtmsBikeViewModel
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class FtmsBikeResultPage2Fragment : Hilt_FtmsBikeResultPage2Fragment() {

    companion object {

        private val TAG = FtmsBikeResultPage2Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FtmsBikeResultPage2Fragment {
            return FtmsBikeResultPage2Fragment()
        }

    }

    private lateinit var binding: FragmentRowingResultsPage3Binding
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
            FragmentRowingResultsPage3Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the activity as owner returns the same instances that other fragments of that
        // activity get this way, so values set on them elsewhere in the activity reach this page.
        model = ViewModelProvider(requireActivity()).get(FtmsBikeViewModel::class.java)
        rowViewModel = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)

        model.resultTableModel3.observe(viewLifecycleOwner, object : Observer<ResultTableModel> {
            override fun onChanged(resultTableModel: ResultTableModel) {
                // Only card1 and card2 of the emitted table are shown on this page.
                binding.card1.setModel(resultTableModel.card1)
                binding.card2.setModel(resultTableModel.card2)
            }
        })

        rowViewModel.hrZoneCardModel.observe(viewLifecycleOwner, object : Observer<HrZoneCardModel> {
            // Inside this callback, model is the emitted heart-rate zone model and shadows the
            // FtmsBikeViewModel field.
            override fun onChanged(model: HrZoneCardModel) {
                binding.hRCardView.setModel(model)
            }
        })
    }
}
