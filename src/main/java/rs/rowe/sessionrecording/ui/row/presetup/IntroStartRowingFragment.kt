package rs.rowe.sessionrecording.ui.row.presetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentIntroStartRowingBinding
import rs.rowe.sessionrecording.ui.row.RowingUtils

/**
 * Shown once the workout is set: recording starts with the first stroke, when the service moves
 * the state on to rowing.
 */
@AndroidEntryPoint
class IntroStartRowingFragment : Hilt_IntroStartRowingFragment() {

    private lateinit var binding: FragmentIntroStartRowingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back disconnects while the rowing service runs and otherwise closes the activity.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIntroStartRowingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // Subscription changes do not affect this screen.
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = IntroStartRowingFragment()
    }
}
