/*
 * Renders the lottery item screen as a mixed list. The view type, compared against layout resource
 * ids, picks one of four holders for the banner, prize, tickets and winners rows. Each holder
 * casts its item to the model it expects, so an item paired with the wrong layout throws
 * ClassCastException during binding. Clicks on the prize button, the tickets "more" link and the
 * winners image go up through the three constructor lambdas. The tickets row nests a
 * LotteryItemTicketsAdapter that is fed the bound item's tickets.
 */
package org.melvorix.slots.stocks.lottery.item.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvorix.utils.GlideCutUrl
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.R
import org.melvorix.slots.feature.ui.view.shimmer.ShimmerFrameLayout
import org.melvorix.slots.stocks.lottery.item.models.LotteryItemPrize
import org.melvorix.slots.stocks.lottery.item.models.LotteryItemTicket
import org.melvorix.slots.stocks.lottery.item.models.LotteryItemTickets
import org.melvorix.slots.tickets.Ticket
import org.melvorix.slots.util.GlideApp
import org.melvorix.slots.util.IconsHelper
import org.melvorix.slots.util.StringUtils

class LotteryItemAdapter(
    items: List<MultipleType>,
    private val clickListenerWinners: () -> Unit,
    private val clickListenerPrises: () -> Unit,
    private val clickListenerMore: () -> Unit
) : BaseMultipleItemRecyclerAdapter<MultipleType>(items) {

    /**
     * Wraps each Ticket in a LotteryItemTicket row model, keeping the order, for the nested ticket
     * grid.
     */
    private fun mapTickets(list: List<Ticket>): List<LotteryItemTicket> = list.map {
        LotteryItemTicket(it)
    }

    /**
     * Any view type other than the four listed gets a bare BaseViewHolder with no bindData
     * override of its own.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<MultipleType> = when (viewType) {
        R.layout.item_banner -> BannerViewHolder(view)
        R.layout.lottery_item_prize -> PrizeViewHolder(view, clickListenerPrises)
        R.layout.lottery_item_tikets -> TicketsViewHolder(view)
        R.layout.lottery_item_winners -> WinnersViewHolder(view, clickListenerWinners)
        else -> object : BaseViewHolder<MultipleType>(view) {}
    }

    /**
     * Uses the same LotteryItemPrize model as PrizeViewHolder, showing its image as the background
     * along with its title and description.
     */
    inner class BannerViewHolder(itemView: View) : BaseViewHolder<MultipleType>(itemView) {

        override fun bindData(item: MultipleType) {
            with(itemView) {
                rootView.isEnabled = false
                (item as LotteryItemPrize).let {
                    IconsHelper.loadWithEndpoint(it.url, findViewById<ImageView>(R.id.backgroundImage), apiEndpoint = "")
                    // The shimmer starts on every bind and is not stopped in this holder.
                    findViewById<ShimmerFrameLayout>(R.id.shimmer_view).startShimmer()
                    findViewById<TextView>(R.id.title).text = it.title
                    findViewById<TextView>(R.id.description).text = it.description
                }
            }
        }
    }

    inner class TicketsViewHolder(itemView: View) : BaseViewHolder<MultipleType>(itemView) {

        /**
         * Created on first use and kept for the life of this holder, so rebinding replaces its
         * rows instead of building a new adapter.
         */
        private val ticketsAdapter by lazy { LotteryItemTicketsAdapter(emptyList()) }

        override fun bindData(item: MultipleType) {
            with(itemView) {
                rootView.isEnabled = false
                (item as LotteryItemTickets).apply {
                    // When hasMore is false, the row shows the not-confirm container with the
                    // "more" link. When it is true, the row shows the ticket grid and the count
                    // instead. The other container is hidden each time, so a recycled row shows
                    // only one of them.
                    if (!hasMore) {
                        findViewById<LinearLayout>(R.id.container_not_confirm).setVisibleOrGone(true)
                        findViewById<ConstraintLayout>(R.id.container_confirm).setVisibleOrGone(false)
                        findViewById<TextView>(R.id.more).setOnClickListener {
                            clickListenerMore()
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.container_not_confirm).setVisibleOrGone(false)
                        findViewById<ConstraintLayout>(R.id.container_confirm).setVisibleOrGone(true)
                        findViewById<RecyclerView>(R.id.recycler_view_tickets).adapter = ticketsAdapter
                        // Two spans lay the tickets out in pairs; for example, five tickets make
                        // three rows, with one cell on the last row.
                        findViewById<RecyclerView>(R.id.recycler_view_tickets).layoutManager = GridLayoutManager(context, 2)
                        findViewById<RecyclerView>(R.id.recycler_view_tickets).layoutManager
                        ticketsAdapter.submitList(
                            mapTickets(
                                tickets
                            )
                        )
                        // Appends the ticket count to the my_tickets string; for example, three
                        // tickets give the title followed by " (3)".
                        findViewById<TextView>(R.id.your_tickets).text =
                            StringUtils.getStringOrEmpty(R.string.my_tickets) + " (${tickets.size})"
                    }
                }
            }

        }
    }

    /**
     * Binds the prize title and image, loading the image through Glide with the URL wrapped in
     * GlideCutUrl.
     */
    inner class PrizeViewHolder(itemView: View, val clickListener: () -> Unit) :
        BaseViewHolder<MultipleType>(itemView) {
        override fun bindData(item: MultipleType) {
            with(itemView) {
                rootView.isEnabled = false
                (item as LotteryItemPrize).let {
                    findViewById<TextView>(R.id.prize_detail).text = it.title

                    GlideApp.with(context)
                        .load(GlideCutUrl(it.url))
                        .into(findViewById<ImageView>(R.id.prize_image))

                    // Clicks on the show-all button reach clickListenerPrises through
                    // debounceClick.
                    findViewById<MaterialButton>(R.id.show_all_prises).debounceClick {
                        clickListener()
                    }
                }
            }
        }
    }

    inner class WinnersViewHolder(itemView: View, val clickListener: () -> Unit) :
        BaseViewHolder<MultipleType>(itemView) {

        /**
         * Ignores the item's data and only wires the result image to clickListenerWinners.
         */
        override fun bindData(item: MultipleType) {
            with(itemView) {
                rootView.isEnabled = false
                findViewById<ImageView>(R.id.result).setOnClickListener {
                    clickListener()
                }
            }
        }
    }
}
