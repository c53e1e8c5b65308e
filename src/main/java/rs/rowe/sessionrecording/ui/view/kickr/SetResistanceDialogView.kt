/*
 * Shows a dialog for choosing a resistance from 0 to 100 in steps of 5, then sends the chosen
 * value to the activity-scoped RowViewModel via onKickrResistance before closing. The binding is
 * inflated in onCreateView and used only from onViewCreated onward, so any code that touches it
 * earlier hits an uninitialized lateinit.
 */
package rs.rowe.sessionrecording.ui.view.kickr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.sessionrecording.databinding.FragmentResistanceDialogBinding
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class SetResistanceDialogView: Hilt_SetResistanceDialogView() {
    private lateinit var binding: FragmentResistanceDialogBinding
    private lateinit var model: RowViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = FragmentResistanceDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity())[RowViewModel::class.java]


        // With min 0, max 100 and step 5, the picker moves through multiples of 5, e.g. 0, 5, 10
        // and so on up to 100.
        binding.pickerResistance.setMin(0)
        binding.pickerResistance.setMax(100)
        binding.pickerResistance.setStep(5)
        binding.pickerResistance.value = 0

        binding.btnSet.setOnClickListener {
            // The raw picker value goes to the model unchanged, and no scaling happens in this
            // dialog.
            val resistance = binding.pickerResistance.value
            model.onKickrResistance(resistance)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun display(fragmentManager: FragmentManager): SetResistanceDialogView {
            val dialog = SetResistanceDialogView()
            val arguments = Bundle()
            dialog.arguments = arguments
            dialog.show(fragmentManager, null)
            return dialog
        }
    }
}
