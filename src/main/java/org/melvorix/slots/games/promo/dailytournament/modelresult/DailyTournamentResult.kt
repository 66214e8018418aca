/*
 * Model for prize, winners and banner rows. Its type picks the layout the adapter switches on and
 * defaults to a prize row. The prize and banner holders read message and url, while the winners
 * holder ignores them.
 */
package org.melvorix.slots.games.promo.dailytournament.modelresult

import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.games.R

class DailyTournamentResult(
    val message: String = "",
    val url: String = "",
    val type: Type = Type.DAILY_PRIZE,
) : MultipleType() {

    override val viewType: Int
        get() = when (type) {
        Type.DAILY_PRIZE -> R.layout.daily_tournament_item_prize
        Type.WINNERS -> R.layout.daily_tournament_item_winners
        Type.BANNER -> R.layout.item_banner
    }

    enum class Type {
        BANNER,
        DAILY_PRIZE,
        WINNERS
    }
}
