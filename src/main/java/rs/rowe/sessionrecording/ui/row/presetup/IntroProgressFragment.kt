/*
 * Shows a fixed progress message while the workout is sent to the PM5, with no buttons of its own.
 * Back presses go through the same service check as the other setup screens. The callback is tied
 * to the fragment's lifecycle, which removes it when the fragment is destroyed.
 */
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
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentProgressBinding
import rs.rowe.sessionrecording.ui.row.RowingUtils

/**
 * Shown while the workout is being written to the PM5.
 */
@AndroidEntryPoint
class IntroProgressFragment : Hilt_IntroProgressFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle always calls
     * after it.
     */
    private lateinit var binding: FragmentProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back disconnects while the rowing service runs and otherwise closes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The check runs on every back press rather than once, so if the service stops
                // while this screen is open, back goes straight to finish().
                if (RowingUtils.isRowingServiceRunning(requireActivity())) {
                    RowingUtils.disconnectClick(requireActivity())
                } else {
                    requireActivity().finish()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textProgress.text = getString(R.string.progress_setting_workout_pm5)
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // Subscription changes do not affect this screen.
    }

    companion object {
        /**
         * Lets Java code call newInstance() directly on the class.
         */
        @JvmStatic
        fun newInstance(): Fragment = IntroProgressFragment()
    }
}
