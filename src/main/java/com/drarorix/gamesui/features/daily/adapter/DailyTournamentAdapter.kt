/*
 * Builds the rows of one day's tournament card from a list of row kinds, but every row's data
 * comes from the single dayResult, not from the items. The view type, which is the layout id from
 * DailyAdapterItem, chooses the holder. Result rows show place and points, and prize rows show the
 * hint, the prize text and the image through the loadImage callback. Any other layout, such as the
 * winners one, gets a holder that binds nothing.
 */
package com.drarorix.gamesui.features.daily.adapter

import android.view.View
import android.widget.ImageView

import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.drarorix.gamesui.R
import com.melvorix.utils.setDrawableTint
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import kotlinx.android.synthetic.main.daily_tournament_item_prize_fg.view.*
import kotlinx.android.synthetic.main.daily_tournament_item_result_fg.view.*

class DailyTournamentAdapter(items: List<DailyAdapterItem>, private val dayResult: DailyTournamentItem, private val loadImage: (ImageView, String) -> Unit, private val prizeHint: String) : BaseMultipleItemRecyclerAdapter<DailyAdapterItem>(items) {

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<DailyAdapterItem> {
        return when (viewType) {
            R.layout.daily_tournament_item_result_fg -> TableResultViewHolder(view)
            R.layout.daily_tournament_item_prize_fg -> PrizeViewHolder(view)
            else -> object : BaseViewHolder<DailyAdapterItem>(view) {}
        }
    }

    inner class TableResultViewHolder(itemView: View) : BaseViewHolder<DailyAdapterItem>(itemView) {

        override fun bindData(item: DailyAdapterItem) {
            // The row is tinted with the card_background theme attribute, and a row view with no
            // background is left untinted.
            itemView.background?.setDrawableTint(itemView.context, R.attr.card_background)

            itemView.place.text = dayResult.place.toString()
            itemView.point.text = dayResult.points.toString()

        }
    }

    inner class PrizeViewHolder(itemView: View) : BaseViewHolder<DailyAdapterItem>(itemView) {

        override fun bindData(item: DailyAdapterItem) {
            itemView.background?.setDrawableTint(itemView.context, R.attr.card_background)

            itemView.prizeDetail.text = prizeHint.toString()
            itemView.prizeName.text = dayResult.prize.toString()
            // The image address comes from the day's result, not from the bound item.
            loadImage(itemView.prizeImage, dayResult.imageUrl)
        }
    }
}
