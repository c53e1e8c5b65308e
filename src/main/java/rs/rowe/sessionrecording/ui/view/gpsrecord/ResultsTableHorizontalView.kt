/*
 * Shows the result figures as four swipeable pages, with a dot indicator bound to the pager.
 * setModel hands both models to the adapter, which reports no pages until both are non-null. It
 * then lays them out by fixed position: page 0 is a dual card for the header time and distance,
 * page 1 a single card for card1, page 2 card2 and card3, and page 3 card4 and card5. View types
 * are chosen from the position alone, so the holder casts in onBindViewHolder match what
 * onCreateViewHolder built for that position.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import rs.rowe.coremodels.model.domain.recording.cards.CardDataItem
import rs.rowe.coremodels.model.domain.recording.cards.HeaderDataModel
import rs.rowe.coremodels.model.domain.recording.cards.ResultTableModel
import rs.rowe.sessionrecording.databinding.ViewResultsTableHorizontalBinding

class ResultsTableHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context,attrs,defStyle) {
    private val binding = ViewResultsTableHorizontalBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The adapter is created once here, and setModel depends on casting it back to
        // ResultsTableHorizontalAdapter.
        binding.horizontalPager.adapter = ResultsTableHorizontalAdapter(context)
        binding.circlePageIndicator.setViewPager(binding.horizontalPager)
    }

    fun setModel(model: ResultTableModel?, model2: HeaderDataModel?) {
        (binding.horizontalPager.adapter as ResultsTableHorizontalAdapter).setData(model, model2)
    }

    class ResultsTableHorizontalAdapter(private val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

        private var resultTableModel: ResultTableModel? = null
        private var headerDataModel: HeaderDataModel? = null

        override fun getItemViewType(position: Int): Int {
            // Only position 1 is a single card. Positions 0, 2 and 3 share the dual-card type, so
            // their holders can be recycled among those pages.
            return if(position == 1) SINGLE_CARD else DUAL_CARD
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Both kinds of card fill the page, with MATCH_PARENT in both directions.
            return if (viewType != SINGLE_CARD) {
                DualCardViewHolder(
                    ResultCardDualView(context).also { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) })
            } else {
                SingleCardViewHolder(ResultCardView(context).also { it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) })
            }
        }

        override fun getItemCount(): Int {
            // Returning 0 while either model is null keeps onBindViewHolder from running, which is
            // what keeps its !! accesses from failing.
            return if(headerDataModel == null || resultTableModel == null ) {
                0
            } else {
                4
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position == 1) {
                (holder as SingleCardViewHolder).setModel(resultTableModel!!.card1)
            } else {
                holder as DualCardViewHolder
                if(position == 0) {
                    holder.setModel(headerDataModel!!.time, headerDataModel!!.distance)
                }
                if(position == 2) {
                    holder.setModel(resultTableModel!!.card2, resultTableModel!!.card3)
                }
                if(position == 3) {
                    holder.setModel(resultTableModel!!.card4, resultTableModel!!.card5)
                }
            }
        }

        /**
         * Both models are replaced together and every page is rebound; passing null for either one
         * removes all pages.
         */
        fun setData(model: ResultTableModel?, model2: HeaderDataModel?) {
            resultTableModel = model
            headerDataModel = model2
            notifyDataSetChanged()
        }

        companion object {
            private const val DUAL_CARD = 0
            private const val SINGLE_CARD = 1
        }

    }

    class DualCardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun setModel(c1: CardDataItem, c2: CardDataItem) {
            (itemView as ResultCardDualView).setModel(c1, c2)
        }
    }

    class SingleCardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun setModel(c1: CardDataItem) {
            (itemView as ResultCardView).setModel(c1)
        }
    }
}
