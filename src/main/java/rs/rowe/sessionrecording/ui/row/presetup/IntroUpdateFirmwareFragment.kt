package rs.rowe.sessionrecording.ui.row.presetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.databinding.FragmentIntroUpdateFwBinding

/**
 * Shown when the PM5 firmware is too old to record. The device is already disconnected, so both
 * "Done" and back close the screen.
 */
@AndroidEntryPoint
class IntroUpdateFirmwareFragment : Hilt_IntroUpdateFirmwareFragment() {

    private lateinit var binding: FragmentIntroUpdateFwBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIntroUpdateFwBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDone.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // Subscription changes do not affect this screen.
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = IntroUpdateFirmwareFragment()
    }
}
