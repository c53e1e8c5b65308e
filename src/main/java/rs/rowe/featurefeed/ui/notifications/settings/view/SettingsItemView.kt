/*
 * Shows one notification setting as a title plus a switch, and writes each switch change straight
 * into the NotificationSettings object passed to setData. That object is shared and edited in
 * place, so setData must run before the user can toggle the switch.
 */
package rs.rowe.featurefeed.ui.notifications.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.dtos.notification.NotificationSettings
import rs.rowe.featurefeed.databinding.ItemNotificationSettingsBinding

class SettingsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var settings: NotificationSettings

    val binding: ItemNotificationSettingsBinding = ItemNotificationSettingsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init()
    }

    private fun init() {
        binding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            settings.isPushNotificationEnabled = isChecked
        }
    }

    fun setData(settings: NotificationSettings) {
        this.settings = settings
        binding.textTitle.text = settings.template.name
        // When this changes the switch state, the listener fires and writes the same value back
        // into settings.
        binding.switchNotification.isChecked = settings.isPushNotificationEnabled
    }

}
