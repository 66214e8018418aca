/*
 * Fills one daily tournament row with the place, user name, points and prize from a
 * DailyTournamentItem.
 */
package app.viewholder

import android.view.View
import kotlinx.android.synthetic.main.daily_winner_item.*
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem as DailyWinner

class DailyWinnerViewHolder(itemView: View) : BaseViewHolder<DailyWinner>(itemView) {
    override fun bind(item: DailyWinner) {
        // Place and points are converted with toString, while the prize string is shown as given.
        number.text = item.place.toString()
        user_name.text = item.userName
        user_point.text = item.points.toString()
        user_prize.text = item.prize
    }

    companion object {
        val layoutRes = org.melvorix.games.R.layout.daily_winner_item
    }
}
