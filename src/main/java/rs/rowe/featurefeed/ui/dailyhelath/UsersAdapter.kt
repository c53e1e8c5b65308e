/*
 * Backs a RecyclerView with one flat list that mixes String section headers and user items:
 * setData rebuilds it as an optional ill section, then an optional injured section, each led by a
 * count header. The row type is chosen by whether an entry is a String, so onCreateViewHolder,
 * onBindViewHolder and the sticky-header methods all rest on that one test. The header decoration
 * asks getHeaderPositionForItem for the header above a position and draws it with getHeaderLayout
 * and bindHeaderData. A tap on a user row goes to the callback with the model last bound to that
 * row.
 */
package rs.rowe.featurefeed.ui.dailyhelath

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import rs.rowe.core.utils.ImageLoaderUtils
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel
import rs.rowe.featurefeed.R
import rs.rowe.viewscommon.stickyheader.HeaderItemDecoration

class UsersAdapter(private val context: Context, private val callback: IUserListCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), HeaderItemDecoration.StickyHeaderInterface {

  /**
   * Entries are either a header String or a DailyHealthUserItemModel; setData adds no other types.
   */
  private var data = mutableListOf<Any>()
  private val imageLoader: ImageLoader = ImageLoader.getInstance()

  fun setData(ill: List<DailyHealthUserItemModel>?, injured: List<DailyHealthUserItemModel>?) {
    // A new list replaces the old one instead of clearing it, and a null or empty input adds
    // neither a header nor items, so ill=[a, b] with injured=null gives three entries: header, a,
    // b.
    data = mutableListOf<Any>()
    if (ill != null && ill.isNotEmpty()) {
      data.add(context.getString(R.string.feed_daily_health_ill_count, ill.size))
      data.addAll(ill)
    }
    if (injured != null && injured.isNotEmpty()) {
      data.add(context.getString(R.string.feed_daily_health_injured_count, injured.size))
      data.addAll(injured)
    }
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == TYPE_HEADER) {
      val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_daily_health_status_header, null)
      HeaderHolder(view)
    } else {
      val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_daily_health_status, null)
      UserHolder(view)
    }
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
    val item = data[i]
    if (item is DailyHealthUserItemModel) {
      val userViewHolder = viewHolder as UserHolder
      userViewHolder.textName.text = item.fullname
      imageLoader.displayImage(item.picture, userViewHolder.imagePicture, ImageLoaderUtils.createDefaultUserOptions(item.fullname))
      if (item.hasIllStatuses()) {
        userViewHolder.textIll.visibility = View.VISIBLE
        // Joins the statuses with a comma and space after the label: for [x, y, z] the loop
        // appends "x, y, " and the last status follows. The list must hold at least one status
        // here, because its last element is read directly.
        userViewHolder.textIll.text = StringBuilder().apply {
          append(context.getString(R.string.feed_dailly_health_list_item_ill)).append(" ")
          val illStatuses = item.illStatuses
          for (index in 0 until illStatuses.size - 1) {
            append(illStatuses[index]).append(", ")
          }
          append(illStatuses[illStatuses.size - 1])
        }.toString()
      } else {
        userViewHolder.textIll.visibility = View.GONE
      }
      if (item.hasInjuredStatuses()) {
        userViewHolder.textInjured.visibility = View.VISIBLE
        userViewHolder.textInjured.text = StringBuilder().apply {
          append(context.getString(R.string.feed_dailly_health_list_item_injured)).append(" ")
          val injuredStatuses = item.injuredStatuses
          for (index in 0 until injuredStatuses.size - 1) {
            append(injuredStatuses[index]).append(", ")
          }
          append(injuredStatuses[injuredStatuses.size - 1])
        }.toString()
      } else {
        userViewHolder.textInjured.visibility = View.GONE
      }
      // Stored so that the click listener, set once in UserHolder, reports the model this recycled
      // row currently shows rather than the first one bound to it.
      userViewHolder.member = item
    } else {
      val headerHolder = viewHolder as HeaderHolder
      headerHolder.textHeader.text = item as String
    }
  }

  override fun getItemViewType(position: Int) = if (data[position] is String) { TYPE_HEADER } else { TYPE_MEMEBER_ITEM }

  override fun getItemCount() = data.size

  // Walks back to the nearest header, falling back to position 0.
  override fun getHeaderPositionForItem(itemPosition: Int): Int {
    var headerPosition = 0
    var position = itemPosition
    // The position itself is checked first; with data [header, a, b, header2, c], item 4 walks
    // back to 3, item 2 walks back to 0, and a header returns its own position.
    do {
      if (isHeader(position)) {
        headerPosition = position
        break
      }
      position -= 1
    } while (position >= 0)
    return headerPosition
  }

  override fun getHeaderLayout(headerPosition: Int): Int {
    return R.layout.item_daily_health_status_header
  }

  override fun bindHeaderData(header: View, headerPosition: Int) {
    val tvHeader: TextView = header.findViewById(R.id.textHeader)
    // Header entries are Strings, so toString gives the count text built in setData.
    tvHeader.text = data[headerPosition].toString()
  }

  override fun isHeader(itemPosition: Int): Boolean {
    return data[itemPosition] is String
  }

  interface IUserListCallback {
    fun onUserClicked(item: DailyHealthUserItemModel)
  }

  companion object {
    private const val TYPE_HEADER = 0
    private const val TYPE_MEMEBER_ITEM = 1
  }

  inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textName: TextView = itemView.findViewById(R.id.textName)
    val imagePicture: ImageView = itemView.findViewById(R.id.imagePicture)
    val textIll: TextView = itemView.findViewById(R.id.textIll)
    val textInjured: TextView = itemView.findViewById(R.id.textInjured)
    lateinit var member: DailyHealthUserItemModel

    init {
      itemView.setOnClickListener { callback.onUserClicked(member) }
    }
  }

  class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textHeader: TextView = itemView.findViewById(R.id.textHeader)
  }
}
