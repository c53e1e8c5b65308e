/*
 * Shows the same connecting screen as the device variant, but takes the PM5 name from the shared
 * RowViewModel's current UI state rather than from arguments. The cancel button asks the model to
 * cancel the connection. Back presses disconnect through RowingUtils while the rowing service
 * runs, and otherwise they finish the activity.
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
class IntroConnectingPM5Fragment : Hilt_IntroConnectingPM5Fragment() {

    private lateinit var binding: FragmentConnectingPm5Binding
    private lateinit var mRowViewModel: RowViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConnectingPm5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and is enabled from the start, so
        // back is handled here until the fragment is destroyed.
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
        // The name is read once when the view is created, so later state updates do not change the
        // label; it is null if the state, the device model or its name is absent.
        val pm5Name = mRowViewModel.rowingUIState.value?.pm5DeviceModel?.name
        if(pm5Name != null) {
            binding.textProgress.text = getString(R.string.progress_connecting_pm5, pm5Name)
        } else {
            // Without a known name the placeholder is filled with the generic "PM5".
            binding.textProgress.text = getString(R.string.progress_connecting_pm5, "PM5")
        }
        binding.btnCancel.setOnClickListener {
            mRowViewModel.cancelDeviceConnection()
        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // Intentionally left empty
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            // The bundle is empty; nothing in this fragment reads its arguments.
            val bundle = Bundle()
            val fragment = IntroConnectingPM5Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
