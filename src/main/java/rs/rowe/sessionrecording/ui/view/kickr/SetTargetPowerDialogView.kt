/*
 * Shows a dialog where a target power is entered as three single digits, with hundreds, tens and
 * ones each on its own picker. The resulting number goes to the activity-scoped RowViewModel via
 * onKickrTargetPower before the dialog closes. The ones and tens pickers are chained through
 * callbacks, so reaching a limit steps the next digit up or down like a carry or borrow. The
 * starting digits make the dialog open at 100.
 */
package rs.rowe.sessionrecording.ui.view.kickr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.sessionrecording.databinding.FragmentTargetPowerDialogBinding
import rs.rowe.sessionrecording.ui.row.RowViewModel
import rs.rowe.viewscommon.recording.NumberPickerCallback

@AndroidEntryPoint
class SetTargetPowerDialogView: Hilt_SetTargetPowerDialogView() {
    private lateinit var binding: FragmentTargetPowerDialogBinding
    private lateinit var model: RowViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = FragmentTargetPowerDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model = ViewModelProvider(requireActivity())[RowViewModel::class.java]
        // Hundreds starts at 1 and the others at 0, so pressing set right away sends 100.
        binding.picker3.value = 1
        binding.picker2.value = 0
        binding.picker1.value = 0

        binding.picker1.setMax(9)
        binding.picker2.setMax(9)
        binding.picker3.setMax(9)

        // When tens reaches its max or min, hundreds is bumped. Hundreds has no callback, so
        // nothing carries past it, and with every digit capped at 9 the entry tops out at 999.
        binding.picker2.setCallback(object: NumberPickerCallback {
            override fun onMaxReached() {
                binding.picker3.inc()
            }
            override fun onMinReached() {
                binding.picker3.dec()
            }
        })

        // When ones reaches its max or min, tens is stepped up or down, so scrolling only the ones
        // digit can move the total across a tens boundary.
        binding.picker1.setCallback(object: NumberPickerCallback {
            override fun onMaxReached() {
                binding.picker2.inc()
            }
            override fun onMinReached() {
                binding.picker2.dec()
            }
        })

        binding.btnSet.setOnClickListener {
            // Concatenating the three digits and parsing gives the number, e.g. 1, 2, 5 gives
            // "125" and so 125. Likewise 0, 0, 7 gives "007", which parses to 7.
            val num1 = binding.picker1.value
            val num2 = binding.picker2.value
            val num3 = binding.picker3.value
            // picker3 holds the hundreds, picker1 the ones
            val target = "$num3$num2$num1".toInt()
            model.onKickrTargetPower(target)
            dismiss()
        }
    }

    companion object {
        fun display(fragmentManager: FragmentManager): SetTargetPowerDialogView {
            val dialog = SetTargetPowerDialogView()
            val arguments = Bundle()
            dialog.arguments = arguments
            dialog.show(fragmentManager, null)
            return dialog
        }
    }
}
