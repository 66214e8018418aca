/*
 * Lists daily tournament winners, one fixed-layout row per entry; each row shows place, user name,
 * points and prize taken straight from its DailyTournamentItem.
 */
package com.drarorix.gamesui.features.daily.adapter

import android.view.View

import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.drarorix.gamesui.R
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.daily_winner_item_fg.view.*

class DailyWinnerAdapter : BaseSingleItemRecyclerAdapter<DailyTournamentItem>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<DailyTournamentItem> {
        return TextViewHolder(view)
    }

    override fun getItemLayoutRes(position: Int): Int = R.layout.daily_winner_item_fg

    inner class TextViewHolder(itemView: View) : BaseViewHolder<DailyTournamentItem>(itemView) {

        override fun bindData(item: DailyTournamentItem) {
            // Place and points are converted to text, while userName and prize are assigned
            // unchanged.
            itemView.number.text = item.place.toString()
            itemView.user_name.text = item.userName
            itemView.user_point.text = item.points.toString()
            itemView.user_prize.text = item.prize
        }
    }
}
