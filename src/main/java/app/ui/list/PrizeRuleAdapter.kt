/*
 * Renders tournament prize rules as single-line text in the platform's simple list item layout.
 */
package app.ui.list

import android.view.View
import android.widget.TextView
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import tournament.TournamentPrizeRule

class PrizeRuleAdapter: BaseListAdapter<TournamentPrizeRule>() {
    override fun createViewHolder(v: View): BaseViewHolder<TournamentPrizeRule> {
        return PrizeRuleViewHolder(v)
    }

    override fun getItemLayoutId(i: Int): Int {
        return android.R.layout.simple_list_item_1
    }

    class PrizeRuleViewHolder(itemView: View): BaseViewHolder<TournamentPrizeRule>(itemView) {
        override fun bind(item: TournamentPrizeRule) = with(itemView.findViewById<TextView>(android.R.id.text1)) {
            // Both minimum heights and the padding are zeroed, so the stock list item shrinks to
            // its text.
            minimumHeight = 0
            minHeight = 0
            setPadding(0, 0,0, 0)
            setTextAppearance(context, org.melvorix.games.R.style.AppText_Base300_14)
            val placeString = context.getString(org.melvorix.games.R.string.tournament_prize_rule)
            val buffer = StringBuilder()
            // Joins places with commas: places [1, 2, 3] give "1, 2, 3", one place gives "1", and
            // an empty list gives an empty string.
            item.places.onEachIndexed { index, place ->
                buffer.append(place.toString())
                if (item.places.size > 1 && index != item.places.lastIndex) {
                    buffer.append(", ")
                }
            }
            // The rule's format string takes the prize first and the joined places second.
            text = String.format(placeString, item.prize, buffer.toString())
        }
    }
}
