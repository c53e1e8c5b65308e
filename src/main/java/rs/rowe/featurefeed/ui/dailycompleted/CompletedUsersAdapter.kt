/*
 * Feeds a RecyclerView with users split into up to four sections, each led by a String header, and
 * also serves as the sticky-header source for HeaderItemDecoration. setData flattens the four
 * lists into one list of headers and DailySummaryUser entries. View type, binding and header
 * lookup all decide by testing whether an entry is a String. Tapping a user row hands that user to
 * the IUserListCallback given to the constructor.
 */
package rs.rowe.featurefeed.ui.dailycompleted

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import rs.rowe.core.utils.ImageLoaderUtils
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryUser
import rs.rowe.featurefeed.R
import rs.rowe.viewscommon.stickyheader.HeaderItemDecoration

class CompletedUsersAdapter(private val context: Context, private val callback: IUserListCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), HeaderItemDecoration.StickyHeaderInterface {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_MEMEBER_ITEM = 1
    }

    /**
     * Holds String headers mixed with DailySummaryUser items, and its order fixes every adapter
     * position. Anything that is not a String is treated as a user.
     */
    private var data: MutableList<Any> = mutableListOf()
    private val imageLoader: ImageLoader = ImageLoader.getInstance()

    /**
     * A null or empty list adds neither a header nor items. Each header's text gets the list size
     * as a format argument. For example, c0 with 2 users, c1 null, c2 empty and c3 with 1 user
     * give [header0, user, user, header3, user], which is 5 items.
     */
    fun setData(c0: List<DailySummaryUser>?, c1: List<DailySummaryUser>?, c2: List<DailySummaryUser>?, c3: List<DailySummaryUser>?) {
        this.data = mutableListOf()

        if (c0 != null && !c0.isEmpty()) {
            data.add(context.getString(R.string.feed_daily_completed_0_session, c0.size))
            data.addAll(c0)
        }

        if (c1 != null && !c1.isEmpty()) {
            data.add(context.getString(R.string.feed_daily_completed_1_session, c1.size))
            data.addAll(c1)
        }

        if (c2 != null && !c2.isEmpty()) {
            data.add(context.getString(R.string.feed_daily_completed_2_session, c2.size))
            data.addAll(c2)
        }

        if (c3 != null && !c3.isEmpty()) {
            data.add(context.getString(R.string.feed_daily_completed_3_session, c3.size))
            data.addAll(c3)
        }

        // Refreshes the whole list at once, since the old and new contents are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if(viewType == TYPE_HEADER) {
            // Inflated with no parent, so the layout parameters set on the item's root in XML are
            // not applied.
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_daily_health_status_header, null)
            holder = HeaderHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_daily_completed_sessions, null)
            holder = UserHolder(view)
        }

        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (item is DailySummaryUser) {
            // This cast holds because getItemViewType returns TYPE_MEMEBER_ITEM for every
            // non-String entry, and onCreateViewHolder builds a UserHolder for that type.
            val holder = viewHolder as UserHolder
            holder.textName.text = item.fullname
            imageLoader.displayImage(item.picture, holder.imagePicture, ImageLoaderUtils.createDefaultUserOptions(item.fullname))
            // Stored on the holder so the click listener reports the user bound most recently.
            // Recycled holders are overwritten on each bind.
            holder.member = item
        } else {
            val holder = viewHolder as HeaderHolder
            holder.textHeader.text = item as String
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is String) {
            TYPE_HEADER
        } else {
            TYPE_MEMEBER_ITEM
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Walks back from itemPosition to the nearest String entry. With [h0, u, u, h3, u], position 4
     * gives 3, position 2 gives 0, and a header position returns itself. If no header is found
     * down to index 0, the result is 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var i = itemPosition
        while (true) {
            if (isHeader(i)) {
                return i
            }
            i -= 1

            if(i < 0) {
                return 0
            }
        }
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_daily_health_status_header;
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        val textView = header.findViewById<TextView>(R.id.textHeader)
        // The entry at a header position is a String, so toString returns the header text itself.
        textView.text = data.get(headerPosition).toString()
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return data.get(itemPosition) is String
    }

    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var member: DailySummaryUser
        val textName: TextView
        val imagePicture: ImageView

        init {
            textName = itemView.findViewById(R.id.textName)
            imagePicture = itemView.findViewById(R.id.imagePicture)

            itemView.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    callback.onUserClicked(member)
                }
            })
        }
    }

    /**
     * Declared as a nested class rather than inner, since it needs nothing from the adapter.
     */
    class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textHeader: TextView

        init {
            textHeader = itemView.findViewById(R.id.textHeader)
        }
    }

    interface IUserListCallback {
        fun onUserClicked(item: DailySummaryUser)
    }
}
