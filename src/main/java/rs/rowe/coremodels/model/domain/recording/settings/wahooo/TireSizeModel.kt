/*
 * Holds a serializable tire size in millimetres together with its label text.
 */
package rs.rowe.coremodels.model.domain.recording.settings.wahooo

import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TireSizeModel(
        var sizeMm: Int,
        var text: String
): Serializable {
    companion object {
        @JvmStatic
        fun createDefault(): TireSizeModel {
            // The default is 622 mm with its matching label.
            return TireSizeModel(622, "700C / ISO 622mm")
        }
    }
}
