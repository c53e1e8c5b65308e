/*
 * Shows the first bike results page by handing each ResultTableModel that FtmsBikeViewModel emits,
 * whole, to the results table view. The view model is fetched with the activity as owner, so this
 * page shares the instance with the activity's other fragments that do the same. The observer is
 * bound to viewLifecycleOwner, so it receives the latest value once the view is started and stops
 * when the view is destroyed.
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
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentRowingResultsPage1Binding
import rs.rowe.sessionrecording.ui.row.FtmsBikeViewModel

@AndroidEntryPoint
class FtmsBikeResultPage1Fragment : Hilt_FtmsBikeResultPage1Fragment() {

    companion object {

        private val TAG = FtmsBikeResultPage1Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FtmsBikeResultPage1Fragment {
            return FtmsBikeResultPage1Fragment()
        }

    }

    private lateinit var binding: FragmentRowingResultsPage1Binding
    private lateinit var model: FtmsBikeViewModel


    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentRowingResultsPage1Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity()).get(FtmsBikeViewModel::class.java)

        model.resultTableModel.observe(viewLifecycleOwner, object : Observer<ResultTableModel> {
            override fun onChanged(model: ResultTableModel) {
                // The whole table goes to one view here, while the other results pages in this
                // package split their models into separate card views.
                binding.resultsTableView.setModel(model)
            }
        })

    }
}
