/*
 * Shows a dialog that summarizes an imported third-party session and offers two actions, create
 * and assign. Every constructor calls init, which inflates the layout and binds the views and the
 * locale-aware date and time formats, so the view fields are ready before anything else touches
 * them. The nested Builder collects the two click listeners and the session. Its create method
 * then builds the dialog, wires both buttons so each runs its listener and then dismisses, and
 * fills the views through setData. setSession must be called before create because the session is
 * a lateinit field.
 */
package rs.rowe.featurefeed.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import java.text.DateFormat
import java.util.Locale
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession
import rs.rowe.featurefeed.R
import rs.rowe.utility.utils.TimeUtils
import rs.rowe.viewscommon.session.SessionTypeImageView

/**
 * Every lateinit field is assigned in init during construction, so code that runs after any
 * constructor returns can read them safely.
 */
class IntegrationsOptionsAlertDialog : AppCompatDialog {
    private lateinit var btnCreate: Button
    private lateinit var btnAssign: Button
    private lateinit var sdf: DateFormat
    private lateinit var sdf2: DateFormat
    private lateinit var dateFormat: DateFormat
    private lateinit var timeFormat: DateFormat
    private lateinit var imgPartnerType: ImageView
    private lateinit var imgSessionType: SessionTypeImageView
    private lateinit var sessionDate: TextView
    private lateinit var sessionName: TextView
    private lateinit var textSessionDistance: TextView
    private lateinit var textSessionTime: TextView
    private lateinit var textSessionInstruction: TextView

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        init()
    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    ) {
        init()
    }

    /**
     * Each findViewById result is force-unwrapped, so a layout missing any of these ids fails here
     * at construction rather than later in setData.
     */
    private fun init() {
        this.setContentView(R.layout.view_integration_options_dialog)
        btnAssign = findViewById(R.id.btnAssign)!!
        btnCreate = findViewById(R.id.btnCreateNew)!!
        dateFormat = android.text.format.DateFormat.getDateFormat(context)
        timeFormat = android.text.format.DateFormat.getTimeFormat(context)
        sdf = android.text.format.DateFormat.getDateFormat(context)
        sdf2 = android.text.format.DateFormat.getTimeFormat(context)
        imgPartnerType = findViewById(R.id.imgPartnerType)!!
        imgSessionType = findViewById(R.id.imgSessionType)!!
        sessionDate = findViewById(R.id.sessionDate)!!
        sessionName = findViewById(R.id.sessionName)!!
        textSessionDistance = findViewById(R.id.textSessionDistance)!!
        textSessionTime = findViewById(R.id.textSessionTime)!!
        textSessionInstruction = findViewById(R.id.textSessionInstruction)!!
        // Clears the window's default background so only what the layout itself draws is visible
        // around the content.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @SuppressLint("SetTextI18n")
    fun setData(session: ThirdPartySession) {
        // Date and time come from the same timestamp, formatted with the device's short date and
        // time patterns and joined by a space.
        sessionDate.text =
            String.format(Locale.getDefault(), "%s %s", dateFormat.format(session.sessionDate), timeFormat.format(session.sessionDate))
        sessionName.text = session.sessionName
        // Formats with two decimals in the default locale, so a totalDistance of 1234.5 gives
        // 1234.50m, using whatever decimal separator that locale uses.
        textSessionDistance.text = String.format(Locale.getDefault(), "%.2fm", session.totalDistance)
        // Picks the printer by size: 59 uses the seconds-only form, 60 to 3599 the minutes-seconds
        // form, and 3600 or more the hours form.
        if (session.totalTime < 60) {
            textSessionTime.text = TimeUtils.secondsToSSPrettyPrint(session.totalTime.toLong())
        } else if (session.totalTime < 3600) {
            textSessionTime.text = TimeUtils.secondsToMMSSPrettyPrint(session.totalTime.toLong())
        } else {
            textSessionTime.text = TimeUtils.secondsToHHMMSSPrettyPrint(session.totalTime.toLong())
        }
        // The instruction string takes the session's date and time, from the same timestamp, as
        // its two format arguments.
        textSessionInstruction.text = context.getString(R.string.view_integration_instruictions, sdf.format(session.sessionDate), sdf2.format(session.sessionDate))

        val type = session.type
        imgSessionType.setBlackSport(type.id)
        // Partner logo is chosen by the third-party type id
        when (session.thirdPartyType.id.toInt()) {
            // Ids other than 1, 2, 3 and 6 match no branch, so the image is left as it was.
            1 -> {
                imgPartnerType.setImageResource(R.drawable.garmin_connect_2)
            }
            2 -> {
                imgPartnerType.setImageResource(R.drawable.polar_logo)
            }
            3 -> {
                imgPartnerType.setImageResource(R.drawable.suunto_logo)
            }
            6 -> {
                imgPartnerType.setImageResource(R.drawable.strava_logo)
            }
        }
    }

    /**
     * Holds the listeners and the session before the dialog exists; the two listener setters
     * return the builder for chaining, while setSession returns nothing.
     */
    class Builder(private val context: Context) {
        var createListener: View.OnClickListener? = null

        fun setCreateListener(l: View.OnClickListener?): Builder {
            createListener = l
            return this
        }

        var assignListener: View.OnClickListener? = null

        fun setAssignListener(l: View.OnClickListener?): Builder {
            assignListener = l
            return this
        }

        private lateinit var session: ThirdPartySession

        fun setSession(session: ThirdPartySession) {
            this.session = session
        }

        /**
         * Throws if setSession was never called, because setData reads the uninitialized lateinit
         * session.
         */
        fun create(): Dialog {
            val dialog = IntegrationsOptionsAlertDialog(context)
            // The listener runs before dismiss; a null listener is skipped, but the click still
            // closes the dialog.
            dialog.btnCreate.setOnClickListener { v ->
                createListener?.onClick(v)
                dialog.dismiss()
            }
            dialog.btnAssign.setOnClickListener { v ->
                assignListener?.onClick(v)
                dialog.dismiss()
            }
            dialog.setData(session)
            return dialog
        }
    }
}
