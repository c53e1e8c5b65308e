/*
 * Shows a connecting screen for a device whose name arrives in the "name" argument, and lets the
 * user cancel the connection through the activity-scoped RowViewModel. The name travels from the
 * newInstance bundle, is read in onCreate and is written into the progress text in onViewCreated.
 * Back presses are intercepted: while the rowing service runs they ask RowingUtils to disconnect,
 * and otherwise they finish the activity.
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
import kotlin.jvm.JvmStatic
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentConnectingPm5Binding
import rs.rowe.sessionrecording.ui.row.RowViewModel
import rs.rowe.sessionrecording.ui.row.RowingUtils

@AndroidEntryPoint
class IntroConnectingDeviceFragment : Hilt_IntroConnectingDeviceFragment() {

    private lateinit var binding: FragmentConnectingPm5Binding
    private lateinit var mRowViewModel: RowViewModel

    /**
     * This stays null when the argument is missing or was stored as null, and onViewCreated then
     * uses a fixed label.
     */
    private var name: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConnectingPm5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.arguments?.getString("name")?.let {
            name = it
        }

        // Passing this as the lifecycle owner ties the callback to the fragment, so it stops
        // intercepting back once the fragment is destroyed; while enabled it replaces the default
        // back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (RowingUtils.isRowingServiceRunning(requireActivity())) {
                    RowingUtils.disconnectClick(requireActivity())
                } else {
                    requireActivity().finish()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRowViewModel = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        if(name != null) {
            // The name fills the placeholder in the progress string, for example "Rower 1" gives
            // that string with "Rower 1" inserted.
            binding.textProgress.text = getString(R.string.progress_connecting_pm5, name)
        } else {
            binding.textProgress.text = getString(R.string.progress_connecting_pm5, "Unnamed device")
        }
        binding.btnCancel.setOnClickListener {
            // Cancelling is left to the shared model; this screen does not leave on its own.
            mRowViewModel.cancelDeviceConnection()
        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // Intentionally left empty
    }

    companion object {
        @JvmStatic
        fun newInstance(name: String?): Fragment {
            val bundle = Bundle()
            // A null name is stored as null, and onCreate's ?.let then leaves the field unset.
            bundle.putString("name", name)
            val fragment = IntroConnectingDeviceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
