/*
 * Shows a list of daily tournament prizes, each as one row of a single fixed layout. Each row's
 * holder writes the prize name and passes the image address and image view to the adapter's image
 * manager.
 */
package com.drarorix.gamesui.features.daily.adapter

import android.view.View

import com.drarorix.gamesmodel.daily.model.DailyTournamentPrize
import com.drarorix.gamesui.R
import com.melvorix.torsaria.domain.managers.GamesImageManager
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_tournament_prize.view.*

class DailyPrizesAdapter(val imageManager: GamesImageManager) : BaseSingleItemRecyclerAdapter<DailyTournamentPrize>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_tournament_prize
    }

    override fun createItemViewHolder(view: View): PrizeViewHolder {
        return PrizeViewHolder(view)
    }

    inner class PrizeViewHolder(view: View) : BaseViewHolder<DailyTournamentPrize>(view) {

        override fun bindData(item: DailyTournamentPrize) {
            itemView.text_prize_name.text = item.name
            // Every row loads through the one imageManager given to the adapter.
            imageManager.loadImage(item.imageUrl, itemView.image_prize)
        }
    }
}
