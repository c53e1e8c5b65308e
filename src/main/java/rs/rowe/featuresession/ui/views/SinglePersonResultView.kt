/*
 * Shows one athlete's picture and name in a result list and reports clicks on the row. setData
 * stores the user id and loads the 256x256 picture with ImageLoader, falling back to default
 * options built from the full name when there is none. The click listener set in init sends that
 * id to the callback, so setCallback must run before any click.
 */
package rs.rowe.featuresession.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nostra13.universalimageloader.core.ImageLoader
import rs.rowe.core.utils.ImageLoaderUtils
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser
import rs.rowe.featuresession.databinding.ViewSinglePersonResultBinding

/**
 * Single person result for statistics
 */
class SinglePersonResultView : LinearLayout {
    private val binding: ViewSinglePersonResultBinding
    /**
     * Holds the user id from the last setData call and keeps its default of 0 until then; the
     * click listener sends this value.
     */
    private var agendaId: Int = 0
    /**
     * Click handling throws UninitializedPropertyAccessException if setCallback was never called.
     */
    private lateinit var callback: ISinglePersonalResultCallback

    interface ISinglePersonalResultCallback {
        fun onSinglePersonalResultClick(userId: Int)

    }

    constructor(context: Context) : super(context)

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewSinglePersonResultBinding.inflate(inflater, this, true)
        binding.layoutSelectableContainer.setOnClickListener {
            callback.onSinglePersonalResultClick(agendaId)
        }
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    fun setData(model: ResultUser) {
        agendaId = model.userId
        // A null URI is passed when either the picture or its 256x256 URL is null, which leaves
        // the default user options from createDefaultUserOptions to fill the image.
        ImageLoader.getInstance().displayImage(if (model.picture != null && model.picture.url_256x256 != null) model.picture.url_256x256 else null,
                binding.imageAthlete, ImageLoaderUtils.createDefaultUserOptions(model.fullName))

        binding.textAthleteName.text = model.fullName
    }

    fun setCallback(callback: ISinglePersonalResultCallback) {
        this.callback = callback
    }

    companion object {

        private val TAG = SinglePersonResultView::class.java.simpleName
    }

}
