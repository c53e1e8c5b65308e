/*
 * Landscape results page that fills four summary cards and a heart-rate zone card from the
 * FtmsRowViewModel shared by the activity. onCreateView inflates and keeps the binding, and
 * onViewCreated then subscribes to two view model streams tied to the view lifecycle. Each
 * emission writes into the current view's cards, and updates stop when that view is destroyed.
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
import rs.rowe.sessionrecording.databinding.FragmentFtmsRowingResultsPageLandscape1Binding
import rs.rowe.sessionrecording.ui.base.BaseFragment
import rs.rowe.sessionrecording.ui.row.FtmsRowViewModel

@AndroidEntryPoint
class RowingFtmsResultsPage1FragmentLandscape : BaseFragment() {

    private lateinit var model: FtmsRowViewModel
    private lateinit var binding: FragmentFtmsRowingResultsPageLandscape1Binding

    companion object {
        private val TAG: String = RowingFtmsResultsPage1FragmentLandscape::class.java.simpleName

        @JvmStatic
        fun newInstance(): RowingFtmsResultsPage1FragmentLandscape {
            // No arguments are passed, so there is no Bundle to restore; after recreation all
            // content comes again from the shared view model.
            return RowingFtmsResultsPage1FragmentLandscape()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity())[FtmsRowViewModel::class.java]
        // One landscape table model holds all four cards, so they refresh as a set.
        model.ergoResultTable1LandscapeModel.observe(viewLifecycleOwner) {
            binding.card1.setModel(it.card1)
            binding.card2.setModel(it.card2)
            binding.card3.setModel(it.card3)
            binding.card4.setModel(it.card4)
        }
        model.hrZoneCardModel.observe(viewLifecycleOwner) {
            binding.hRCardView.setModel(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses an inflater built from the fragment's context instead of the inflater parameter;
        // the container still supplies layout params, and attachToRoot is false.
        this.binding = FragmentFtmsRowingResultsPageLandscape1Binding
            .inflate(LayoutInflater.from(context), container, false)

        return this.binding.root
    }

    /**
     * Empty override, so this page does not react to subscription changes.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {

    }


}
