/*
 * Shows a dialog where the user picks a whole level from 0 to 9. Pressing the set button hands the
 * level to the activity-scoped RowViewModel through onKickrLevel and closes the dialog.
 * onCreateView inflates the layout and stores the binding, and onViewCreated, which runs after it,
 * configures the picker and wires the button.
 */
package rs.rowe.sessionrecording.ui.view.kickr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.sessionrecording.databinding.FragmentLevelDialogBinding
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class SetLevelDialogView: Hilt_SetLevelDialogView() {
    private lateinit var binding: FragmentLevelDialogBinding
    private lateinit var model: RowViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = FragmentLevelDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity returns the same RowViewModel instance that the host activity
        // and its other fragments get, so the level reaches shared state. requireActivity throws
        // if the fragment is not attached.
        model = ViewModelProvider(requireActivity())[RowViewModel::class.java]

        binding.pickerResistance.setMin(0)
        binding.pickerResistance.setMax(9)
        binding.pickerResistance.setStep(1)
        binding.pickerResistance.value = 0

        binding.btnSet.setOnClickListener {
            val level = binding.pickerResistance.value
            model.onKickrLevel(level)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun display(fragmentManager: FragmentManager): SetLevelDialogView {
            val dialog = SetLevelDialogView()
            val arguments = Bundle()
            dialog.arguments = arguments
            dialog.show(fragmentManager, null)
            return dialog
        }
    }
}
