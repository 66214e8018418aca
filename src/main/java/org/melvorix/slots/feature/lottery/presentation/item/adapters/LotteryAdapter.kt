/*
 * Builds the lottery screen's list from mixed items, choosing a holder by view type and letting
 * each holder bind its own item class. The three constructor lambdas are handed to the prize,
 * winners and tickets holders, so taps there go back to whoever created the adapter. The tickets
 * row switches between two containers on the item's highlighted flag and, when highlighted, fills
 * a nested TicketsAdapter in a two-column grid. Holders cast the item, so every item must match
 * the class its view type expects.
 */
package org.melvorix.slots.feature.lottery.presentation.item.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import app.ui.ids.ViewIds
import app.brilarel.ScreenFactory
import ui.lottery.items.LotteryItem
import ui.lottery.items.TicketItem
import ui.lottery.items.TicketListItem
import org.melvorix.games.R
import org.melvorix.slots.tickets.Ticket
import org.melvorix.slots.feature.ui.view.shimmer.ShimmerFrameLayout
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class LotteryAdapter(
    items: List<MultipleItem>,
    private val clickListenerWinners: () -> Unit,
    private val clickListenerPrises: () -> Unit,
    private val clickListenerMore: () -> Unit
) : MultipleAdapter<MultipleItem>(items) {

    override fun createViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<MultipleItem> {
        // View types are matched against layout resource ids, so an item's view type has to equal
        // one of these layouts; any other value falls to UnknownViewHolder.
        return when (viewType) {
            R.layout.item_banner -> BannerViewHolder(view)
            R.layout.lottery_item_prize -> PrizeViewHolder(view, clickListenerPrises)
            R.layout.lottery_item_winners -> WinnersViewHolder(view, clickListenerWinners)
            R.layout.lottery_item_tikets -> LotteryTicketsViewHolder(view)
            else -> UnknownViewHolder(view)
        }
    }

    inner class BannerViewHolder(itemView: View) : BaseViewHolder<MultipleItem>(itemView) {
        override fun bind(item: MultipleItem) {
            // Throws ClassCastException if an item with the banner layout is not a LotteryItem.
            item as LotteryItem

            // Disables rootView, the top of the hierarchy the item view is attached to, rather
            // than itemView itself.
            itemView.rootView.isEnabled = false
            ScreenFactory.loadImage(
                item.url,
                itemView.findViewById(ViewIds.backgroundImage),
                R.drawable.transparent,
                10f
            )

            // The shimmer is started again on every bind.
            itemView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).startShimmer()

            itemView.findViewById<TextView>(ViewIds.title).text = item.title
            itemView.findViewById<TextView>(ViewIds.description).text = item.description
        }
    }

    inner class PrizeViewHolder(
        itemView: View,
        val clickListener: () -> Unit
    ) : BaseViewHolder<MultipleItem>(itemView) {
        override fun bind(item: MultipleItem) {
            itemView.rootView.isEnabled = false
            item as LotteryItem
            itemView.findViewById<TextView>(ViewIds.prize_detail).text = item.title
            Glide.with(itemView.context)
                .load(CacheKeyGlideUrl(item.url))
                .into(itemView.findViewById(ViewIds.prize_image))
            // The prize button forwards to clickListenerPrises; each bind registers the handler
            // again for the recycled view.
            itemView.findViewById<MaterialButton>(ViewIds.show_all_prises).setThrottledClick {
                clickListener.invoke()
            }
        }
    }

    inner class WinnersViewHolder(
        itemView: View,
        private val clickListener: () -> Unit
    ) : BaseViewHolder<MultipleItem>(itemView) {
        /**
         * The item's contents are not read; binding only routes taps on the result image to
         * clickListenerWinners, and setOnClickListener replaces any earlier listener.
         */
        override fun bind(item: MultipleItem) {
            itemView.rootView.isEnabled = false
            itemView.findViewById<ImageView>(ViewIds.result).setOnClickListener {
                clickListener.invoke()
            }
        }
    }

    inner class LotteryTicketsViewHolder(itemView: View) : BaseViewHolder<MultipleItem>(itemView) {
        /**
         * One TicketsAdapter per holder, created on the first highlighted bind and reused when the
         * holder is rebound.
         */
        private val ticketsAdapter by lazy {
            TicketsAdapter(emptyList())
        }

        override fun bind(item: MultipleItem) {
            itemView.rootView.isEnabled = false
            item as TicketListItem
            // Not highlighted: show container_not_confirm, hide container_confirm and route taps
            // on "more" to clickListenerMore; the ticket grid is left untouched.
            if (!item.highlighted) {
                itemView.findViewById<LinearLayout>(ViewIds.container_not_confirm).setVisibleOrGone(
                    true
                )
                itemView.findViewById<ConstraintLayout>(ViewIds.container_confirm)
                    .setVisibleOrGone(false)
                itemView.findViewById<TextView>(ViewIds.more).setOnClickListener {
                    onMoreClick(it)
                }

            } else {
                itemView.findViewById<LinearLayout>(ViewIds.container_not_confirm).setVisibleOrGone(
                    false
                )
                itemView.findViewById<ConstraintLayout>(ViewIds.container_confirm)
                    .setVisibleOrGone(true)
                itemView.findViewById<RecyclerView>(ViewIds.recycler_view_tickets).apply {
                    adapter = ticketsAdapter
                    // A new two-column GridLayoutManager is set on every highlighted bind, while
                    // the adapter stays the same instance.
                    layoutManager = GridLayoutManager(itemView.context, 2)
                    // read only, the value is not used
                    layoutManager
                }
                // Replaces the grid's contents with one TicketItem per ticket, in list order; an
                // empty ticket list gives an empty grid.
                ticketsAdapter.setItems(item.tickets.toTicketItems())
                // The count is appended in parentheses, e.g. three tickets and a my_tickets string
                // of "X" give "X (3)".
                itemView.findViewById<TextView>(ViewIds.your_tickets).text =
                    itemView.context.getString(R.string.my_tickets) + " (" + item.tickets.size + ")"
            }
        }

        private fun onMoreClick(view: View) {
            clickListenerMore()
        }

        private fun List<Ticket>.toTicketItems(): List<TicketItem> =
            this.map { TicketItem(it) }
    }

    /**
     * Fallback for unmatched view types; it adds nothing to BaseViewHolder.
     */
    class UnknownViewHolder(itemView: View) : BaseViewHolder<MultipleItem>(itemView)
}
