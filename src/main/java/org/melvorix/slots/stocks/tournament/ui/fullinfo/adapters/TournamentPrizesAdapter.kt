/*
 * Shows one row per prize place, built on the stock one-line list layout. On every bind the view
 * holder restyles the row, then fills a string template with the place and the place's prizes
 * joined into one string.
 */
package org.melvorix.slots.stocks.tournament.ui.fullinfo.adapters

import android.view.View
import android.widget.TextView
import com.garretia.tournaments.data.models.TournamentPlacePrize
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class TournamentPrizesAdapter : BaseSingleItemRecyclerAdapter<TournamentPlacePrize>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<TournamentPlacePrize> {
        return TournamentPrizeViewHolder(view)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return android.R.layout.simple_list_item_1
    }

    class TournamentPrizeViewHolder(itemView: View) : BaseViewHolder<TournamentPlacePrize>(itemView) {

        override fun bindData(item: TournamentPlacePrize) {

            itemView.findViewById<TextView>(android.R.id.text1).let {
                it.minimumHeight = 0
                it.minHeight = 0
                it.setPadding(0, 0, 0, 0)
                it.setTextAppearance(it.context, R.style.AppText_Base300_14)

                val prizeTemplate = it.context.getString(R.string.tournament_prize_rule)
                val prizeString = StringBuilder()
                // Appends each prize's toString with a comma and space between entries but none
                // after the last. Three prizes a, b, c give a, b, c, and a single prize gets no
                // separator.
                item.prizes.forEachIndexed { index, prize ->
                    prizeString.append(prize.toString())
                    if (item.prizes.size > 1 && index != item.prizes.lastIndex) {
                        prizeString.append(", ")
                    }
                }
                // The template takes the place first and the joined prize string second.
                val formattedText = String.format(prizeTemplate, item.place, prizeString.toString())
                it.text = formattedText
            }
        }
    }

}
