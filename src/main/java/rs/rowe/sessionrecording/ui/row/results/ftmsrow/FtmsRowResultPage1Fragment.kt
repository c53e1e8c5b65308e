/*
 * Shows a rowing session's results table from a table model held in the activity's
 * FtmsRowViewModel. onCreateView inflates the layout and stores the binding, and onViewCreated,
 * which the fragment lifecycle calls afterwards, gets the shared view model and passes each new
 * model to the results table view.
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
import rs.rowe.sessionrecording.databinding.FragmentRowingResultsPage1Binding
import rs.rowe.sessionrecording.ui.base.BaseFragment
import rs.rowe.sessionrecording.ui.row.FtmsRowViewModel

@AndroidEntryPoint
class FtmsRowResultPage1Fragment : BaseFragment() {


    private lateinit var binding: FragmentRowingResultsPage1Binding
    private lateinit var model: FtmsRowViewModel

    companion object {
        private val TAG: String = FtmsRowResultPage1Fragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): FtmsRowResultPage1Fragment {
            return FtmsRowResultPage1Fragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment reads the same view model instance as other
        // fragments in that activity.
        model = ViewModelProvider(requireActivity())[FtmsRowViewModel::class.java]
        // Bound to the view lifecycle, so updates stop once the view is destroyed and no stale
        // observer outlives it.
        model.resultTableModel.observe(viewLifecycleOwner) {
            binding.resultsTableView.setModel(model = it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentRowingResultsPage1Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {

    }


}
