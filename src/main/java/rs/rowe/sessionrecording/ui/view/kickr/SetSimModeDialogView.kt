/*
 * Shows a dialog for simulation settings, a slope and a wind speed, and passes both to the
 * activity-scoped RowViewModel through onSimModeChanged when the set button is pressed, then
 * closes. The slope picker works in floats from 0 to 40 in steps of 0.5. Wind speed is picked as a
 * whole number in km/h and converted to m/s before it leaves the dialog.
 */
package rs.rowe.sessionrecording.ui.view.kickr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.sessionrecording.databinding.FragmentSimModeDialogBinding
import rs.rowe.sessionrecording.ui.row.RowViewModel

@AndroidEntryPoint
class SetSimModeDialogView: Hilt_SetSimModeDialogView() {
    private lateinit var binding: FragmentSimModeDialogBinding
    private lateinit var model: RowViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = FragmentSimModeDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity())[RowViewModel::class.java]
        binding.pickerSlope.value = 0.0f
        binding.pickerSlope.setMax(40.0f)
        binding.pickerSlope.setMin(0.0f)
        binding.pickerSlope.setStep(0.5f)
        // Only the value and max of the wind picker are set here. Its min and step are left as the
        // picker has them.
        binding.pickerWindSpeed.setValue(0)
        binding.pickerWindSpeed.setMax(100)

        // Dividing by the Float 3.6 yields a Float in m/s, e.g. 36 km/h gives 10.0 m/s and 18 km/h
        // gives 5.0 m/s.
        binding.btnSet.setOnClickListener {
            // km/h to m/s
            val wind = binding.pickerWindSpeed.value/3.6f
            val slope = binding.pickerSlope.value
            // Wind is passed before slope, and the model receives metres per second rather than
            // the km/h the user picked.
            model.onSimModeChanged(wind, slope)
            dismiss()
        }
    }

    companion object {
        fun display(fragmentManager: FragmentManager): SetSimModeDialogView {
            val dialog = SetSimModeDialogView()
            val arguments = Bundle()
            dialog.arguments = arguments
            dialog.show(fragmentManager, null)
            return dialog
        }
    }
}
