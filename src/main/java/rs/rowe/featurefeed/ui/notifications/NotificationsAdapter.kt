/*
 * Binds a fixed list of notifications to rows without changing it. Each bind stores the row's
 * notification on its holder, and the click listener, set once when the holder is built, reads
 * that field, so a recycled row reports the notification it shows now.
 */
package rs.rowe.featurefeed.ui.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.nostra13.universalimageloader.core.ImageLoader
import rs.rowe.core.utils.ImageLoaderUtils
import rs.rowe.coremodels.dtos.notification.Notification
import rs.rowe.featurefeed.databinding.ItemNotificationBinding
import rs.rowe.featurefeed.ui.INotificationListCallback

/**
 * One row per notification: who raised it, its text and how long ago. A tap goes to the callback.
 */
class NotificationsAdapter(
    private val context: Context,
    private val notifications: List<Notification>,
    private val callback: INotificationListCallback
) : RecyclerView.Adapter<NotificationsAdapter.NotificationHolder>() {

    /**
     * The shared Universal Image Loader instance, which has to be configured before the first row
     * is bound.
     */
    private val imageLoader = ImageLoader.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
        return NotificationHolder(ItemNotificationBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        val notification = notifications[position]
        holder.notification = notification

        val initiator = notification.initiator
        // A missing initiator leaves the name blank and gives the avatar no URL.
        holder.binding.textFullName.text = initiator?.fullName ?: ""
        holder.binding.notificationBody.text = notification.body
        holder.binding.notificationTimeAgo.text =
            if (notification.createdAt != null) TimeAgo.using(notification.createdAt.time) else ""

        imageLoader.displayImage(
            initiator?.picture?.url_128x128,
            holder.binding.imageInitiator,
            ImageLoaderUtils.createDefaultUserOptions(initiator?.fullName ?: "")
        )
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    inner class NotificationHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var notification: Notification

        init {
            binding.root.setOnClickListener { callback.onNotificationClicked(notification) }
        }
    }
}
