/*
 * Shows the agenda held by the activity-scoped RowViewModel and offers two ways on before a
 * session: skip to manual setup, or set the workout automatically. onCreate installs a back-press
 * handler, then onViewCreated fetches the shared view model, fills the work-structure view and
 * wires both buttons, whose handlers only call into RowViewModel.
 */
package rs.rowe.sessionrecording.ui.row.presetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentSetWorkstructureBinding
import rs.rowe.sessionrecording.ui.row.RowViewModel
import rs.rowe.sessionrecording.ui.row.RowingUtils

@AndroidEntryPoint
class IntroWorkSturctureFragment : Hilt_IntroWorkSturctureFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = IntroWorkSturctureFragment()
    }

    private lateinit var binding: FragmentSetWorkstructureBinding
    private lateinit var mRowViewModel: RowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created enabled and tied to this fragment's lifecycle below, so it takes back presses
        // only while the fragment is started and is removed when the fragment is destroyed.
        val callback: OnBackPressedCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the rowing service runs, back goes through disconnectClick and the
                // activity stays open; otherwise the activity finishes.
                if(RowingUtils.isRowingServiceRunning(requireActivity())){
                    RowingUtils.disconnectClick(requireActivity())
                } else {
                    requireActivity().finish()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetWorkstructureBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRowViewModel = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // Precondition: agenda must be set before this view is created, since a null value here
        // makes the !! throw.
        binding.workstructureContainerView.setData(mRowViewModel.agenda!!)

        binding.btnSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mRowViewModel.transitionToManualSet()
            }
        })

        binding.btnSetAutomatically.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mRowViewModel.setPM5Workout()
                mRowViewModel.transitionToWritingSetCommand()
            }
        })
    }
}
