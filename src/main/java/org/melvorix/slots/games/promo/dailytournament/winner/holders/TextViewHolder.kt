/*
 * Fills one winners row with the entry's place, user name, points and prize from a
 * DailyTournamentItem.
 */
package org.melvorix.slots.games.promo.dailytournament.winner.holders

import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.slots.R

class TextViewHolder(itemView: View) : BaseViewHolder<DailyTournamentItem>(itemView) {

    companion object {
        private val layoutRes = org.melvorix.games.R.layout.daily_winner_item

        fun getLayoutRes() = layoutRes
    }

    /**
     * Each bind sets all four fields, so a recycled row keeps no text from an earlier entry. Place
     * and points are converted with toString, and prize is shown as given.
     */
    override fun bindData(item: DailyTournamentItem) {
        containerView.findViewById<TextView>(R.id.number).text = item.place.toString()
        containerView.findViewById<TextView>(R.id.user_name).text = item.userName
        containerView.findViewById<TextView>(R.id.user_point).text = item.points.toString()
        containerView.findViewById<TextView>(R.id.user_prize).text = item.prize
    }

}
