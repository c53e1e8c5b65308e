/*
 * Shows a results page with two summary cards and a heart-rate zone card, filled from the
 * activity-scoped FtmsRowViewModel. The binding is set in onCreateView and read only inside
 * observers registered in onViewCreated, which runs later, so the lateinit field is already set
 * when any callback uses it.
 */
package rs.rowe.sessionrecording.ui.row.results.ftmsrow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentRowingResultsPage3Binding
import rs.rowe.sessionrecording.ui.base.BaseFragment
import rs.rowe.sessionrecording.ui.row.FtmsRowViewModel

@AndroidEntryPoint
class FtmsRowResultPage2Fragment : BaseFragment() {


    private lateinit var binding: FragmentRowingResultsPage3Binding
    private lateinit var model: FtmsRowViewModel

    companion object {
        private val TAG: String = FtmsRowResultPage2Fragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): FtmsRowResultPage2Fragment {
            return FtmsRowResultPage2Fragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity())[FtmsRowViewModel::class.java]
        // One emission carries both cards, so card1 and card2 always update together from the same
        // model.
        model.resultTableModel3.observe(viewLifecycleOwner){
            binding.card1.setModel(it.card1)
            binding.card2.setModel(it.card2)
        }
        // Heart-rate zone data comes from a separate stream and can change independently of the
        // cards.
        model.hrZoneCardModel.observe(viewLifecycleOwner) {
            binding.hRCardView.setModel(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        this.binding = FragmentRowingResultsPage3Binding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Empty, so subscription changes do not alter this page.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {

    }


}
