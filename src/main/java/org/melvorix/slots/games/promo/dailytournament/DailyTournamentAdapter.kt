/*
 * Renders a mixed daily tournament list, choosing a view holder by each item's viewType, which is
 * a layout resource id. DailyPlaceAndPointsResult and DailyTournamentResult return these ids, and
 * each holder casts its item back to the matching model. The click callback given to the adapter
 * reaches only the winners row.
 */
package org.melvorix.slots.games.promo.dailytournament

import android.view.View
import com.melvorix.utils.GlideCutUrl
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import kotlinx.android.synthetic.main.daily_tournament_item_prize.view.*
import kotlinx.android.synthetic.main.daily_tournament_item_result.view.*
import kotlinx.android.synthetic.main.daily_tournament_item_winners.view.*
import kotlinx.android.synthetic.main.item_banner.view.*
import org.melvorix.games.R
import org.melvorix.slots.games.promo.dailytournament.modelresult.DailyPlaceAndPointsResult
import org.melvorix.slots.games.promo.dailytournament.modelresult.DailyTournamentResult
import org.melvorix.slots.util.GlideApp
import org.melvorix.slots.util.IconsHelper
import org.melvorix.slots.util.StringUtils

class DailyTournamentAdapter(
    items: List<MultipleType>,
    private val clickListener: () -> Unit
) : BaseMultipleItemRecyclerAdapter<MultipleType>(items) {


    /**
     * For example, a DailyTournamentResult with type WINNERS reports
     * daily_tournament_item_winners, so it gets a WinnersViewHolder. Any other id gets a holder
     * that binds nothing.
     */
    override fun createViewHolder(v: View, viewType: Int): BaseViewHolder<MultipleType> {
        return when (viewType) {
            R.layout.daily_tournament_item_result -> TableResultViewHolder(v)
            R.layout.daily_tournament_item_winners  -> WinnersViewHolder(v, clickListener)
            R.layout.daily_tournament_item_prize -> PrizeViewHolder(v)
            R.layout.item_banner -> BannerViewHolder(v)
            // Empty holder for unknown view types
            else -> object : BaseViewHolder<MultipleType>(v) {}
        }
    }

    inner class TableResultViewHolder(itemView: View) : BaseViewHolder<MultipleType>(itemView) {
        override fun bindData(item: MultipleType) {
            // Among the shown models, only DailyPlaceAndPointsResult returns this layout, so the
            // cast holds for them. Any other type carrying this layout would throw
            // ClassCastException.
            val user = item as DailyPlaceAndPointsResult
            itemView.your_place.text = user.place
            itemView.your_point.text = user.point
        }
    }

    inner class WinnersViewHolder(itemView: View, val clickListener: () -> Unit) :
        BaseViewHolder<MultipleType>(itemView) {
        override fun bindData(item: MultipleType) {
            // The listener is set again on every bind and never reads the item, so the row's
            // content comes only from its layout.
            itemView.root_container.setOnClickListener {
                clickListener()
            }
        }
    }

    inner class PrizeViewHolder(itemView: View) : BaseViewHolder<MultipleType>(itemView) {
        override fun bindData(item: MultipleType) {
            // The cast relies on DAILY_PRIZE being the only shown type that maps to this layout.
            val prize = item as DailyTournamentResult
            itemView.prize_detail.text = prize.message
            val requestBuilder =
                GlideApp.with(itemView.context)
                    .load(GlideCutUrl(prize.url))
            // Glide replaces any earlier request on this ImageView, so a recycled row does not
            // keep showing the previous prize image.
            requestBuilder.into(itemView.prize_image)
        }
    }

    inner class BannerViewHolder(itemView: View) : BaseViewHolder<MultipleType>(itemView) {
        override fun bindData(item: MultipleType) {
            (item as DailyTournamentResult).let {
                IconsHelper.loadWithEndpoint(
                    it.url, itemView.backgroundImage,
                    apiEndpoint = ""
                )
                // The shimmer placeholder stops as soon as the banner is bound.
                itemView.shimmer_view.stopShimmer()
                itemView.title.text = it.message
                // The description is always the same string resource and is never taken from the
                // item.
                itemView.description.text = StringUtils.getStringOrEmpty(R.string.participate_in_the_draw)

            }
        }
    }
}
