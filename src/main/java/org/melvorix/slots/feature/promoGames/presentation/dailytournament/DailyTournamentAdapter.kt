/*
 * Binds the daily tournament rows for MultipleAdapter. That base class passes createViewHolder an
 * inflated view together with a view type that is the layout resource id. Banner and prize rows
 * both read PromoBannerItem, the result row reads PlaceResultItem, and the winners row only
 * forwards clicks to the listener given in the constructor. Any layout id not listed gets
 * DefaultViewHolder.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailytournament

import android.view.View
import app.glide.GlideExtensions
import app.brilarel.ScreenFactory
import kotlinx.android.synthetic.main.daily_tournament_item_prize.view.prize_detail
import kotlinx.android.synthetic.main.daily_tournament_item_prize.view.prize_image
import kotlinx.android.synthetic.main.daily_tournament_item_result.view.your_place
import kotlinx.android.synthetic.main.daily_tournament_item_result.view.your_point
import kotlinx.android.synthetic.main.daily_tournament_item_winners.view.root_container
import kotlinx.android.synthetic.main.item_banner.view.backgroundImage
import kotlinx.android.synthetic.main.item_banner.view.description
import kotlinx.android.synthetic.main.item_banner.view.shimmer_view
import kotlinx.android.synthetic.main.item_banner.view.title
import org.melvorix.games.R
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem
import app.items2.PlaceResultItem
import app.items2.PromoBannerItem

class DailyTournamentAdapter(
    items: List<MultipleItem>,
    private val clickListener: () -> Unit,
) : MultipleAdapter<MultipleItem>(items) {

    /**
     * Each layout id must carry items of the type its holder casts to; a mismatch throws
     * ClassCastException in bind.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<MultipleItem> {
        return when (viewType) {
            R.layout.item_banner -> BannerViewHolder(view)
            R.layout.daily_tournament_item_result -> ResultViewHolder(view)
            R.layout.daily_tournament_item_winners -> WinnersViewHolder(view, clickListener)
            R.layout.daily_tournament_item_prize -> PrizeViewHolder(view)
            else -> DefaultViewHolder(view)
        }
    }

    inner class BannerViewHolder(itemView: View) : BaseViewHolder<MultipleItem>(itemView) {
        override fun bind(item: MultipleItem) {
            val banner = item as PromoBannerItem
            val backgroundImage = banner.url
            ScreenFactory
                .loadImage(
                    backgroundImage,
                    itemView.backgroundImage,
                    R.drawable.placeholder,
                    10f
                )
            // The shimmer is restarted on every bind, including rebinds of recycled views.
            itemView.shimmer_view.startShimmer()
            itemView.title.text = banner.message
            // The description is the same fixed string for every banner, whatever the item holds.
            itemView.description.text = itemView.context.getString(R.string.participate_in_the_draw)
        }
    }

    inner class ResultViewHolder(itemView: View) : BaseViewHolder<MultipleItem>(itemView) {
        override fun bind(item: MultipleItem) {
            // place and point are assigned as given, with no formatting here.
            val result = item as PlaceResultItem
            itemView.your_place.text = result.place
            itemView.your_point.text = result.point
        }
    }

    inner class PrizeViewHolder(itemView: View) : BaseViewHolder<MultipleItem>(itemView) {
        override fun bind(item: MultipleItem) {
            val promoBanner = item as PromoBannerItem
            itemView.prize_detail.text = promoBanner.message
            // The URL is wrapped in CacheKeyGlideUrl before loading. Unlike the banner row, no
            // placeholder is set.
            GlideExtensions.withContext(itemView.context)
                .load(CacheKeyGlideUrl(promoBanner.url))
                .into(itemView.prize_image)
        }
    }

    /**
     * This clickListener shadows the adapter's property of the same name; createViewHolder passes
     * in that same value.
     */
    inner class WinnersViewHolder(
        itemView: View,
        private val clickListener: () -> Unit,
    ) : BaseViewHolder<MultipleItem>(itemView) {
        override fun bind(item: MultipleItem) {
            // The listener is attached on every bind and ignores the item, so every winners row
            // triggers the same callback.
            itemView.root_container.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            clickListener.invoke()
        }
    }

    /**
     * Overrides nothing, so it adds no binding of its own.
     */
    class DefaultViewHolder(itemView: View) : BaseViewHolder<MultipleItem>(itemView)
}
