/*
 * Offers a retry after the PM5 connection is lost. onCreate registers a back callback tied to the
 * fragment's lifecycle, and onCreateView inflates the layout. onViewCreated then fetches the
 * shared RowViewModel, sets the error texts and wires the retry button to it. The view model is
 * assigned before the listener that uses it is attached, so a click never reaches an unset
 * lateinit field.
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
import rs.rowe.sessionrecording.databinding.FragmentConnectionErrorBinding
import rs.rowe.sessionrecording.ui.row.RowViewModel
import rs.rowe.sessionrecording.ui.row.RowingUtils

/**
 * Shown when the connection to the PM5 is lost. "Try again" reconnects to the remembered PM5.
 */
@AndroidEntryPoint
class IntroConnectionErrorFragment : Hilt_IntroConnectionErrorFragment() {

    /**
     * Assigned in onCreateView; as with any lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentConnectionErrorBinding
    private lateinit var mRowViewModel: RowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back disconnects while the rowing service runs and otherwise closes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Checked on each press, so the choice follows whether the service is running at
                // that moment.
                if (RowingUtils.isRowingServiceRunning(requireActivity())) {
                    RowingUtils.disconnectClick(requireActivity())
                } else {
                    requireActivity().finish()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConnectionErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, shared with the other recording screens.
        mRowViewModel = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        binding.textErrorTitle.setText(R.string.pm5_connection_error_title)
        binding.textErrorMessage.setText(R.string.pm5_connection_error_message)
        // Each tap sends a new reconnect request; this listener does not disable the button
        // between taps.
        binding.btnTryAgain.setOnClickListener {
            mRowViewModel.reconnectToPM()
        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // Subscription changes do not affect this screen.
    }

    companion object {
        /**
         * Lets Java callers use IntroConnectionErrorFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): Fragment = IntroConnectionErrorFragment()
    }
}
