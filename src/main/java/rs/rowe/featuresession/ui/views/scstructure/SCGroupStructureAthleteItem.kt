/*
 * Renders one athlete row by loading the athlete's picture into the image view through the shared
 * ImageLoader and showing the full name beside it.
 */
package rs.rowe.featuresession.ui.views.scstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nostra13.universalimageloader.core.ImageLoader
import rs.rowe.core.utils.ImageLoaderUtils
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureAthlete
import rs.rowe.featuresession.databinding.GroupScStructureAthletesItemBinding

class SCGroupStructureAthleteItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes this LinearLayout the direct parent of the row's
     * views.
     */
    private val binding = GroupScStructureAthletesItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(model: ScStructureAthlete) {
        // The display options are built from fullName, the same value shown as text below.
        ImageLoader.getInstance().displayImage(model.pictureUrl, binding.imageAthlete,
                ImageLoaderUtils.createDefaultUserOptions(model.fullName))

        binding.textAthleteName.text = model.fullName
    }
}
