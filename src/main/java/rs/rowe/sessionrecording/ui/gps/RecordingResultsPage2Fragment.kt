/*
 * Shows one results page whose only content is a card fed from the shared recording view model.
 * The view model comes from the activity, so this page reads the same instance as the pager
 * fragment that hosts it. onCreateView must run first so the binding exists before onViewCreated
 * wires the observer.
 */
package rs.rowe.sessionrecording.ui.gps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentResultsPage2Binding

@AndroidEntryPoint
class RecordingResultsPage2Fragment : Hilt_RecordingResultsPage2Fragment() {

    private lateinit var binding: FragmentResultsPage2Binding
    private lateinit var model: GpsRecordingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() gives the instance shared with the pager host rather than a
        // fresh per-fragment one.
        model = ViewModelProvider(requireActivity())[GpsRecordingViewModel::class.java]
        // Tied to viewLifecycleOwner, so the observer goes away with the view; a recreated view
        // gets the latest value again.
        model.hrZoneCardModel.observe(viewLifecycleOwner) { domainModel -> binding.hRCardView.setModel(domainModel) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentResultsPage2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Nothing on this page reacts to subscription changes.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    companion object {
        private val TAG = RecordingResultsPage2Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): RecordingResultsPage2Fragment {
            return RecordingResultsPage2Fragment()
        }
    }
}
