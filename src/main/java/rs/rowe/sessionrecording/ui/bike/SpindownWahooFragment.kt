/*
 * Displays a spindown calibration run driven by the activity-scoped RowViewModel. Each
 * spindownModel emission rewrites the target and current speeds, multiplying both by 3.6, and may
 * open a result dialog or toggle the in-progress label. The back press and the cancel button both
 * go through cancelSpindownCalibration. The binding must be inflated in onCreateView before
 * onViewCreated touches it.
 */
package rs.rowe.sessionrecording.ui.bike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.domain.recording.device.wahoo.SpindownModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentSpindownBinding
import rs.rowe.sessionrecording.ui.row.RowViewModel
import rs.rowe.viewscommon.RowersAlertDialog

@AndroidEntryPoint
class SpindownWahooFragment : Hilt_SpindownWahooFragment() {
    /**
     * Taken from the activity's ViewModelStore, so every fragment of that activity shares this
     * instance; assigned in onViewCreated.
     */
    private lateinit var mRowViewModel: RowViewModel

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled at construction and so consumes back presses instead of the
        // default navigation, which depends on mRowViewModel already being assigned.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mRowViewModel.cancelSpindownCalibration()
            }
        }
        // Passing this fragment as owner keeps the callback registered only while the fragment's
        // lifecycle is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRowViewModel = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // Bound to the view lifecycle, so updates stop once the view is destroyed and restart with
        // a new view.
        mRowViewModel.spindownModel.observe(this.viewLifecycleOwner, Observer { spindownModel: SpindownModel ->
            // Speeds arrive in m/s and are shown in km/h
            binding.textIntructions.text = resources.getString(
                R.string.spindown_title, (spindownModel.metadata.targetSpeed * 3.6).toInt()
            )
            // toInt truncates, so 2.9 m/s gives 10.44 and shows 10.
            binding.textSpeed.text = String.format("%d", (spindownModel.curentSpeed * 3.6).toInt())
            // A new dialog is built for every emission whose status is ERROR.
            if (spindownModel.status === SpindownModel.SpindownStatus.ERROR) {
                val builder = RowersAlertDialog.Builder(context)
                builder.setMessage("Error recived from device: " + spindownModel.error)
                builder.setPositiveButton("Close", null)
                val alertDialog = builder.create()
                alertDialog.show()
            }
            if (spindownModel.status === SpindownModel.SpindownStatus.SUCCESS) {
                val builder = RowersAlertDialog.Builder(context)
                builder.setMessage("Spindown finished successfully")
                builder.setPositiveButton("Close", null)
                val alertDialog = builder.create()
                alertDialog.show()
            }
            // Only WAIT shows the label; every other status collapses it with GONE.
            binding.textSpindownInProgress.visibility =
                if (spindownModel.status === SpindownModel.SpindownStatus.WAIT) View.VISIBLE else View.GONE
        })
        binding.btnCancel.setOnClickListener { view -> mRowViewModel.cancelSpindownCalibration() }
    }

    /**
     * Valid from onCreateView onward.
     */
    private lateinit var binding: FragmentSpindownBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSpindownBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            val fragment = SpindownWahooFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
